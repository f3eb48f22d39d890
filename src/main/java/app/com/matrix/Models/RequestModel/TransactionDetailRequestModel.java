/*
 * Builds the JSON body for a transaction detail request from eight caller-supplied strings plus a
 * userId copied from user. Gson writes each field under its annotated key, so the body can carry
 * up to nine keys, with user and userId equal at construction time. Getters and setters give
 * single-field access afterwards.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetailRequestModel {
    @Expose
    @SerializedName("idbel")
    private String idbel;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("ket")
    private String ket;
    @Expose
    @SerializedName("user")
    private String user;

    /**
     * Eight parameters fill nine fields, because userId is not a parameter and is taken from user.
     */
    public TransactionDetailRequestModel(String idbel, String title, String ket, String user, String period, String status, String pasar, String koreksi) {
        this.idbel = idbel;
        this.title = title;
        this.ket = ket;
        this.user = user;
        // the same value is sent as both "user" and "userId"
        userId = user;
        this.period = period;
        this.status = status;
        this.pasar = pasar;
        this.koreksi = koreksi;
    }

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("period")
    private String period;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("pasar")
    private String pasar;
    @Expose
    @SerializedName("koreksi")
    private String koreksi;

    public String getIdbel() {
        return idbel;
    }

    public String getKet() {
        return ket;
    }

    public String getKoreksi() {
        return koreksi;
    }

    public String getPasar() {
        return pasar;
    }

    public String getPeriod() {
        return period;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void setIdbel(String idbel) {
        this.idbel = idbel;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public void setKoreksi(String koreksi) {
        this.koreksi = koreksi;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * setUser changes only user; userId keeps the value copied in the constructor, so both setters
     * must be called to keep the two keys equal.
     */
    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
