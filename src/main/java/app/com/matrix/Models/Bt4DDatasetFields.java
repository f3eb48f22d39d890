/*
 * A Gson model holding four strings. num and row come from JSON keys of the same name, while bt
 * comes from bet and kdbt from kdbet. No field has a default, so a key missing from the JSON
 * leaves its field null.
 */
package app.com.matrix.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bt4DDatasetFields {
    @SerializedName("bet")
    @Expose
    private String bt;
    @SerializedName("kdbet")
    @Expose
    private String kdbt;
    @SerializedName("num")
    @Expose
    private String num;
    @SerializedName("row")
    @Expose
    private String row;


    public String getBt() {
        return bt;
    }

    public String getKdbt() {
        return kdbt;
    }

    public String getNum() {
        return num;
    }

    public String getRow() {
        return row;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setKdbt(String kdbt) {
        this.kdbt = kdbt;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRow(String row) {
        this.row = row;
    }
}
