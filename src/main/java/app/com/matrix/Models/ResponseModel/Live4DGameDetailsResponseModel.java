/*
 * Holds the Gson-bound response for a live 4D game screen. The top-level object carries the
 * balance, period and timing fields, the limits and prize settings, and the bet lists. Three
 * static nested types describe the nested JSON objects: limits, per-market results and prizes.
 * Gson fills each field by reflection from the key in its @SerializedName, so the JSON key fixes
 * the mapping, not the Java field name. Renaming a field is harmless, but editing an annotation
 * string breaks the mapping. The accessors only read or replace fields, with no checks and no
 * copies.
 */
package app.com.matrix.Models.ResponseModel;

import app.com.matrix.Models.BtLive4DDataFields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Live4DGameDetailsResponseModel {


    /**
     * balance is a primitive long, so a response without this key reads as 0 and cannot be told
     * apart from a real zero balance.
     */
    @SerializedName("balance")
    @Expose
    private long balance;
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("gametime")
    @Expose
    private String gametime;
    @SerializedName("limits")
    @Expose
    private Limits limits;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("menangprize")
    @Expose
    private Menangprize menangprize;
    @SerializedName("pasar")
    @Expose
    private String pasar;

    /**
     * gametype, like period, is a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("gametype")
    @Expose
    private int gametype;
    /**
     * The field name lastBtPeriod differs from its JSON key lastBetPeriod; any code that builds or
     * inspects the JSON must use the key in the annotation, not the field name.
     */
    @SerializedName("lastBetPeriod")
    @Expose
    private int lastBtPeriod;
    /**
     * Both bet lists start as null and stay null when their key is missing, so callers must
     * null-check before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("lastBet")
    @Expose
    private ArrayList<BtLive4DDataFields> lastBets = null;
    @SerializedName("currentgamedata")
    @Expose
    private ArrayList<BtLive4DDataFields> currentGameData = null;
    /**
     * Boxed Integer, unlike period and gametype, so a missing remainingTime is null; unboxing it
     * straight into an int throws NullPointerException.
     */
    @SerializedName("remainingTime")
    @Expose
    private Integer remainingTime;
    /**
     * autoBt and autoCount are typed as strings, so any numeric use needs parsing at the call
     * site, and parsing a null or non-numeric value throws.
     */
    @SerializedName("autoBet")
    @Expose
    private String autoBt;
    @SerializedName("autoCount")
    @Expose
    private String autoCount;
    @SerializedName("allMarketData")
    @Expose
    private ArrayList<AllMarketDatum> allMarketData = null;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The "" initializer survives when the key is missing, because Gson builds this class through
     * its no-argument constructor, so getStreamUrl then returns "" rather than null; an explicit
     * JSON null still replaces it with null.
     */
    @SerializedName("stream_url")
    @Expose
    private String streamUrl = "";

    public ArrayList<AllMarketDatum> getAllMarketData() {
        return allMarketData;
    }

    public String getAutoBt() {
        return autoBt;
    }

    public String getAutoCount() {
        return autoCount;
    }

    public long getBalance() {
        return balance;
    }

    public ArrayList<BtLive4DDataFields> getCurrentGameData() {
        return currentGameData;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGametime() {
        return gametime;
    }

    public int getGametype() {
        return gametype;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this response object.
     */
    public ArrayList<BtLive4DDataFields> getLastBets() {
        return lastBets;
    }

    public int getLastBtPeriod() {
        return lastBtPeriod;
    }

    public Limits getLimits() {
        return limits;
    }

    public Menangprize getMenangprize() {
        return menangprize;
    }

    public String getPasar() {
        return pasar;
    }

    public int getPeriod() {
        return period;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setAllMarketData(ArrayList<AllMarketDatum> allMarketData) {
        this.allMarketData = allMarketData;
    }

    public void setAutoBt(String autoBt) {
        this.autoBt = autoBt;
    }

    public void setAutoCount(String autoCount) {
        this.autoCount = autoCount;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCurrentGameData(ArrayList<BtLive4DDataFields> currentGameData) {
        this.currentGameData = currentGameData;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGametime(String gametime) {
        this.gametime = gametime;
    }

    public void setGametype(int gametype) {
        this.gametype = gametype;
    }

    public void setLastBets(ArrayList<BtLive4DDataFields> lastBets) {
        this.lastBets = lastBets;
    }

    public void setLastBtPeriod(int lastBtPeriod) {
        this.lastBtPeriod = lastBtPeriod;
    }

    public void setLimits(Limits limits) {
        this.limits = limits;
    }

    public void setMenangprize(Menangprize menangprize) {
        this.menangprize = menangprize;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * One entry of allMarketData: a numeric id plus its list of Menang rows, read from the key
     * "Menang" with a capital M; the key match is case-sensitive, so "menang" would leave the list
     * null.
     */
    public static class AllMarketDatum {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("Menang")
        @Expose
        private ArrayList<Menang> menang = null;

        public int getId() {
            return id;
        }

        public ArrayList<Menang> getMenang() {
            return menang;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMenang(ArrayList<Menang> menang) {
            this.menang = menang;
        }
    }

    /**
     * multiplebtamount is a long, while the min, max and global values are strings, so comparing
     * an amount against them needs parsing first; an absent multiplebtamount reads as 0.
     */
    public static class Limits {
        @SerializedName("multiplebetamount")
        @Expose
        private long multiplebtamount;
        @SerializedName("minbetamount")
        @Expose
        private String minbtamount;
        @SerializedName("maxbetamount")
        @Expose
        private String maxbtamount;
        @SerializedName("maxglobalbet")
        @Expose
        private String maxglobalbt;

        public String getMaxbtamount() {
            return maxbtamount;
        }

        public String getMaxglobalbt() {
            return maxglobalbt;
        }

        public String getMinbtamount() {
            return minbtamount;
        }

        public long getMultiplebtamount() {
            return multiplebtamount;
        }

        public void setMaxbtamount(String maxbtamount) {
            this.maxbtamount = maxbtamount;
        }

        public void setMaxglobalbt(String maxglobalbt) {
            this.maxglobalbt = maxglobalbt;
        }

        public void setMinbtamount(String minbtamount) {
            this.minbtamount = minbtamount;
        }

        public void setMultiplebtamount(long multiplebtamount) {
            this.multiplebtamount = multiplebtamount;
        }
    }

    /**
     * angka is kept as a string, so a value such as "0123" keeps its leading zero, which an int
     * field would drop; periode and koreksi1 are ints that default to 0 when missing.
     */
    public static class Menang {

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("periode")
        @Expose
        private int periode;
        @SerializedName("koreksi1")
        @Expose
        private int koreksi1;

        public String getAngka() {
            return angka;
        }

        public int getKoreksi1() {
            return koreksi1;
        }

        public int getPeriode() {
            return periode;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public void setKoreksi1(int koreksi1) {
            this.koreksi1 = koreksi1;
        }

        public void setPeriode(int periode) {
            this.periode = periode;
        }
    }

    /**
     * Maps the sonic2d, sonic3d, sonic4d and sonic4d_bb keys onto fields named live4d_*, so
     * searching the JSON for the field names finds nothing; each prize value is stored as a
     * string.
     */
    public static class Menangprize {

        @SerializedName("sonic2d")
        @Expose
        private String live4d_2d;
        @SerializedName("sonic3d")
        @Expose
        private String live4d_3d;
        @SerializedName("sonic4d")
        @Expose
        private String live4d_4d;
        @SerializedName("sonic4d_bb")
        @Expose
        private String live4d_4d_bb;

        public String getLive4d_2d() {
            return live4d_2d;
        }

        public String getLive4d_3d() {
            return live4d_3d;
        }

        public String getLive4d_4d() {
            return live4d_4d;
        }

        public String getLive4d_4d_bb() {
            return live4d_4d_bb;
        }

        public void setLive4d_2d(String live4d_2d) {
            this.live4d_2d = live4d_2d;
        }

        public void setLive4d_3d(String live4d_3d) {
            this.live4d_3d = live4d_3d;
        }

        public void setLive4d_4d(String live4d_4d) {
            this.live4d_4d = live4d_4d;
        }

        public void setLive4d_4d_bb(String live4d_4d_bb) {
            this.live4d_4d_bb = live4d_4d_bb;
        }
    }
}
