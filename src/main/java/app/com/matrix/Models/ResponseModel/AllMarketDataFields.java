/*
 * Holds one entry read from JSON: scalar fields plus a nested list under the key Menang, whose
 * items Gson builds as MenangDataSetFields. Gson fills the fields by reflection through
 * @SerializedName, not through the setters. The getters hand back the stored values as they are.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllMarketDataFields {

    @SerializedName("id")
    private int id;
    @SerializedName("pasar")
    private String pasar;
    @SerializedName("kode")
    private String kode;
    @SerializedName("result_tbl")
    private String result_tbl;
    @SerializedName("image")
    private String image;
    @SerializedName("lastWin")
    private String lastWin;
    @SerializedName("sar")
    private String sar;
    @SerializedName("landing_url")
    private String landing_url;
    /**
     * The key must be exactly Menang with a capital M because Gson matches names case-sensitively.
     * A differently cased key, or no key, leaves this list null rather than empty.
     */
    @SerializedName("Menang")
    private ArrayList<MenangDataSetFields> menangArray;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getKode() {
        return kode;
    }

    public String getLanding_url() {
        return landing_url;
    }

    public String getLastWin() {
        return lastWin;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<MenangDataSetFields> getMenangArray() {
        return menangArray;
    }

    public String getPasar() {
        return pasar;
    }

    public String getResult_tbl() {
        return result_tbl;
    }

    public String getSar() {
        return sar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setLanding_url(String landing_url) {
        this.landing_url = landing_url;
    }

    public void setLastWin(String lastWin) {
        this.lastWin = lastWin;
    }

    public void setMenangArray(ArrayList<MenangDataSetFields> menangArray) {
        this.menangArray = menangArray;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setResult_tbl(String result_tbl) {
        this.result_tbl = result_tbl;
    }

    public void setSar(String sar) {
        this.sar = sar;
    }
}
