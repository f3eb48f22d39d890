/*
 * Holds three tebak values with type, for and amount, all as Strings. Every field starts as an
 * empty string, so an object built through the implicit constructor, or by Gson when a key is
 * missing, returns empty text rather than null from its getters.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bt3BallDataSetFields {

    @SerializedName("tebak")
    @Expose
    private String tebak = "";
    @SerializedName("tebak2")
    @Expose
    private String tebak2 = "";
    @SerializedName("tebak3")
    @Expose
    private String tebak3 = "";
    @SerializedName("type")
    @Expose
    private String type = "";
    @SerializedName("for")
    @Expose
    private String _for = "";
    @SerializedName("amount")
    @Expose
    private String amount = "";


    public String getAmount() {
        return amount;
    }

    public String getTebak() {
        return tebak;
    }

    public String getTebak2() {
        return tebak2;
    }

    public String getTebak3() {
        return tebak3;
    }

    public String getType() {
        return type;
    }

    public String get_for() {
        return _for;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setType(String type) {
        this.type = type;
    }

    public void set_for(String _for) {
        this._for = _for;
    }
}
