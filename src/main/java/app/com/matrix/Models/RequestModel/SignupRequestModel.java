/*
 * Represents a sign-up request as eight string fields that Gson serializes under their annotated
 * keys. The same eight keys also appear in ReferralUserRequestModel, which adds refer, namabank,
 * AN, accountNumber and userId. The constructor sets every field, and nothing here validates or
 * compares the values.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupRequestModel {
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("passwd1")
    private String passwd1;
    /**
     * passwd2 is stored and sent alongside passwd1 without any match check in this class.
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
    @Expose
    @SerializedName("colorId")
    private String colorId;
    @Expose
    @SerializedName("userAlias")
    private String userAlias;

    /**
     * All eight parameters are Strings in a fixed order, so a swapped argument compiles silently;
     * the referral constructor also inserts refer between jawab and colorId, so the two signatures
     * do not line up past jawab.
     */
    public SignupRequestModel(String user, String passwd1, String passwd2, String email, String pertanyaan, String jawab, String colorId, String userAlias) {
        this.user = user;
        this.passwd1 = passwd1;
        this.passwd2 = passwd2;
        this.email = email;
        this.pertanyaan = pertanyaan;
        this.jawab = jawab;
        this.colorId = colorId;
        this.userAlias = userAlias;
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

    public String getPasswd1() {
        return passwd1;
    }

    public String getPasswd2() {
        return passwd2;
    }

    public String getPertanyaan() {
        return pertanyaan;
    }

    public String getUser() {
        return user;
    }

    public String getUserAlias() {
        return userAlias;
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

    public void setPasswd1(String passwd1) {
        this.passwd1 = passwd1;
    }

    public void setPasswd2(String passwd2) {
        this.passwd2 = passwd2;
    }

    public void setPertanyaan(String pertanyaan) {
        this.pertanyaan = pertanyaan;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }
}
