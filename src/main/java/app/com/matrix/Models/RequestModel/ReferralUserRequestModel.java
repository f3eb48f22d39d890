/*
 * Holds the fields of a referral sign-up request as plain strings so that Gson can write them as
 * one JSON object, each value under the key given in its @SerializedName annotation. The
 * constructor fills every field at once, and the getters and setters then read or replace single
 * values before serialization. Nothing is checked or converted here, so an empty or malformed
 * value reaches the JSON exactly as the caller passed it.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralUserRequestModel {
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("passwd1")
    private String passwd1;
    /**
     * Both password values are stored and sent as given; this class never compares passwd1 with
     * passwd2.
     */
    @Expose
    @SerializedName("passwd2")
    private String passwd2;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("pertanyaan")
    private String pertanyaan;
    @Expose
    @SerializedName("jawab")
    private String jawab;
    /**
     * refer, namabank, AN, accountNumber and userId are the keys this request carries beyond those
     * of SignupRequestModel.
     */
    @Expose
    @SerializedName("refer")
    private String refer;
    @Expose
    @SerializedName("colorId")
    private String colorId;
    @Expose
    @SerializedName("userAlias")
    private String userAlias;
    @Expose
    @SerializedName("namabank")
    private String namabank;
    @Expose
    @SerializedName("AN")
    private String AN;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Every parameter is a String, so two arguments swapped by position still compile; callers
     * must follow this exact order. Under Gson's default settings a null argument drops its key
     * from the JSON, since nulls are only written when serializeNulls is enabled.
     */
    public ReferralUserRequestModel(String user, String passwd1, String passwd2, String email, String pertanyaan, String jawab, String refer, String colorId, String userAlias, String namabank, String AN, String accountNumber, String userId) {
        this.user = user;
        this.passwd1 = passwd1;
        this.passwd2 = passwd2;
        this.email = email;
        this.pertanyaan = pertanyaan;
        this.jawab = jawab;
        this.refer = refer;
        this.colorId = colorId;
        this.userAlias = userAlias;
        this.namabank = namabank;
        this.AN = AN;
        this.accountNumber = accountNumber;
        this.userId = userId;
    }

    public String getAN() {
        return AN;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getColorId() {
        return colorId;
    }

    public String getEmail() {
        return email;
    }

    public String getJawab() {
        return jawab;
    }

    public String getNamabank() {
        return namabank;
    }

    public String getPasswd1() {
        return passwd1;
    }

    public String getPasswd2() {
        return passwd2;
    }

    public String getPertanyaan() {
        return pertanyaan;
    }

    public String getRefer() {
        return refer;
    }

    public String getUser() {
        return user;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setAN(String AN) {
        this.AN = AN;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJawab(String jawab) {
        this.jawab = jawab;
    }

    public void setNamabank(String namabank) {
        this.namabank = namabank;
    }

    public void setPasswd1(String passwd1) {
        this.passwd1 = passwd1;
    }

    public void setPasswd2(String passwd2) {
        this.passwd2 = passwd2;
    }

    public void setPertanyaan(String pertanyaan) {
        this.pertanyaan = pertanyaan;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }
}
