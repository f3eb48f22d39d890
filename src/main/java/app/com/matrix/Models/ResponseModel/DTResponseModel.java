/*
 * Holds one parsed server response for a betting game screen, filled by Gson from JSON. Each
 * field's JSON key is the string in its @SerializedName, not the Java name. Nested objects become
 * the static nested classes, and arrays become List or ArrayList instances. There is no logic
 * beyond getters and setters, so callers read values after parsing and must handle keys the server
 * left out. Missing keys leave int and long fields at 0, wrapper and object fields at null, and
 * streamUrl at its empty-string initializer.
 */
package app.com.matrix.Models.ResponseModel;

import app.com.matrix.Models.RequestModel.BtDTDataSetFields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DTResponseModel {

    /**
     * A primitive int, so a response without "current_period" reads as 0, the same as a real 0. It
     * maps a different JSON key from currPeriod, which reads "curr_period".
     */
    @SerializedName("current_period")
    @Expose
    private int period;
    /**
     * Integer rather than int, so a missing "curr_period" shows up as null and can be told apart
     * from 0. Unboxing it into an int without a null check throws NullPointerException.
     */
    @SerializedName("curr_period")
    @Expose
    private Integer currPeriod;
    /**
     * The Java name differs from the JSON key "lastBetPeriod". Renaming this field is harmless,
     * but changing the annotation string breaks the mapping. An absent key gives 0.
     */
    @SerializedName("lastBetPeriod")
    @Expose
    private int lastBtPeriod;
    /**
     * Null when the key is absent, so callers doing arithmetic on it must check it first.
     */
    @SerializedName("remainingTime")
    @Expose
    private Integer remainingTime;
    /**
     * The explicit null matches the default, so a response without "results" leaves this null
     * rather than an empty list. Iterating it unchecked throws.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("recentResult")
    @Expose
    private RecentResult recentResult;
    @SerializedName("gameDetails")
    @Expose
    private GameDetails gameDetails;
    /**
     * Declared as the concrete ArrayList, so Gson builds an ArrayList and turns each array element
     * into BtDTDataSetFields. A JSON null or a missing key leaves the field null, while [] gives
     * an empty list.
     */
    @SerializedName("lastBet")
    @Expose
    private ArrayList<BtDTDataSetFields> lastBt;
    /**
     * Uses the same element type as lastBt, so both arrays must share one JSON element shape for
     * parsing to succeed.
     */
    @SerializedName("currentgamedata")
    @Expose
    private ArrayList<BtDTDataSetFields> currentgamedata;
    /**
     * A long, so values above Integer.MAX_VALUE (2147483647) parse here, unlike money in
     * Marketdetails. A missing key reads as 0.
     */
    @SerializedName("balance")
    @Expose
    private long balance;
    /**
     * One nested object. Null if the key is absent, so every getMarketdetails().getX() chain needs
     * a null check.
     */
    @SerializedName("marketdetails")
    @Expose
    private Marketdetails marketdetails;
    /**
     * Keeps "" only when the key is missing. An explicit "stream_url": null sets it to null,
     * because Gson assigns null to non-primitive fields.
     */
    @SerializedName("stream_url")
    @Expose
    private String streamUrl = "";

    /**
     * Read as a raw String. Any flag or value in it is interpreted by callers, not here.
     */
    @SerializedName("livegame")
    @Expose
    private String livegame;


    /**
     * A top-level "dt50" key, separate from the "dt50" key inside gameDetails. The two parse into
     * different types (DT50 here, Dt50s there), so changing one leaves the other untouched.
     */
    @SerializedName("dt50")
    @Expose
    private DT50 dt50;

    /**
     * A top-level "dtangka" object with digit keys, separate from gameDetails' "dtangka", which
     * uses the Dtangkas layout.
     */
    @SerializedName("dtangka")
    @Expose
    private DTAngka dtangka;

    /**
     * The top-level "dtsuit" is parsed as DTSuits, where each digit key holds an object. The
     * gameDetails copy uses Dtsuit instead.
     */
    @SerializedName("dtsuit")
    @Expose
    private DTSuits dtsuit;

    /**
     * Kept as a String even if the server sends a number or boolean. Gson's String handling turns
     * 1 into "1" and true into "true".
     */
    @SerializedName("autoBet")
    @Expose
    private String autoBt;

    @SerializedName("autoCount")
    @Expose
    private String autoCount;

    @SerializedName("lastmenang")
    @Expose
    private String lastmenang;



    /**
     * One element of the "results" array. All four values stay Strings, so a numeric value arrives
     * as its decimal text.
     */
    public static class Result{

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("angka2")
        @Expose
        private String angka2;
        @SerializedName("lambang")
        @Expose
        private String lambang;
        @SerializedName("lambang2")
        @Expose
        private String lambang2;

        public String getAngka() {
            return angka;
        }

        public String getAngka2() {
            return angka2;
        }

        public String getLambang() {
            return lambang;
        }

        public String getLambang2() {
            return lambang2;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public void setAngka2(String angka2) {
            this.angka2 = angka2;
        }

        public void setLambang(String lambang) {
            this.lambang = lambang;
        }

        public void setLambang2(String lambang2) {
            this.lambang2 = lambang2;
        }
    }

    /**
     * Most numeric fields are Integer, so each may be null when its key is missing. A JSON number
     * that does not fit in an int, or has a fraction, makes Gson throw and fails parsing of the
     * whole response.
     */
    public static class RecentResult{

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("angka2")
        @Expose
        private String angka2;
        /**
         * Null, not 0, when "bonus" is absent. Code that adds it to a total must check it first.
         */
        @SerializedName("bonus")
        @Expose
        private Integer bonus;
        @SerializedName("hari")
        @Expose
        private String hari;
        @SerializedName("hitung")
        @Expose
        private Integer hitung;
        @SerializedName("idnomor")
        @Expose
        private Integer idnomor;
        @SerializedName("jam")
        @Expose
        private String jam;
        @SerializedName("konfir")
        @Expose
        private Integer konfir;
        @SerializedName("koreksi1")
        @Expose
        private Integer koreksi1;
        @SerializedName("lambang")
        @Expose
        private String lambang;
        @SerializedName("lambang2")
        @Expose
        private String lambang2;
        @SerializedName("pendapatan")
        @Expose
        private Integer pendapatan;
        @SerializedName("periode")
        @Expose
        private Integer periode;
        /**
         * Kept as text. No date parsing happens here, so format checks belong to the caller.
         */
        @SerializedName("tglangka")
        @Expose
        private String tglangka;
        @SerializedName("tgldata")
        @Expose
        private String tgldata;

        public String getAngka() {
            return angka;
        }

        public String getAngka2() {
            return angka2;
        }

        public Integer getBonus() {
            return bonus;
        }

        public String getHari() {
            return hari;
        }

        public Integer getHitung() {
            return hitung;
        }

        public Integer getIdnomor() {
            return idnomor;
        }

        public String getJam() {
            return jam;
        }

        public Integer getKonfir() {
            return konfir;
        }

        public Integer getKoreksi1() {
            return koreksi1;
        }

        public String getLambang() {
            return lambang;
        }

        public String getLambang2() {
            return lambang2;
        }

        public Integer getPendapatan() {
            return pendapatan;
        }

        public Integer getPeriode() {
            return periode;
        }

        public String getTglangka() {
            return tglangka;
        }

        public String getTgldata() {
            return tgldata;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public void setAngka2(String angka2) {
            this.angka2 = angka2;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }

        public void setHari(String hari) {
            this.hari = hari;
        }

        public void setHitung(Integer hitung) {
            this.hitung = hitung;
        }

        public void setIdnomor(Integer idnomor) {
            this.idnomor = idnomor;
        }

        public void setJam(String jam) {
            this.jam = jam;
        }

        public void setKonfir(Integer konfir) {
            this.konfir = konfir;
        }

        public void setKoreksi1(Integer koreksi1) {
            this.koreksi1 = koreksi1;
        }

        public void setLambang(String lambang) {
            this.lambang = lambang;
        }

        public void setLambang2(String lambang2) {
            this.lambang2 = lambang2;
        }

        public void setPendapatan(Integer pendapatan) {
            this.pendapatan = pendapatan;
        }

        public void setPeriode(Integer periode) {
            this.periode = periode;
        }

        public void setTglangka(String tglangka) {
            this.tglangka = tglangka;
        }

        public void setTgldata(String tgldata) {
            this.tgldata = tgldata;
        }
    }

    /**
     * Mirrors the "marketdetails" object. Extra JSON keys with no matching field are skipped by
     * Gson, so the server may add keys without breaking parsing.
     */
    public static class Marketdetails{

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("sar")
        @Expose
        private String sar;
        /**
         * Integer, not long. A value such as 3000000000 exceeds 2147483647 and makes Gson throw,
         * failing the whole parse rather than only this field.
         */
        @SerializedName("money")
        @Expose
        private Integer money;
        /**
         * Closing time and date stay as separate strings, unparsed. Callers combining them must
         * handle null when either key is missing.
         */
        @SerializedName("market_closing_time")
        @Expose
        private String marketClosingTime;
        @SerializedName("market_closing_date")
        @Expose
        private String marketClosingDate;
        /**
         * An Integer like liveMarket and status, so each is null when absent. Comparing with ==
         * against an int literal unboxes it and throws on null.
         */
        @SerializedName("market_close")
        @Expose
        private Integer marketClose;
        @SerializedName("live_market")
        @Expose
        private Integer liveMarket;
        @SerializedName("result_tbl")
        @Expose
        private String resultTbl;
        @SerializedName("landing_url")
        @Expose
        private String landingUrl;
        /**
         * Null when absent, like the other wrapper flags in this class.
         */
        @SerializedName("special_check")
        @Expose
        private Integer specialCheck;
        @SerializedName("status")
        @Expose
        private Integer status;

        public Integer getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public Integer getLiveMarket() {
            return liveMarket;
        }

        public Integer getMarketClose() {
            return marketClose;
        }

        public String getMarketClosingDate() {
            return marketClosingDate;
        }

        public String getMarketClosingTime() {
            return marketClosingTime;
        }

        public Integer getMoney() {
            return money;
        }

        public String getPasar() {
            return pasar;
        }

        public String getResultTbl() {
            return resultTbl;
        }

        public String getSar() {
            return sar;
        }

        public Integer getSpecialCheck() {
            return specialCheck;
        }

        public Integer getStatus() {
            return status;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
        }

        public void setLiveMarket(Integer liveMarket) {
            this.liveMarket = liveMarket;
        }

        public void setMarketClose(Integer marketClose) {
            this.marketClose = marketClose;
        }

        public void setMarketClosingDate(String marketClosingDate) {
            this.marketClosingDate = marketClosingDate;
        }

        public void setMarketClosingTime(String marketClosingTime) {
            this.marketClosingTime = marketClosingTime;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public void setResultTbl(String resultTbl) {
            this.resultTbl = resultTbl;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public void setSpecialCheck(Integer specialCheck) {
            this.specialCheck = specialCheck;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Groups four per-game setting objects under distinct keys. Each key is parsed independently,
     * so a missing key leaves only that getter returning null.
     */
    public static class GameDetails{

        /**
         * Holds the "dt" object using the Dt layout, which matches Dt50s, Dtsuit and Dtangkas
         * field for field.
         */
        @SerializedName("dt")
        @Expose
        private Dt dt;
        @SerializedName("dt50")
        @Expose
        private Dt50s dt50;
        @SerializedName("dtsuit")
        @Expose
        private Dtsuit dtsuit;
        @SerializedName("dtangka")
        @Expose
        private Dtangkas dtangka;

        public Dt getDt() {
            return dt;
        }

        public Dt50s getDt50() {
            return dt50;
        }

        public Dtangkas getDtangka() {
            return dtangka;
        }

        public Dtsuit getDtsuit() {
            return dtsuit;
        }

        public void setDt(Dt dt) {
            this.dt = dt;
        }

        public void setDt50(Dt50s dt50) {
            this.dt50 = dt50;
        }

        public void setDtangka(Dtangkas dtangka) {
            this.dtangka = dtangka;
        }

        public void setDtsuit(Dtsuit dtsuit) {
            this.dtsuit = dtsuit;
        }
    }

    /**
     * Has the same twelve fields and keys as Dtangkas, Dt50s and Dt, but as a separate class. A
     * key added to one of them must be added to each class that should read it.
     */
    public static class Dtsuit{

        @SerializedName("game_id")
        @Expose
        private Integer gameId;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        /**
         * prize, minimum, maximum, discount, referal and maxGlobal are Strings, so a JSON number
         * such as 95 arrives as "95". Callers must parse them before any comparison or arithmetic.
         */
        @SerializedName("prize")
        @Expose
        private String prize;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        /**
         * The one numeric setting stored as Integer. A quoted or fractional value that is not a
         * whole int makes parsing fail.
         */
        @SerializedName("multiple")
        @Expose
        private Integer multiple;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        /**
         * Null when the key is missing, so a null check must come before unboxing.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getDataTbl() {
            return dataTbl;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Integer getGameId() {
            return gameId;
        }

        public String getKdgame() {
            return kdgame;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public String getMaximum() {
            return maximum;
        }

        public String getMinimum() {
            return minimum;
        }

        public Integer getMultiple() {
            return multiple;
        }

        public String getPrize() {
            return prize;
        }

        public String getReferal() {
            return referal;
        }

        public Integer getStatus() {
            return status;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public void setMultiple(Integer multiple) {
            this.multiple = multiple;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Same layout as Dtsuit. It is filled only from gameDetails' "dtangka", never from the
     * top-level key of that name.
     */
    public static class Dtangkas{

        @SerializedName("game_id")
        @Expose
        private Integer gameId;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        /**
         * A String like the other limit fields. A value of 1000 sent as a number is stored as
         * "1000".
         */
        @SerializedName("prize")
        @Expose
        private String prize;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("multiple")
        @Expose
        private Integer multiple;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getDataTbl() {
            return dataTbl;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Integer getGameId() {
            return gameId;
        }

        public String getKdgame() {
            return kdgame;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public String getMaximum() {
            return maximum;
        }

        public String getMinimum() {
            return minimum;
        }

        public Integer getMultiple() {
            return multiple;
        }

        public String getPrize() {
            return prize;
        }

        public String getReferal() {
            return referal;
        }

        public Integer getStatus() {
            return status;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public void setMultiple(Integer multiple) {
            this.multiple = multiple;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Same layout again, bound to gameDetails' "dt50". The top-level "dt50" uses DT50 instead.
     */
    public static class Dt50s{

        @SerializedName("game_id")
        @Expose
        private Integer gameId;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        @SerializedName("prize")
        @Expose
        private String prize;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("multiple")
        @Expose
        private Integer multiple;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getDataTbl() {
            return dataTbl;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Integer getGameId() {
            return gameId;
        }

        public String getKdgame() {
            return kdgame;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public String getMaximum() {
            return maximum;
        }

        public String getMinimum() {
            return minimum;
        }

        public Integer getMultiple() {
            return multiple;
        }

        public String getPrize() {
            return prize;
        }

        public String getReferal() {
            return referal;
        }

        public Integer getStatus() {
            return status;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public void setMultiple(Integer multiple) {
            this.multiple = multiple;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Same layout, bound to gameDetails' "dt".
     */
    public static class Dt{

        @SerializedName("game_id")
        @Expose
        private Integer gameId;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        @SerializedName("prize")
        @Expose
        private String prize;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("multiple")
        @Expose
        private Integer multiple;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getDataTbl() {
            return dataTbl;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Integer getGameId() {
            return gameId;
        }

        public String getKdgame() {
            return kdgame;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public String getMaximum() {
            return maximum;
        }

        public String getMinimum() {
            return minimum;
        }

        public Integer getMultiple() {
            return multiple;
        }

        public String getPrize() {
            return prize;
        }

        public String getReferal() {
            return referal;
        }

        public Integer getStatus() {
            return status;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public void setMultiple(Integer multiple) {
            this.multiple = multiple;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    public static class DT50{

        /**
         * The leading underscore only makes the name a legal identifier. The JSON key is the
         * annotation's "1".
         */
        @SerializedName("1")
        @Expose
        private String _1;
        @SerializedName("2")
        @Expose
        private String _2;
        @SerializedName("3")
        @Expose
        private String _3;
        @SerializedName("4")
        @Expose
        private String _4;

        public String get1() {
            return _1;
        }

        public String get2() {
            return _2;
        }

        public String get3() {
            return _3;
        }

        public String get4() {
            return _4;
        }

        public void set1(String _1) {
            this._1 = _1;
        }

        public void set2(String _2) {
            this._2 = _2;
        }

        public void set3(String _3) {
            this._3 = _3;
        }

        public void set4(String _4) {
            this._4 = _4;
        }
    }

    /**
     * Maps keys "1" to "13". A "14" would be dropped silently unless a field is added for it. A
     * numeric value arrives as its text, for example 7 as "7".
     */
    public static class DTAngka{

        @SerializedName("1")
        @Expose
        private String _1;
        @SerializedName("2")
        @Expose
        private String _2;
        @SerializedName("3")
        @Expose
        private String _3;
        @SerializedName("4")
        @Expose
        private String _4;
        @SerializedName("5")
        @Expose
        private String _5;
        @SerializedName("6")
        @Expose
        private String _6;
        @SerializedName("7")
        @Expose
        private String _7;
        @SerializedName("8")
        @Expose
        private String _8;
        @SerializedName("9")
        @Expose
        private String _9;
        @SerializedName("10")
        @Expose
        private String _10;
        @SerializedName("11")
        @Expose
        private String _11;
        @SerializedName("12")
        @Expose
        private String _12;
        @SerializedName("13")
        @Expose
        private String _13;

        /**
         * Getters are listed in text order (1, 10, 11, 12, 13, 2, ...). The order has no effect,
         * because each getter returns the field its number names.
         */
        public String get1() {
            return _1;
        }

        public String get10() {
            return _10;
        }

        public String get11() {
            return _11;
        }

        public String get12() {
            return _12;
        }

        public String get13() {
            return _13;
        }

        public String get2() {
            return _2;
        }

        public String get3() {
            return _3;
        }

        public String get4() {
            return _4;
        }

        public String get5() {
            return _5;
        }

        public String get6() {
            return _6;
        }

        public String get7() {
            return _7;
        }

        public String get8() {
            return _8;
        }

        public String get9() {
            return _9;
        }

        public void set1(String _1) {
            this._1 = _1;
        }

        public void set10(String _10) {
            this._10 = _10;
        }

        public void set11(String _11) {
            this._11 = _11;
        }

        public void set12(String _12) {
            this._12 = _12;
        }

        public void set13(String _13) {
            this._13 = _13;
        }

        public void set2(String _2) {
            this._2 = _2;
        }

        public void set3(String _3) {
            this._3 = _3;
        }

        public void set4(String _4) {
            this._4 = _4;
        }

        public void set5(String _5) {
            this._5 = _5;
        }

        public void set6(String _6) {
            this._6 = _6;
        }

        public void set7(String _7) {
            this._7 = _7;
        }

        public void set8(String _8) {
            this._8 = _8;
        }

        public void set9(String _9) {
            this._9 = _9;
        }
    }

    /**
     * Like DT50, but each digit key holds an object, parsed into DTSuitDataSetFields. A key sent
     * as a plain string instead of an object makes Gson throw.
     */
    public static class DTSuits{

        @SerializedName("1")
        @Expose
        private DTSuitDataSetFields _1;
        @SerializedName("2")
        @Expose
        private DTSuitDataSetFields _2;
        @SerializedName("3")
        @Expose
        private DTSuitDataSetFields _3;
        @SerializedName("4")
        @Expose
        private DTSuitDataSetFields _4;


        public DTSuitDataSetFields get1() {
            return _1;
        }

        public DTSuitDataSetFields get2() {
            return _2;
        }

        public DTSuitDataSetFields get3() {
            return _3;
        }

        public DTSuitDataSetFields get4() {
            return _4;
        }

        public void set1(DTSuitDataSetFields _1) {
            this._1 = _1;
        }

        public void set2(DTSuitDataSetFields _2) {
            this._2 = _2;
        }

        public void set3(DTSuitDataSetFields _3) {
            this._3 = _3;
        }

        public void set4(DTSuitDataSetFields _4) {
            this._4 = _4;
        }
    }

    /**
     * The value under each DTSuits digit key. Both fields stay null when the object lacks those
     * keys.
     */
    public static class DTSuitDataSetFields{
        /**
         * "class" is a Java keyword, so the field is named _class while the annotation keeps the
         * JSON key.
         */
        @SerializedName("class")
        @Expose
        private String _class;

        @SerializedName("symb")
        @Expose
        private String symb;


        /**
         * Named getClass_ because Object.getClass() is final and cannot be redeclared, so a plain
         * getClass() here would not compile.
         */
        public String getClass_() {
            return _class;
        }

        public String getSymb() {
            return symb;
        }

        public void setClass_(String _class) {
            this._class = _class;
        }

        public void setSymb(String symb) {
            this.symb = symb;
        }
    }

    /**
     * Top-level accessors return fields exactly as Gson left them. None applies defaults, so null
     * checks stay with the caller.
     */
    public String getAutoBt() {
        return autoBt;
    }

    public String getAutoCount() {
        return autoCount;
    }

    /**
     * Returns 0 both for a real zero balance and for a response without "balance".
     */
    public long getBalance() {
        return balance;
    }

    /**
     * May return null, so assigning it to an int unboxes it and throws when the key was absent.
     */
    public Integer getCurrPeriod() {
        return currPeriod;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this model.
     */
    public ArrayList<BtDTDataSetFields> getCurrentgamedata() {
        return currentgamedata;
    }

    public DT50 getDt50() {
        return dt50;
    }

    public DTAngka getDtangka() {
        return dtangka;
    }

    public DTSuits getDtsuit() {
        return dtsuit;
    }

    public GameDetails getGameDetails() {
        return gameDetails;
    }

    /**
     * Also returns the live list, and null when "lastBet" was missing.
     */
    public ArrayList<BtDTDataSetFields> getLastBt() {
        return lastBt;
    }

    /**
     * Returns 0 when "lastBetPeriod" was absent, which callers cannot tell apart from a real
     * period 0.
     */
    public int getLastBtPeriod() {
        return lastBtPeriod;
    }

    public String getLastmenang() {
        return lastmenang;
    }

    public String getLivegame() {
        return livegame;
    }

    public Marketdetails getMarketdetails() {
        return marketdetails;
    }

    public int getPeriod() {
        return period;
    }

    public RecentResult getRecentResult() {
        return recentResult;
    }

    /**
     * Null unless the response carried "remainingTime".
     */
    public Integer getRemainingTime() {
        return remainingTime;
    }

    /**
     * Null when "results" was absent, and an empty list only when the server sent [].
     */
    public List<Result> getResults() {
        return results;
    }

    /**
     * Returns "" when the key was missing, but null when the server sent an explicit null.
     */
    public String getStreamUrl() {
        return streamUrl;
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

    public void setCurrPeriod(Integer currPeriod) {
        this.currPeriod = currPeriod;
    }

    /**
     * Stores the given reference, so later changes to that list show up here.
     */
    public void setCurrentgamedata(ArrayList<BtDTDataSetFields> currentgamedata) {
        this.currentgamedata = currentgamedata;
    }

    public void setDt50(DT50 dt50) {
        this.dt50 = dt50;
    }

    public void setDtangka(DTAngka dtangka) {
        this.dtangka = dtangka;
    }

    public void setDtsuit(DTSuits dtsuit) {
        this.dtsuit = dtsuit;
    }

    public void setGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
    }

    /**
     * Stores the given list reference with no copy, the same as setCurrentgamedata.
     */
    public void setLastBt(ArrayList<BtDTDataSetFields> lastBt) {
        this.lastBt = lastBt;
    }

    public void setLastBtPeriod(int lastBtPeriod) {
        this.lastBtPeriod = lastBtPeriod;
    }

    public void setLastmenang(String lastmenang) {
        this.lastmenang = lastmenang;
    }

    public void setLivegame(String livegame) {
        this.livegame = livegame;
    }

    public void setMarketdetails(Marketdetails marketdetails) {
        this.marketdetails = marketdetails;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setRecentResult(RecentResult recentResult) {
        this.recentResult = recentResult;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * Accepts null, which restores the state of a response without "results".
     */
    public void setResults(List<Result> results) {
        this.results = results;
    }

    /**
     * Accepts null, which replaces the empty-string initializer, so getStreamUrl can then return
     * null.
     */
    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
