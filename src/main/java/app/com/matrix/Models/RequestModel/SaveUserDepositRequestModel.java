/*
 * Gathers the details of a deposit request into one object that Gson writes as JSON, each value a
 * string under its annotated key. The twelve-argument constructor sets every field, and getters
 * and setters give single-field access before serialization. No field is parsed, validated or
 * cross-checked here, so amounts and dates travel exactly as the caller formatted them.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveUserDepositRequestModel {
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
     * jumlah, min and max are strings rather than numbers, so the JSON carries them quoted and no
     * comparison between them happens in this class.
     */
    @Expose
    @SerializedName("jumlah")
    private String jumlah;
    @Expose
    @SerializedName("min")
    private String min;
    @Expose
    @SerializedName("max")
    private String max;
    /**
     * tanggal is sent as the raw string given; no date format is imposed here.
     */
    @Expose
    @SerializedName("tanggal")
    private String tanggal;
    @Expose
    @SerializedName("frombank")
    private String frombank;
    @Expose
    @SerializedName("fromrek")
    private String fromrek;
    @Expose
    @SerializedName("other")
    private String other;
    @Expose
    @SerializedName("tobank")
    private String tobank;
    @Expose
    @SerializedName("berita")
    private String berita;


    /**
     * All twelve parameters are Strings, so swapped arguments compile without warning; keep the
     * order userId, username, email, jumlah, min, max, tanggal, frombank, fromrek, other, tobank,
     * berita. Null arguments are left out of the JSON under Gson's default settings.
     */
    public SaveUserDepositRequestModel(String userId, String username, String email, String jumlah, String min, String max, String tanggal, String frombank, String fromrek, String other, String tobank, String berita) {
        this.userId = userId;
        this.username = username;
        this.email = email;
        this.jumlah = jumlah;
        this.min = min;
        this.max = max;
        this.tanggal = tanggal;
        this.frombank = frombank;
        this.fromrek = fromrek;
        this.other = other;
        this.tobank = tobank;
        this.berita = berita;
    }

    public String getBerita() {
        return berita;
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

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getOther() {
        return other;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTobank() {
        return tobank;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setBerita(String berita) {
        this.berita = berita;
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

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public void setTobank(String tobank) {
        this.tobank = tobank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
