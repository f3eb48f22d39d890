/*
 * Collects a withdrawal request as ten string fields that Gson writes as a JSON object under their
 * annotated keys. The constructor sets all of them at once, and getters and setters allow later
 * single-field changes. Amount, balance and both pins pass through untouched, with no arithmetic
 * or comparison in this class.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveUserWithdrawRequestModel {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * jumlah and balance are strings, so they are serialized quoted and nothing here checks one
     * against the other.
     */
    @Expose
    @SerializedName("jumlah")
    private String jumlah;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("tujuan")
    private String tujuan;
    @Expose
    @SerializedName("frombank")
    private String frombank;
    @Expose
    @SerializedName("fromrek")
    private String fromrek;
    /**
     * pin and pin2 are kept and sent as two separate values; this class never compares them.
     */
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("pin2")
    private String pin2;

    /**
     * The argument order must match this signature, since every parameter is a String and a swap
     * still compiles; a null argument is omitted from the JSON under Gson's default settings.
     */
    public SaveUserWithdrawRequestModel(String userId, String username, String email, String jumlah, String balance, String tujuan, String frombank, String fromrek, String pin, String pin2) {
        this.userId = userId;
        this.username = username;
        this.email = email;
        this.jumlah = jumlah;
        this.balance = balance;
        this.tujuan = tujuan;
        this.frombank = frombank;
        this.fromrek = fromrek;
        this.pin = pin;
        this.pin2 = pin2;
    }

    public String getBalance() {
        return balance;
    }

    public String getEmail() {
        return email;
    }

    public String getFrombank() {
        return frombank;
    }

    public String getFromrek() {
        return fromrek;
    }

    public String getJumlah() {
        return jumlah;
    }

    public String getPin() {
        return pin;
    }

    public String getPin2() {
        return pin2;
    }

    public String getTujuan() {
        return tujuan;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrombank(String frombank) {
        this.frombank = frombank;
    }

    public void setFromrek(String fromrek) {
        this.fromrek = fromrek;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPin2(String pin2) {
        this.pin2 = pin2;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
