/*
 * Describes one entry of "for", "amount", "number" and "type" strings for Gson to write or read as
 * JSON.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the default one leaves every field null until its setter runs,
 * and Gson by default omits null fields when writing.
 */
public class BtDTDataSetFields {

    /**
     * for is a Java keyword, so the field is named _for and the annotation supplies the JSON key
     * "for".
     */
    @SerializedName("for")
    @Expose
    private String _for;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("type")
    @Expose
    private String type;

    public String  getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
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

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_for(String _for) {
        this._for = _for;
    }
}
