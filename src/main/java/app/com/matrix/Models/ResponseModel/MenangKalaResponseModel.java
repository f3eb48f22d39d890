/*
 * Binds a JSON response made of three statistic tables and two long totals, which Gson reads into
 * the fields below through their @SerializedName keys. Each table is a list of string arrays, one
 * array per inner JSON array, and stays null when its key is absent.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenangKalaResponseModel {

    /**
     * Numbers inside the inner arrays are read into Strings by Gson, so callers must parse them
     * themselves.
     */
    @SerializedName("statistic_merahhitam")
    @Expose
    private ArrayList<String[]> statisticMerahhitam = null;
    @SerializedName("statistic_oddeven")
    @Expose
    private ArrayList<String[]> statisticOddeven = null;
    @SerializedName("statistic_bigsmall")
    @Expose
    private ArrayList<String[]> statisticBigsmall = null;
    /**
     * The JSON key is betkalah while the field and accessors use btkalah. Renaming the field keeps
     * the binding; changing the annotation breaks it. An absent key leaves 0.
     */
    @SerializedName("betkalah")
    @Expose
    private long btkalah;
    /**
     * Bound to betmenang; as a primitive long, it reads 0 when the key is missing.
     */
    @SerializedName("betmenang")
    @Expose
    private long btmenang;

    public long getBtkalah() {
        return btkalah;
    }

    public long getBtmenang() {
        return btmenang;
    }

    public ArrayList<String[]> getStatisticBigsmall() {
        return statisticBigsmall;
    }

    public ArrayList<String[]> getStatisticMerahhitam() {
        return statisticMerahhitam;
    }

    public ArrayList<String[]> getStatisticOddeven() {
        return statisticOddeven;
    }

    public void setBtkalah(long btkalah) {
        this.btkalah = btkalah;
    }

    public void setBtmenang(long btmenang) {
        this.btmenang = btmenang;
    }

    public void setStatisticBigsmall(ArrayList<String[]> statisticBigsmall) {
        this.statisticBigsmall = statisticBigsmall;
    }

    public void setStatisticMerahhitam(ArrayList<String[]> statisticMerahhitam) {
        this.statisticMerahhitam = statisticMerahhitam;
    }

    public void setStatisticOddeven(ArrayList<String[]> statisticOddeven) {
        this.statisticOddeven = statisticOddeven;
    }
}
