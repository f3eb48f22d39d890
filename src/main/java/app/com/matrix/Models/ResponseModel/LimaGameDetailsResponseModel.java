/*
 * Models the reply for a game screen decoded by Gson: a market message, the game's settings under
 * gamesDetails then Lima with its Prize table, the user's balance, a blocked list, and kod, pasar,
 * url, period and a forgot-status pair. The nested classes are static, so each can be created
 * without a LimaGameDetailsResponseModel. A prize value is reached through
 * getGamesDetails().getLima().getPrize(), and each step of that chain is null when its key is
 * missing. The primitive fields instead fall back to 0, so for them absence and a real zero look
 * alike.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LimaGameDetailsResponseModel {

    @SerializedName("market")
    @Expose
    private Market market;
    @SerializedName("gamesDetails")
    @Expose
    private GamesDetails gamesDetails;
    /**
     * A primitive long, so a reply without "userBalance" yields 0, indistinguishable from a true
     * zero balance.
     */
    @SerializedName("userBalance")
    @Expose
    private long userBalance;
    /**
     * Null when the key is absent; the declared ArrayList type means Gson builds an ArrayList for
     * the JSON array.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;
    /**
     * The key is "kod", not "kode" as in the invoice reply's market record, so the two models
     * cannot share one field mapping.
     */
    @SerializedName("kod")
    @Expose
    private String kod;

    @SerializedName("pasar")
    @Expose
    private String pasar;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * An int, unlike the Long periods of the invoice reply, so a period value beyond int range
     * makes the whole parse fail.
     */
    @SerializedName("period")
    @Expose
    private int period;

    /**
     * The initializer gives 0, the same as the default; the class has the implicit no-arg
     * constructor, so Gson runs it and an absent key leaves 0.
     */
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status = 0;

    /**
     * Stored alongside forgot_status, but no code here ties the two together; a message can be
     * present with a status of 0 or missing with a nonzero one.
     */
    @SerializedName("forgot_status_message")
    @Expose
    private String forgot_status_message;


    /**
     * Returns the stored list itself, so edits by the caller change this model.
     */
    public ArrayList<String> getBlockedList() {
        return blockedList;
    }

    public int getForgot_status() {
        return forgot_status;
    }

    public String getForgot_status_message() {
        return forgot_status_message;
    }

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

    public int getPeriod() {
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

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    /**
     * Wraps exactly one key, "Lima" with a capital L; JSON keys are matched by exact case, so
     * "lima" would leave this field null.
     */
    public static class GamesDetails
    {
        @SerializedName("Lima")
        @Expose
        private Lima lima;

        public Lima getLima() {
            return lima;
        }

        public void setLima(Lima lima) {
            this.lima = lima;
        }

    }


    /**
     * Settings for the Lima game; min, max and max_global limits and the discount arrive as text
     * while game_id, status and multiple are primitive ints that read 0 when absent.
     */
    public static class Lima
    {
        @SerializedName("game_id")
        @Expose
        private int gameId;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("multiple")
        @Expose
        private int multiple;
        /**
         * Limits are Strings, so comparing them directly orders by characters, not value:
         * "900".compareTo("1000") is positive although 900 is smaller; parse them before checking
         * a bet against the range.
         */
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;

        @SerializedName("max_global")
        @Expose
        private String maxGlobal;

        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        /**
         * Null when the reply has no "prize" object, which breaks any chained getPrize().getX()
         * call.
         */
        @SerializedName("prize")
        @Expose
        private Prize prize;

        /**
         * Getters and setters are listed in alphabetical order, not in the order of the JSON keys
         * above.
         */
        public String getDataTbl() {
            return dataTbl;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getGameId() {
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

        public int getMultiple() {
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

        public void setGameId(int gameId) {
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

        public void setMultiple(int multiple) {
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
     * Twenty String fields, one per key: four prefixes (as, kop, kepala, ekor) each crossed with
     * the four suffixes besar, kecil, ganjil and genap, then stereo and mono each with only depan
     * and tengah.
     */
    public static class Prize
    {
        /**
         * Each snake_case key reaches its camelCase field only through this annotation; a field
         * can be renamed freely as long as its annotation value stays.
         */
        @SerializedName("as_besar")
        @Expose
        private String asBesar;
        @SerializedName("as_kecil")
        @Expose
        private String asKecil;

        @SerializedName("as_ganjil")
        @Expose
        private String asGanjil;

        @SerializedName("as_genap")
        @Expose
        private String asGenap;

        @SerializedName("kop_besar")
        @Expose
        private String kopBesar;
        @SerializedName("kop_kecil")
        @Expose
        private String kopKecil;

        @SerializedName("kop_ganjil")
        @Expose
        private String kopGanjil;

        @SerializedName("kop_genap")
        @Expose
        private String kopGenap;

        @SerializedName("kepala_besar")
        @Expose
        private String kepalaBesar;
        @SerializedName("kepala_kecil")
        @Expose
        private String kepalaKecil;

        @SerializedName("kepala_ganjil")
        @Expose
        private String kepalaGanjil;

        @SerializedName("kepala_genap")
        @Expose
        private String kepalaGenap;


        @SerializedName("ekor_besar")
        @Expose
        private String ekorBesar;
        @SerializedName("ekor_kecil")
        @Expose
        private String ekorKecil;

        @SerializedName("ekor_ganjil")
        @Expose
        private String ekorGanjil;

        @SerializedName("ekor_genap")
        @Expose
        private String ekorGenap;

        /**
         * The stereo and mono groups have just depan and tengah, so code that loops over the
         * four-suffix grid must treat these four keys apart.
         */
        @SerializedName("stereo_depan")
        @Expose
        private String stereoDepan;
        @SerializedName("stereo_tengah")
        @Expose
        private String stereoTengah;
        @SerializedName("mono_depan")
        @Expose
        private String monoDepan;
        @SerializedName("mono_tengah")
        @Expose
        private String monoTengah;

        /**
         * All values are text; a missing key gives null, so parse and null-check before using any
         * of them as a number.
         */
        public String getAsBesar() {
            return asBesar;
        }

        public String getAsGanjil() {
            return asGanjil;
        }

        public String getAsGenap() {
            return asGenap;
        }

        public String getAsKecil() {
            return asKecil;
        }

        public String getEkorBesar() {
            return ekorBesar;
        }

        public String getEkorGanjil() {
            return ekorGanjil;
        }

        public String getEkorGenap() {
            return ekorGenap;
        }

        public String getEkorKecil() {
            return ekorKecil;
        }

        public String getKepalaBesar() {
            return kepalaBesar;
        }

        public String getKepalaGanjil() {
            return kepalaGanjil;
        }

        public String getKepalaGenap() {
            return kepalaGenap;
        }

        public String getKepalaKecil() {
            return kepalaKecil;
        }

        public String getKopBesar() {
            return kopBesar;
        }

        public String getKopGanjil() {
            return kopGanjil;
        }

        public String getKopGenap() {
            return kopGenap;
        }

        public String getKopKecil() {
            return kopKecil;
        }

        public String getMonoDepan() {
            return monoDepan;
        }

        public String getMonoTengah() {
            return monoTengah;
        }

        public String getStereoDepan() {
            return stereoDepan;
        }

        public String getStereoTengah() {
            return stereoTengah;
        }

        public void setAsBesar(String asBesar) {
            this.asBesar = asBesar;
        }

        public void setAsGanjil(String asGanjil) {
            this.asGanjil = asGanjil;
        }

        public void setAsGenap(String asGenap) {
            this.asGenap = asGenap;
        }

        public void setAsKecil(String asKecil) {
            this.asKecil = asKecil;
        }

        public void setEkorBesar(String ekorBesar) {
            this.ekorBesar = ekorBesar;
        }

        public void setEkorGanjil(String ekorGanjil) {
            this.ekorGanjil = ekorGanjil;
        }

        public void setEkorGenap(String ekorGenap) {
            this.ekorGenap = ekorGenap;
        }

        public void setEkorKecil(String ekorKecil) {
            this.ekorKecil = ekorKecil;
        }

        public void setKepalaBesar(String kepalaBesar) {
            this.kepalaBesar = kepalaBesar;
        }

        public void setKepalaGanjil(String kepalaGanjil) {
            this.kepalaGanjil = kepalaGanjil;
        }

        public void setKepalaGenap(String kepalaGenap) {
            this.kepalaGenap = kepalaGenap;
        }

        public void setKepalaKecil(String kepalaKecil) {
            this.kepalaKecil = kepalaKecil;
        }

        public void setKopBesar(String kopBesar) {
            this.kopBesar = kopBesar;
        }

        public void setKopGanjil(String kopGanjil) {
            this.kopGanjil = kopGanjil;
        }

        public void setKopGenap(String kopGenap) {
            this.kopGenap = kopGenap;
        }

        public void setKopKecil(String kopKecil) {
            this.kopKecil = kopKecil;
        }

        public void setMonoDepan(String monoDepan) {
            this.monoDepan = monoDepan;
        }

        public void setMonoTengah(String monoTengah) {
            this.monoTengah = monoTengah;
        }

        public void setStereoDepan(String stereoDepan) {
            this.stereoDepan = stereoDepan;
        }

        public void setStereoTengah(String stereoTengah) {
            this.stereoTengah = stereoTengah;
        }
    }


    /**
     * Holds the single "marketMessage" string, which is null when the market object carries no
     * such key.
     */
    public static class Market
    {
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


}
