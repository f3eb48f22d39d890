/*
 * Maps a shio game details JSON reply through Gson into a top-level object and four static nested
 * types. The game settings sit two levels down: gamesDetails holds a Shio entry under the
 * capitalised key Shio, and that entry holds a Prize object whose own field uses the lower-case
 * key shio. Beside the game data the reply carries the user's balance, a period number, a market
 * message, a list of blocked strings and a forgot status pair. Limits and discount arrive as
 * strings, so any arithmetic on them needs parsing first.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson builds this class through its implicit no-argument constructor, so the field initializers
 * below run first and keep their values for keys the reply leaves out.
 */
public class ShioGameDetailsResponseModel {

    /**
     * Stays null, not empty, when blockedList is missing.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;

    /**
     * Defaults to 0, with a null message, when the reply has no forgot status keys.
     */
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status = 0;

    @SerializedName("forgot_status_message")
    @Expose
    private String forgot_status_message = null;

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
     * Primitive int and long fields read as 0 when their keys are missing, so a zero period or
     * balance cannot be told apart from an absent one.
     */
    @SerializedName("period")
    @Expose
    private int period;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The balance is a long, so values beyond the int range parse without overflow.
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
     * The nested types are static, so Gson can create them without an instance of the outer class.
     */
    public static class GamesDetails {

        /**
         * JSON keys are case sensitive: this one is Shio with a capital letter, while the field in
         * Prize reads shio in lower case, so the two annotation strings are not interchangeable.
         */
        @SerializedName("Shio")
        @Expose
        private Shio shio;

        public Shio getShio() {
            return shio;
        }

        public void setShio(Shio shio) {
            this.shio = shio;
        }

    }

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

        @SerializedName("shio")
        @Expose
        private String shio;

        public String getShio() {
            return shio;
        }

        public void setShio(String shio) {
            this.shio = shio;
        }

    }

    public static class Shio {

        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        /**
         * Discount, maximum, minimum and max_global are kept as strings, so any numeric comparison
         * needs them parsed first, and a value that is not a number fails at that point rather
         * than while the reply is parsed.
         */
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        /**
         * game_id, multiple and status are primitive ints, so each reads as 0 when its key is
         * absent.
         */
        @SerializedName("game_id")
        @Expose
        private int gameId;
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
        @SerializedName("multiple")
        @Expose
        private int multiple;
        /**
         * Prize is a nested object in the reply, not a plain value, and is null when the prize key
         * is missing.
         */
        @SerializedName("prize")
        @Expose
        private Prize prize;
        @SerializedName("referal")
        @Expose
        private String referal;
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
