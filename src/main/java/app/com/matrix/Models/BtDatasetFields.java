/*
 * A Gson model with seven strings read from the JSON keys tebak, tebak2, tebak3, pos, bet, kdbet
 * and row; bt and kdbt take the keys bet and kdbet. The getters and setters only read and write
 * fields, with no parsing or checks.
 */
package app.com.matrix.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BtDatasetFields {

    @SerializedName("tebak")
    @Expose
    private String tebak;
    @SerializedName("tebak2")
    @Expose
    private String tebak2 = "";
    @SerializedName("tebak3")
    @Expose
    private String tebak3 = "";
    @SerializedName("pos")
    @Expose
    private String pos = "";
    @SerializedName("bet")
    @Expose
    private String bt;
    @SerializedName("kdbet")
    @Expose
    private String kdbt;
    @SerializedName("row")
    @Expose
    private String row;

    public String getBt() {
        return bt;
    }

    public String getKdbt() {
        return kdbt;
    }

    public String getPos() {
        return pos;
    }

    public String getRow() {
        return row;
    }

    public String getTebak() {
        return tebak;
    }
    public String getTebak2(){return tebak2;}
    public String getTebak3(){return tebak3;}

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setKdbt(String kdbt) {
        this.kdbt = kdbt;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setTebak(String tebak) {
        this.tebak = tebak;
    }

    public void setTebak2(String tebak2) {
        this.tebak2 = tebak2;
    }

    public void setTebak3(String tebak3) {
        this.tebak3 = tebak3;
    }
}
