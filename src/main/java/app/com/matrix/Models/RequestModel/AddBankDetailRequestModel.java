/*
 * Holds the four values of a bank detail request so Gson can write them as a JSON object with the
 * keys "userId", "bank", "rek" and "AN". The constructor sets each field once, and each can later
 * be read or replaced through its getter and setter.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBankDetailRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("rek")
    @Expose
    private String rek;
    /**
     * The Java field is accountName but the JSON key is "AN", and getAN and setAN reach this
     * field, so renaming the field leaves the wire format unchanged.
     */
    @SerializedName("AN")
    @Expose
    private String accountName;

    public AddBankDetailRequestModel(String userId, String bank, String rek, String accountName) {
        this.userId = userId;
        this.bank = bank;
        this.rek = rek;
        this.accountName = accountName;
    }

    public String getAN() {
        return accountName;
    }

    public String getBank() {
        return bank;
    }

    public String getRek() {
        return rek;
    }

    public String getUserId() {
        return userId;
    }

    public void setAN(String accountName) {
        this.accountName = accountName;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setRek(String rek) {
        this.rek = rek;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
