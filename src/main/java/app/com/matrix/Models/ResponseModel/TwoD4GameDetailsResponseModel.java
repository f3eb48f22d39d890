/*
 * Holds the parsed form of a JSON response whose root fields have the same keys and types as the
 * 2d2 model, but whose "gamesDetails" object carries a game under the key "2d4". Gson fills the
 * root, then GamesDetails, then TwoD4Game, then its larger Prize table, each a static nested class
 * built through its default constructor. Every class here only stores values. A caller must
 * null-check each step of getGamesDetails().getTwoD4Game().getPrize(), since any missing level
 * reads as null.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The nested classes have the same names as those in TwoD2GameDetailsResponseModel but are
 * separate types, so a Market or GamesDetails from one model cannot be passed where the other's is
 * expected.
 */
public class TwoD4GameDetailsResponseModel {

    /**
     * Built as an ArrayList by Gson when "blockedList" is present, and left null when it is
     * absent, so iteration needs a null guard.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;
    /**
     * The initializer 0 equals the int default. Both a missing key and a JSON null leave 0, so
     * callers cannot separate "not sent" from a sent 0.
     */
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status = 0;
    /**
     * Read alongside forgot_status. It is a plain String that is null when the key is missing.
     */
    @SerializedName("forgot_status_message")
    @Expose
    private String forgot_status_message;
    @SerializedName("gamesDetails")
    @Expose
    private GamesDetails gamesDetails;
    @SerializedName("kod")
    @Expose
    private String kod;
    @SerializedName("market")
    @Expose
    private Market market;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    /**
     * A boxed Long, so it is null when "period" is absent; userBalance below falls back to 0
     * instead.
     */
    @SerializedName("period")
    @Expose
    private Long period;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A primitive long: a missing key or a JSON null reads as 0.
     */
    @SerializedName("userBalance")
    @Expose
    private long userBalance;

    public ArrayList<String> getBlockedList() {
        return blockedList;
    }

    public int getForgot_status() {
        return forgot_status;
    }

    public String getForgot_status_message() {
        return forgot_status_message;
    }

    /**
     * Returns null when "gamesDetails" is absent, which is the first guard needed before reaching
     * the game or its prize table.
     */
    public GamesDetails getGamesDetails() {
        return gamesDetails;
    }

    public String getKod() {
        return kod;
    }

    public Market getMarket() {
        return market;
    }

    public String getPasar() {
        return pasar;
    }

    public Long getPeriod() {
        return period;
    }

    public String getUrl() {
        return url;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setBlockedList(ArrayList<String> blockedList) {
        this.blockedList = blockedList;
    }

    public void setForgot_status(int forgot_status) {
        this.forgot_status = forgot_status;
    }

    public void setForgot_status_message(String forgot_status_message) {
        this.forgot_status_message = forgot_status_message;
    }

    public void setGamesDetails(GamesDetails gamesDetails) {
        this.gamesDetails = gamesDetails;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    /**
     * A single-message wrapper. The object itself is null when "market" is missing, so guard
     * getMarket() before reading the message.
     */
    public static class Market {

        @SerializedName("marketMessage")
        @Expose
        private String marketMessage;

        public String getMarketMessage() {
            return marketMessage;
        }

        public void setMarketMessage(String marketMessage) {
            this.marketMessage = marketMessage;
        }

    }

    public static class Prize {

        /**
         * Each value is a String, so a numeric JSON value such as 3 arrives as the text "3" and
         * must be parsed before any arithmetic.
         */
        @SerializedName("besar-besar")
        @Expose
        private String besarBesar;
        @SerializedName("besar-ganjil")
        @Expose
        private String besarGanjil;
        @SerializedName("besar-genap")
        @Expose
        private String besarGenap;
        @SerializedName("besar-kecil")
        @Expose
        private String besarKecil;
        @SerializedName("ganjil-besar")
        @Expose
        private String ganjilBesar;
        @SerializedName("ganjil-ganjil")
        @Expose
        private String ganjilGanjil;
        @SerializedName("ganjil-genap")
        @Expose
        private String ganjilGenap;
        @SerializedName("ganjil-kecil")
        @Expose
        private String ganjilKecil;
        @SerializedName("genap-besar")
        @Expose
        private String genapBesar;
        @SerializedName("genap-ganjil")
        @Expose
        private String genapGanjil;
        @SerializedName("genap-genap")
        @Expose
        private String genapGenap;
        @SerializedName("genap-kecil")
        @Expose
        private String genapKecil;
        /**
         * The kecil-prefixed keys, like the others, bind only through their annotation strings; a
         * typo in one leaves that field null without any error.
         */
        @SerializedName("kecil-besar")
        @Expose
        private String kecilBesar;
        @SerializedName("kecil-ganjil")
        @Expose
        private String kecilGanjil;
        @SerializedName("kecil-genap")
        @Expose
        private String kecilGenap;
        @SerializedName("kecil-kecil")
        @Expose
        private String kecilKecil;

        public String getBesarBesar() {
            return besarBesar;
        }

        public String getBesarGanjil() {
            return besarGanjil;
        }

        public String getBesarGenap() {
            return besarGenap;
        }

        public String getBesarKecil() {
            return besarKecil;
        }

        public String getGanjilBesar() {
            return ganjilBesar;
        }

        public String getGanjilGanjil() {
            return ganjilGanjil;
        }

        public String getGanjilGenap() {
            return ganjilGenap;
        }

        public String getGanjilKecil() {
            return ganjilKecil;
        }

        public String getGenapBesar() {
            return genapBesar;
        }

        public String getGenapGanjil() {
            return genapGanjil;
        }

        public String getGenapGenap() {
            return genapGenap;
        }

        public String getGenapKecil() {
            return genapKecil;
        }

        public String getKecilBesar() {
            return kecilBesar;
        }

        public String getKecilGanjil() {
            return kecilGanjil;
        }

        public String getKecilGenap() {
            return kecilGenap;
        }

        public String getKecilKecil() {
            return kecilKecil;
        }

        public void setBesarBesar(String besarBesar) {
            this.besarBesar = besarBesar;
        }

        public void setBesarGanjil(String besarGanjil) {
            this.besarGanjil = besarGanjil;
        }

        public void setBesarGenap(String besarGenap) {
            this.besarGenap = besarGenap;
        }

        public void setBesarKecil(String besarKecil) {
            this.besarKecil = besarKecil;
        }

        public void setGanjilBesar(String ganjilBesar) {
            this.ganjilBesar = ganjilBesar;
        }

        public void setGanjilGanjil(String ganjilGanjil) {
            this.ganjilGanjil = ganjilGanjil;
        }

        public void setGanjilGenap(String ganjilGenap) {
            this.ganjilGenap = ganjilGenap;
        }

        public void setGanjilKecil(String ganjilKecil) {
            this.ganjilKecil = ganjilKecil;
        }

        public void setGenapBesar(String genapBesar) {
            this.genapBesar = genapBesar;
        }

        public void setGenapGanjil(String genapGanjil) {
            this.genapGanjil = genapGanjil;
        }

        public void setGenapGenap(String genapGenap) {
            this.genapGenap = genapGenap;
        }

        public void setGenapKecil(String genapKecil) {
            this.genapKecil = genapKecil;
        }

        public void setKecilBesar(String kecilBesar) {
            this.kecilBesar = kecilBesar;
        }

        public void setKecilGanjil(String kecilGanjil) {
            this.kecilGanjil = kecilGanjil;
        }

        public void setKecilGenap(String kecilGenap) {
            this.kecilGenap = kecilGenap;
        }

        public void setKecilKecil(String kecilKecil) {
            this.kecilKecil = kecilKecil;
        }

    }

    /**
     * The settings object under "2d4". Unlike TwoD2Game, gameId is a boxed Long here. status stays
     * a primitive int that reads 0 when missing, and the limit fields minimum, maximum and
     * max_global are Strings that a caller must parse before comparing them numerically.
     */
    public static class TwoD4Game {

        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        /**
         * A boxed Long, so it is null when absent, whereas the 2d2 model's int reads 0. Code that
         * handles both models must check for null here before unboxing.
         */
        @SerializedName("game_id")
        @Expose
        private Long gameId;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        /**
         * Boxed like gameId, so unboxing it into a long without a null check throws when
         * "multiple" is missing.
         */
        @SerializedName("multiple")
        @Expose
        private Long multiple;
        /**
         * Parsed into this file's own 16-field Prize class, not the 2d2 one; it is null if the key
         * is absent.
         */
        @SerializedName("prize")
        @Expose
        private Prize prize;
        @SerializedName("referal")
        @Expose
        private String referal;
        /**
         * A primitive int, so a missing "status" cannot be distinguished from a sent 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        public String getDataTbl() {
            return dataTbl;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * Returns a Long that may be null, unlike the int returned by the 2d2 model's getGameId().
         */
        public Long getGameId() {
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

        public Long getMultiple() {
            return multiple;
        }

        public Prize getPrize() {
            return prize;
        }

        public String getReferal() {
            return referal;
        }

        public int getStatus() {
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

        public void setGameId(Long gameId) {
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

        public void setMultiple(Long multiple) {
            this.multiple = multiple;
        }

        public void setPrize(Prize prize) {
            this.prize = prize;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    /**
     * Reads only the "2d4" key. Any other keys inside "gamesDetails" are skipped by Gson.
     */
    public static class GamesDetails {

        /**
         * "2d4" begins with a digit and so cannot be a field name; this annotation alone binds it
         * to twoD4Game.
         */
        @SerializedName("2d4")
        @Expose
        private TwoD4Game twoD4Game;

        public TwoD4Game getTwoD4Game() {
            return twoD4Game;
        }

        public void setTwoD4Game(TwoD4Game twoD4Game) {
            this.twoD4Game = twoD4Game;
        }

    }

}
