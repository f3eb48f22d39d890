/*
 * Describes an invoice summary reply decoded by Gson: the balance, a current period as a number
 * and a periode as text, a list of period numbers, one market record, the entries of invList and
 * overall sums in Total. The top level only stores references to these parts; Total, Marketdetails
 * and InvList are inner classes filled in by the same parse. Every numeric field uses a boxed
 * type, so each one is null when its key is missing rather than 0.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceResponseModel {

    /**
     * Long rather than Integer, so a balance above 2147483647, such as 3000000000, still parses;
     * it is null when the key is absent.
     */
    @SerializedName("balance")
    @Expose
    private Long balance;

    @SerializedName("invList")
    @Expose
    private List<InvList> invList = null;
    @SerializedName("marketdetails")
    @Expose
    private Marketdetails marketdetails;
    /**
     * The current period arrives as a number while periode below is text; comparing them needs a
     * conversion such as Long.parseLong(getPeriode()), which throws NumberFormatException on null
     * or non-digit text.
     */
    @SerializedName("currentPeriod")
    @Expose
    private Long currentPeriod;
    @SerializedName("periode")
    @Expose
    private String periode;
    /**
     * Elements are boxed Longs, so a JSON null inside the array becomes a null element instead of
     * failing the parse.
     */
    @SerializedName("periodList")
    @Expose
    private List<Long> periodList = null;
    /**
     * Its sums are Strings while InvList holds keys of the same names as Integer, so comparing a
     * per-entry total with the overall one needs parsing first.
     */
    @SerializedName("total")
    @Expose
    private Total total;

    /**
     * Unboxing a null return, as in long b = model.getBalance(), throws NullPointerException.
     */
    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this model.
     */
    public List<InvList> getInvList() {
        return invList;
    }

    public void setInvList(List<InvList> invList) {
        this.invList = invList;
    }

    public Marketdetails getMarketdetails() {
        return marketdetails;
    }

    public void setMarketdetails(Marketdetails marketdetails) {
        this.marketdetails = marketdetails;
    }

    public Long getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(Long currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

    public List<Long> getPeriodList() {
        return periodList;
    }

    public void setPeriodList(List<Long> periodList) {
        this.periodList = periodList;
    }

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    /**
     * Every field is a String, so a numeric JSON value under these keys is kept in its text form
     * and must be parsed before any arithmetic.
     */
    public class Total
    {
        @SerializedName("totalBayar")
        @Expose
        private String totalBayar;
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("totalMenang")
        @Expose
        private String totalMenang;
        @SerializedName("totalTaruhan")
        @Expose
        private String totalTaruhan;

        public String getTotalBayar() {
            return totalBayar;
        }

        public void setTotalBayar(String totalBayar) {
            this.totalBayar = totalBayar;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalMenang() {
            return totalMenang;
        }

        public void setTotalMenang(String totalMenang) {
            this.totalMenang = totalMenang;
        }

        public String getTotalTaruhan() {
            return totalTaruhan;
        }

        public void setTotalTaruhan(String totalTaruhan) {
            this.totalTaruhan = totalTaruhan;
        }

    }

    /**
     * One market record nested under "marketdetails"; id, status and live_market are boxed
     * Integers, so an absent key gives null rather than 0.
     */
    public class Marketdetails
    {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("sar")
        @Expose
        private String sar;
        @SerializedName("videocontent")
        @Expose
        private String videocontent;
        /**
         * The snake_case keys from here on are mapped to camelCase fields only through these
         * annotations; changing an annotation value stops that key from being read.
         */
        @SerializedName("landing_url")
        @Expose
        private String landingUrl;
        @SerializedName("result_tbl")
        @Expose
        private String resultTbl;
        /**
         * Closing time and closing date are stored as two separate strings with no parsing here;
         * combining them into a point in time is left to the caller.
         */
        @SerializedName("market_closing_time")
        @Expose
        private String marketClosingTime;
        @SerializedName("market_closing_date")
        @Expose
        private String marketClosingDate;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("live_market")
        @Expose
        private Integer liveMarket;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPasar() {
            return pasar;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public String getKode() {
            return kode;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public String getSar() {
            return sar;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public String getVideocontent() {
            return videocontent;
        }

        public void setVideocontent(String videocontent) {
            this.videocontent = videocontent;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
        }

        public String getResultTbl() {
            return resultTbl;
        }

        public void setResultTbl(String resultTbl) {
            this.resultTbl = resultTbl;
        }

        public String getMarketClosingTime() {
            return marketClosingTime;
        }

        public void setMarketClosingTime(String marketClosingTime) {
            this.marketClosingTime = marketClosingTime;
        }

        public String getMarketClosingDate() {
            return marketClosingDate;
        }

        public void setMarketClosingDate(String marketClosingDate) {
            this.marketClosingDate = marketClosingDate;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getLiveMarket() {
            return liveMarket;
        }

        public void setLiveMarket(Integer liveMarket) {
            this.liveMarket = liveMarket;
        }

    }

    /**
     * One element of "invList"; its totals are Integer, so a value outside int range makes the
     * Gson parse fail rather than truncate.
     */
    public class InvList
    {
        @SerializedName("game")
        @Expose
        private String game;
        @SerializedName("totalBayar")
        @Expose
        private Integer totalBayar;
        @SerializedName("totalMenang")
        @Expose
        private Integer totalMenang;
        @SerializedName("game_name")
        @Expose
        private String gameName;
        @SerializedName("totalTaruhan")
        @Expose
        private Integer totalTaruhan;
        /**
         * The key contains a hyphen, which a Java identifier cannot, so this annotation is the
         * only way "label-game" reaches labelGame.
         */
        @SerializedName("label-game")
        @Expose
        private String labelGame;

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        /**
         * Returns a boxed value that is null when "totalBayar" was missing; unboxing it without a
         * check throws NullPointerException.
         */
        public Integer getTotalBayar() {
            return totalBayar;
        }

        public void setTotalBayar(Integer totalBayar) {
            this.totalBayar = totalBayar;
        }

        public Integer getTotalMenang() {
            return totalMenang;
        }

        public void setTotalMenang(Integer totalMenang) {
            this.totalMenang = totalMenang;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public Integer getTotalTaruhan() {
            return totalTaruhan;
        }

        public void setTotalTaruhan(Integer totalTaruhan) {
            this.totalTaruhan = totalTaruhan;
        }

        public String getLabelGame() {
            return labelGame;
        }

        public void setLabelGame(String labelGame) {
            this.labelGame = labelGame;
        }

    }
}
