/*
 * Holds the game-details response for the Toto36482412 game as plain data objects that Gson fills
 * from JSON by matching each @SerializedName key. The top-level object carries game type, period,
 * timer, balance, auto settings and two lists of Bt36482412DataSetFields. It nests Limits for bet
 * amounts, Balls for named lists of ball labels, a single Menangprize, and a list of
 * AllMarketDatum, each holding its own list of Menang rows. The key strings are the contract with
 * the server, and the accessors only read and write fields.
 */
package app.com.matrix.Models.ResponseModel;

import app.com.matrix.Models.Bt36482412DataSetFields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Initializers run through the implicit no-argument constructor, so absent keys leave lists null
 * and streamUrl empty. Primitive fields such as gametype, period, balance and lastBtPeriod read 0,
 * which a caller cannot tell apart from a sent zero.
 */
public class Toto36482412GameDetailsResponseModel {


    @SerializedName("gametype")
    @Expose
    private int gametype;
    @SerializedName("gametime")
    @Expose
    private String gametime;
    @SerializedName("limits")
    @Expose
    private Limits limits;
    @SerializedName("balls")
    @Expose
    private Balls balls;
    @SerializedName("balance")
    @Expose
    private long balance;
    /**
     * Shares the Bt36482412DataSetFields element type with lastBet, so both lists can go through
     * the same handling code.
     */
    @SerializedName("currentgamedata")
    @Expose
    private ArrayList<Bt36482412DataSetFields> currentgamedata = null;
    /**
     * A single object, unlike the per-market Menang lists held in allMarketData.
     */
    @SerializedName("menangprize")
    @Expose
    private Menangprize menangprize;
    /**
     * autoBet and autoCount are both Strings here, so a numeric autoCount in the JSON is kept as
     * text and must be parsed before arithmetic. The three-ball response declares autoCount as int
     * instead.
     */
    @SerializedName("autoBet")
    @Expose
    private String autoBt;
    @SerializedName("autoCount")
    @Expose
    private String autoCount;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl = "";
    /**
     * Mapped from lastBet while the field keeps the shortened name; only the annotation string
     * matters for parsing.
     */
    @SerializedName("lastBet")
    @Expose
    private ArrayList<Bt36482412DataSetFields> lastBt = null;
    /**
     * Boxed, so null when the key is absent; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("remainingTime")
    @Expose
    private Integer remainingTime;
    @SerializedName("allMarketData")
    @Expose
    private ArrayList<AllMarketDatum> allMarketData = null;
    @SerializedName("lastBetPeriod")
    @Expose
    private int lastBtPeriod;

    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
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

    public Balls getBalls() {
        return balls;
    }

    public ArrayList<Bt36482412DataSetFields> getCurrentgamedata() {
        return currentgamedata;
    }

    public String getGametime() {
        return gametime;
    }

    public int getGametype() {
        return gametype;
    }

    public ArrayList<Bt36482412DataSetFields> getLastBt() {
        return lastBt;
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

    public void setBalls(Balls balls) {
        this.balls = balls;
    }

    public void setCurrentgamedata(ArrayList<Bt36482412DataSetFields> currentgamedata) {
        this.currentgamedata = currentgamedata;
    }

    public void setGametime(String gametime) {
        this.gametime = gametime;
    }

    public void setGametype(int gametype) {
        this.gametype = gametype;
    }

    public void setLastBt(ArrayList<Bt36482412DataSetFields> lastBt) {
        this.lastBt = lastBt;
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

    /**
     * Pairs an int id, which reads 0 when absent, with its list of Menang rows.
     */
    public static class AllMarketDatum {

        @SerializedName("id")
        @Expose
        private int id;
        /**
         * The key is Menang with a capital M. JSON keys are matched case-sensitively, so a
         * lowercase key would leave this list null.
         */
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
     * Each field is a list of string labels under its own key, and any absent key leaves that list
     * null. getBallHitam and getBallMerah are named after the JSON keys, while their fields are
     * ballBlack and ballRed. Gson binds fields rather than accessors, so only the annotations
     * decide which list receives which key.
     */
    public static class Balls {

        @SerializedName("ball_merah")
        @Expose
        private ArrayList<String> ballRed = null;
        @SerializedName("ball_hitam")
        @Expose
        private ArrayList<String> ballBlack = null;
        @SerializedName("special_ball")
        @Expose
        private ArrayList<String> specialBall = null;
        @SerializedName("kecil")
        @Expose
        private ArrayList<String> kecil = null;
        @SerializedName("besar")
        @Expose
        private ArrayList<String> besar = null;
        @SerializedName("tepi")
        @Expose
        private ArrayList<String> tepi = null;
        @SerializedName("tengah")
        @Expose
        private ArrayList<String> tengah = null;
        @SerializedName("baris1")
        @Expose
        private ArrayList<String> baris1 = null;
        @SerializedName("baris2")
        @Expose
        private ArrayList<String> baris2 = null;
        @SerializedName("baris3")
        @Expose
        private ArrayList<String> baris3 = null;
        @SerializedName("baris4")
        @Expose
        private ArrayList<String> baris4 = null;
        @SerializedName("range")
        @Expose
        private ArrayList<String> range = null;

        public ArrayList<String> getBallHitam() {
            return ballBlack;
        }

        public ArrayList<String> getBallMerah() {
            return ballRed;
        }

        public ArrayList<String> getBaris1() {
            return baris1;
        }

        public ArrayList<String> getBaris2() {
            return baris2;
        }

        public ArrayList<String> getBaris3() {
            return baris3;
        }

        public ArrayList<String> getBaris4() {
            return baris4;
        }

        public ArrayList<String> getBesar() {
            return besar;
        }

        public ArrayList<String> getKecil() {
            return kecil;
        }

        public ArrayList<String> getRange() {
            return range;
        }

        public ArrayList<String> getSpecialBall() {
            return specialBall;
        }

        public ArrayList<String> getTengah() {
            return tengah;
        }

        public ArrayList<String> getTepi() {
            return tepi;
        }

        public void setBallHitam(ArrayList<String> ballBlack) {
            this.ballBlack = ballBlack;
        }

        public void setBallMerah(ArrayList<String> ballRed) {
            this.ballRed = ballRed;
        }

        public void setBaris1(ArrayList<String> baris1) {
            this.baris1 = baris1;
        }

        public void setBaris2(ArrayList<String> baris2) {
            this.baris2 = baris2;
        }

        public void setBaris3(ArrayList<String> baris3) {
            this.baris3 = baris3;
        }

        public void setBaris4(ArrayList<String> baris4) {
            this.baris4 = baris4;
        }

        public void setBesar(ArrayList<String> besar) {
            this.besar = besar;
        }

        public void setKecil(ArrayList<String> kecil) {
            this.kecil = kecil;
        }

        public void setRange(ArrayList<String> range) {
            this.range = range;
        }

        public void setSpecialBall(ArrayList<String> specialBall) {
            this.specialBall = specialBall;
        }

        public void setTengah(ArrayList<String> tengah) {
            this.tengah = tengah;
        }

        public void setTepi(ArrayList<String> tepi) {
            this.tepi = tepi;
        }

    }

    /**
     * Bet-amount limits. The min, max and global max values arrive as strings and must be parsed,
     * while the two multiple values are longs that read 0 when absent. The keys ending in 50 form
     * a second, separate set of min, max and multiple values with no global max of their own.
     */
    public static class Limits {

        @SerializedName("minbetamount")
        @Expose
        private String minbtamount;
        @SerializedName("maxglobalbet")
        @Expose
        private String maxglobalbt;
        @SerializedName("maxbetamount")
        @Expose
        private String maxbtamount;
        @SerializedName("multiplebetamount")
        @Expose
        private long multiplebtamount;
        @SerializedName("minbetamount50")
        @Expose
        private String minbtamount50;
        @SerializedName("maxbetamount50")
        @Expose
        private String maxbtamount50;
        @SerializedName("multiplebetamount50")
        @Expose
        private long multiplebtamount50;

        public String getMaxbtamount() {
            return maxbtamount;
        }

        public String getMaxbtamount50() {
            return maxbtamount50;
        }

        public String getMaxglobalbt() {
            return maxglobalbt;
        }

        public String getMinbtamount() {
            return minbtamount;
        }

        public String getMinbtamount50() {
            return minbtamount50;
        }

        public long getMultiplebtamount() {
            return multiplebtamount;
        }

        public long getMultiplebtamount50() {
            return multiplebtamount50;
        }

        public void setMaxbtamount(String maxbtamount) {
            this.maxbtamount = maxbtamount;
        }

        public void setMaxbtamount50(String maxbtamount50) {
            this.maxbtamount50 = maxbtamount50;
        }

        public void setMaxglobalbt(String maxglobalbt) {
            this.maxglobalbt = maxglobalbt;
        }

        public void setMinbtamount(String minbtamount) {
            this.minbtamount = minbtamount;
        }

        public void setMinbtamount50(String minbtamount50) {
            this.minbtamount50 = minbtamount50;
        }

        public void setMultiplebtamount(long multiplebtamount) {
            this.multiplebtamount = multiplebtamount;
        }

        public void setMultiplebtamount50(long multiplebtamount50) {
            this.multiplebtamount50 = multiplebtamount50;
        }

    }

    /**
     * One result row: periode and koreksi1 are ints that read 0 when absent, and angka stays a
     * string.
     */
    public static class Menang {

        @SerializedName("periode")
        @Expose
        private int periode;
        @SerializedName("angka")
        @Expose
        private String angka;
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
     * Holds the two strings from the nomor and special keys; each is null when its key is absent.
     */
    public static class Menangprize {

        @SerializedName("nomor")
        @Expose
        private String nomor;
        @SerializedName("special")
        @Expose
        private String special;

        public String getNomor() {
            return nomor;
        }

        public String getSpecial() {
            return special;
        }

        public void setNomor(String nomor) {
            this.nomor = nomor;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

    }
}
