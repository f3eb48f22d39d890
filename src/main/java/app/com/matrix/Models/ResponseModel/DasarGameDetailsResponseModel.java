/*
 * Holds the Gson-mapped reply for one game's details. The top-level object carries a market
 * message, a period, a pasar string, a blocked list, url and kod strings, a forgot-status pair and
 * a long balance value. It also nests GamesDetails, which wraps one Dasar, which in turn holds one
 * Prize. Gson fills each field from the key in its @SerializedName, so reading a prize value means
 * walking getGamesDetails().getDasar().getPrize(), and any level of that chain is null when its
 * key is absent. Setters store exactly what they are given, with no checks or conversion.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DasarGameDetailsResponseModel {
    /**
     * Stays null when the reply has no "market" key, so getMarket().getMarketMessage() needs a
     * null check on the first call.
     */
    @SerializedName("market")
    @Expose
    private Market market;
    @SerializedName("gamesDetails")
    @Expose
    private GamesDetails gamesDetails;
    /**
     * Primitive int, so a missing "period" key leaves 0 rather than null, and a caller cannot tell
     * an absent period from period 0.
     */
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    /**
     * A reply without "blockedList" leaves this null, while an empty JSON array gives an empty
     * list, so callers must handle both cases before iterating.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("kod")
    @Expose
    private String kod;
    /**
     * Initialised to 0 because Gson builds this class through its implicit no-argument
     * constructor, which runs the initializer; that 0 survives when "forgot_status" is absent.
     */
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status = 0;
    @SerializedName("forgot_status_message")
    @Expose
    private String forgot_status_message;
    /**
     * Kept as long, so amounts above Integer.MAX_VALUE (2147483647), such as 3000000000, still
     * parse; a fractional JSON value like 12.5 fails to read into a long.
     */
    @SerializedName("userBalance")
    @Expose
    private long userBalance;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this model.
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
     * Carries only the "marketMessage" text; Gson ignores any other keys inside "market" because
     * no field maps them.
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

    /**
     * All four values are strings even if the server sends numbers, because Gson's string adapter
     * turns a JSON number such as 1.95 into the text "1.95". Callers must parse these values
     * before doing arithmetic, and a non-numeric value then throws NumberFormatException.
     */
    public static class Prize {
        @SerializedName("besar")
        @Expose
        private String besar;
        @SerializedName("ganjil")
        @Expose
        private String ganjil;
        @SerializedName("genap")
        @Expose
        private String genap;
        @SerializedName("kecil")
        @Expose
        private String kecil;

        public String getBesar() {
            return besar;
        }

        public String getGanjil() {
            return ganjil;
        }

        public String getGenap() {
            return genap;
        }

        public String getKecil() {
            return kecil;
        }

        public void setBesar(String besar) {
            this.besar = besar;
        }

        public void setGanjil(String ganjil) {
            this.ganjil = ganjil;
        }

        public void setGenap(String genap) {
            this.genap = genap;
        }

        public void setKecil(String kecil) {
            this.kecil = kecil;
        }
    }

    /**
     * Maps the capitalised key "Dasar"; JSON keys are matched case-sensitively, so a reply using
     * "dasar" would leave this null.
     */
    public static class GamesDetails {
        @SerializedName("Dasar")
        @Expose
        private Dasar dasar;

        public Dasar getDasar() {
            return dasar;
        }

        public void setDasar(Dasar dasar) {
            this.dasar = dasar;
        }
    }

    /**
     * Mixes string and int fields. minimum, maximum, maxGlobal and discount arrive as text and
     * need parsing before any comparison, while gameId, multiple and status are primitives that
     * default to 0 when their keys are missing.
     */
    public static class Dasar {
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("game_id")
        @Expose
        private int gameId;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("multiple")
        @Expose
        private int multiple;
        @SerializedName("prize")
        @Expose
        private Prize prize;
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
}
