/*
 * Holds the parsed JSON reply for a Jitu game-details request, with Gson filling fields through
 * their @SerializedName keys. The top-level keys match those of ColokGameDetailsResponseModel.
 * Here gamesDetails holds a single "Jitu" entry whose "prize" object has four keys: "kop",
 * "kepala", "as" and "ekor". The nested GamesDetails and Market are separate types from the
 * same-named classes in that model and can't be mixed with them. Absent keys leave objects null
 * and numbers at zero, so each nested level needs a null check before use.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson uses the implicit no-argument constructor, so initialisers such as forgot_status=0 apply
 * whenever the JSON lacks that key.
 */
public class ColokJituGameDetailsResponseModel {

    @SerializedName("gamesDetails")
    @Expose
    private GamesDetails gamesDetails;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    @SerializedName("kod")
    @Expose
    private String kod;
    /**
     * Primitive int: missing gives 0, and non-numeric text makes Gson fail the whole parse.
     */
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("market")
    @Expose
    private Market market;

    /**
     * Primitive long, so an absent key reads as 0 instead of null.
     */
    @SerializedName("userBalance")
    @Expose
    private long userBalance;
    /**
     * Stays null when the key is absent, while an empty JSON array yields an empty list; test for
     * null before iterating.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status=0;
    @SerializedName("forgot_status_message")
    @Expose
    private String forgot_status_message;

    public int getForgot_status() {
        return forgot_status;
    }

    public void setForgot_status(int forgot_status) {
        this.forgot_status = forgot_status;
    }

    public String getForgot_status_message() {
        return forgot_status_message;
    }

    public void setForgot_status_message(String forgot_status_message) {
        this.forgot_status_message = forgot_status_message;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this model.
     */
    public ArrayList<String> getBlockedList() {
        return blockedList;
    }

    public void setBlockedList(ArrayList<String> blockedList) {
        this.blockedList = blockedList;
    }

    public GamesDetails getGamesDetails() {
        return gamesDetails;
    }

    public void setGamesDetails(GamesDetails gamesDetails) {
        this.gamesDetails = gamesDetails;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPasar() {
        return pasar;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    /**
     * Only the "Jitu" key is read; any other game keys in the same JSON object are ignored by
     * Gson.
     */
    public static class GamesDetails {

        @SerializedName("Jitu")
        @Expose
        private ColokJituGameDetailsResponseModel.Jitu jitu;

        public Jitu getJitu() {
            return jitu;
        }

        public void setJitu(Jitu jitu) {
            this.jitu = jitu;
        }

    }


    /**
     * Each of the four values is kept as text, and a missing key gives null for that getter alone.
     */
    public static class Prize {

        @SerializedName("kop")
        @Expose
        private String kop;
        @SerializedName("kepala")
        @Expose
        private String kepala;
        /**
         * "as" is not a Java keyword, so the field can share the key's name; the annotation still
         * fixes the mapping if the field is renamed.
         */
        @SerializedName("as")
        @Expose
        private String as;
        @SerializedName("ekor")
        @Expose
        private String ekor;

        public String getKop() {
            return kop;
        }

        public void setKop(String kop) {
            this.kop = kop;
        }

        public String getKepala() {
            return kepala;
        }

        public void setKepala(String kepala) {
            this.kepala = kepala;
        }

        public String getAs() {
            return as;
        }

        public void setAs(String as) {
            this.as = as;
        }

        public String getEkor() {
            return ekor;
        }

        public void setEkor(String ekor) {
            this.ekor = ekor;
        }

    }

    /**
     * Same twelve keys as the game classes in ColokGameDetailsResponseModel, but a separate type,
     * so values can't be passed between them.
     */
    public static class Jitu {

        @SerializedName("game_id")
        @Expose
        private int gameId;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        /**
         * Limits come as strings, e.g. JSON 500 becomes "500", so parse them before any numeric
         * comparison.
         */
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("discount")
        @Expose
        private String discount;
        /**
         * A JSON string such as "2" is parsed to 2, but non-numeric text throws during parsing.
         */
        @SerializedName("multiple")
        @Expose
        private int multiple;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("status")
        @Expose
        private int status;
        /**
         * Null when the reply has no "prize" object; guard before reading its four values.
         */
        @SerializedName("prize")
        @Expose
        private ColokJituGameDetailsResponseModel.Prize prize;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getKdgame() {
            return kdgame;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }

        public String getMinimum() {
            return minimum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getMultiple() {
            return multiple;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public String getReferal() {
            return referal;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ColokJituGameDetailsResponseModel.Prize getPrize() {
            return prize;
        }

        public void setPrize(ColokJituGameDetailsResponseModel.Prize prize) {
            this.prize = prize;
        }

        public String getDataTbl() {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

    }

    /**
     * Identical in shape to ColokGameDetailsResponseModel.Market yet a distinct type.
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
}
