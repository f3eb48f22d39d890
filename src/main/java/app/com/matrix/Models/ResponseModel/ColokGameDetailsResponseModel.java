/*
 * Holds the parsed JSON reply for a game-details request; Gson fills the fields by reflection,
 * matching each @SerializedName key. The top level carries the market message, period, user
 * balance, blocked list and forgot-status pair. Under gamesDetails it nests one object for each of
 * three games, keyed "Mati", "Bebas_2D" and "Naga". Those three game objects share the same twelve
 * keys and differ only in the class that reads their "prize" object, whose key set changes per
 * game. Keys absent from the JSON leave object fields null and numeric fields at zero, so callers
 * check each nested level before reading deeper.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson builds this through the implicit no-argument constructor, so field initialisers such as
 * forgot_status=0 run before the JSON values are applied.
 */
public class ColokGameDetailsResponseModel {

    /**
     * Static so Gson can create it without an enclosing ColokGameDetailsResponseModel instance; it
     * is filled from the object under the "Mati" key in GamesDetails, not from a key spelled like
     * the class.
     */
    public static class Bebas {

        /**
         * A missing game_id leaves 0, which the getter cannot tell apart from a real id of 0.
         */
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
         * The limits arrive as strings while multiple and status are ints; Gson turns a JSON
         * number into its text, e.g. 1000 becomes "1000", so parse before comparing, since as
         * strings "900" sorts after "1000".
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
         * Primitive int: a JSON string such as "5" is parsed to 5, but non-numeric text makes Gson
         * throw and the whole response fails to parse.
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
        /**
         * A missing status reads as 0, the same as an explicit 0, so absence can't be detected
         * through getStatus().
         */
        @SerializedName("status")
        @Expose
        private int status;
        /**
         * Read from the "prize" key; the Java name plays no part in the mapping, so renaming the
         * field or getter keeps the JSON link while editing the annotation string breaks it.
         */
        @SerializedName("prize")
        @Expose
        private ColokGameDetailsResponseModel.BebasPrize matiPrize;
        /**
         * Kept as the raw data_tbl string; any inner format is left to the caller to interpret.
         */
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


        /**
         * Returns null when the response has no "prize" object, so guard before calling
         * getColokBebas().
         */
        public ColokGameDetailsResponseModel.BebasPrize getMatiPrize() {
            return matiPrize;
        }

        public void setMatiPrize(ColokGameDetailsResponseModel.BebasPrize matiPrize) {
            this.matiPrize = matiPrize;
        }

        public String getDataTbl() {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }
    }

    /**
     * Gson's reflective mapping ignores any key it has no field for, so only "colok-bebas" is kept
     * from the prize object and other keys are dropped.
     */
    public static class BebasPrize {

        /**
         * Hyphenated keys are not legal Java identifiers, so the annotation carries the exact key
         * text.
         */
        @SerializedName("colok-bebas")
        @Expose
        private String colokBebas;

        public String getColokBebas() {
            return colokBebas;
        }

        public void setColokBebas(String colokBebas) {
            this.colokBebas = colokBebas;
        }

    }

    /**
     * Carries the same twelve keys as Bebas; only the prize type differs, so the game classes
     * can't be assigned to one another even though their other fields match.
     */
    public static class Bebas2D {

        @SerializedName("game_id")
        @Expose
        private int gameId;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("discount")
        @Expose
        private String discount;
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
         * Accessed through getPrize/setPrize, unlike getMatiPrize and getNagaPrize in the sibling
         * classes, so code handling several games must call each class's own accessor.
         */
        @SerializedName("prize")
        @Expose
        private ColokGameDetailsResponseModel.Bebas2DPrize prize;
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

        public ColokGameDetailsResponseModel.Bebas2DPrize getPrize() {
            return prize;
        }

        public void setPrize(ColokGameDetailsResponseModel.Bebas2DPrize prize) {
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
     * Three keys ending in -2, -3 and -4; each absent key leaves only its own getter returning
     * null, so every value is checked on its own.
     */
    public static class Bebas2DPrize {

        @SerializedName("colok-bebas-2d-2")
        @Expose
        private String colokBebas2d2;
        @SerializedName("colok-bebas-2d-3")
        @Expose
        private String colokBebas2d3;
        @SerializedName("colok-bebas-2d-4")
        @Expose
        private String colokBebas2d4;

        public String getColokBebas2d2() {
            return colokBebas2d2;
        }

        public void setColokBebas2d2(String colokBebas2d2) {
            this.colokBebas2d2 = colokBebas2d2;
        }

        public String getColokBebas2d3() {
            return colokBebas2d3;
        }

        public void setColokBebas2d3(String colokBebas2d3) {
            this.colokBebas2d3 = colokBebas2d3;
        }

        public String getColokBebas2d4() {
            return colokBebas2d4;
        }

        public void setColokBebas2d4(String colokBebas2d4) {
            this.colokBebas2d4 = colokBebas2d4;
        }

    }

    /**
     * The three fields fill independently: a response carrying only "Naga" yields null from
     * getBebas() and getBebas2D() while getNaga() is set.
     */
    public static class GamesDetails {

        /**
         * The "Mati" key feeds the bebas field; matching is case-sensitive, so a key spelled
         * "mati" would leave it null.
         */
        @SerializedName("Mati")
        @Expose
        private ColokGameDetailsResponseModel.Bebas bebas;
        /**
         * The key must match "Bebas_2D" exactly, including the underscore and capitals, or the
         * field stays null.
         */
        @SerializedName("Bebas_2D")
        @Expose
        private ColokGameDetailsResponseModel.Bebas2D bebas2D;
        @SerializedName("Naga")
        @Expose
        private ColokGameDetailsResponseModel.Naga naga;

        public ColokGameDetailsResponseModel.Bebas getBebas() {
            return bebas;
        }

        public void setBebas(ColokGameDetailsResponseModel.Bebas bebas) {
            this.bebas = bebas;
        }

        public ColokGameDetailsResponseModel.Bebas2D getBebas2D() {
            return bebas2D;
        }

        public void setBebas2D(ColokGameDetailsResponseModel.Bebas2D bebas2D) {
            this.bebas2D = bebas2D;
        }

        public ColokGameDetailsResponseModel.Naga getNaga() {
            return naga;
        }

        public void setNaga(ColokGameDetailsResponseModel.Naga naga) {
            this.naga = naga;
        }

    }

    /**
     * A separate type from ColokJituGameDetailsResponseModel.Market despite the identical shape,
     * so one can't be passed where the other is expected.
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
     * Same twelve keys as Bebas and Bebas2D, read from the "Naga" key; its prize is reached
     * through getNagaPrize().
     */
    public static class Naga {

        @SerializedName("game_id")
        @Expose
        private int gameId;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("discount")
        @Expose
        private String discount;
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
         * Read from "prize" like the sibling classes, but typed as NagaPrize, so only the -3 and
         * -4 keys survive parsing.
         */
        @SerializedName("prize")
        @Expose
        private ColokGameDetailsResponseModel.NagaPrize nagaPrize;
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

        public ColokGameDetailsResponseModel.NagaPrize getNagaPrize() {
            return nagaPrize;
        }

        public void setNagaPrize(ColokGameDetailsResponseModel.NagaPrize nagaPrize) {
            this.nagaPrize = nagaPrize;
        }

        public String getDataTbl() {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

    }

    /**
     * Holds only the -3 and -4 keys; unlike Bebas2DPrize it has no -2 entry, so a "colok-naga-2"
     * key would be ignored.
     */
    public static class NagaPrize {

        @SerializedName("colok-naga-3")
        @Expose
        private String colokNaga3;
        @SerializedName("colok-naga-4")
        @Expose
        private String colokNaga4;

        public String getColokNaga3() {
            return colokNaga3;
        }

        public void setColokNaga3(String colokNaga3) {
            this.colokNaga3 = colokNaga3;
        }

        public String getColokNaga4() {
            return colokNaga4;
        }

        public void setColokNaga4(String colokNaga4) {
            this.colokNaga4 = colokNaga4;
        }

    }
    /**
     * Null when the key is missing, and then every per-game lookup through getGamesDetails() needs
     * a guard first.
     */
    @SerializedName("gamesDetails")
    @Expose
    private ColokGameDetailsResponseModel.GamesDetails gamesDetails;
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
     * Primitive int: a missing key gives 0 and non-numeric text fails the parse.
     */
    @SerializedName("period")
    @Expose
    private int period;
    @SerializedName("market")
    @Expose
    private ColokGameDetailsResponseModel.Market market;

    /**
     * Primitive long, so a missing key reads as 0 rather than null, unlike the boxed balance in
     * CommonResponseModel; values past int range fit, e.g. 3000000000.
     */
    @SerializedName("userBalance")
    @Expose
    private long userBalance;
    /**
     * An absent key leaves this null while an empty JSON array gives an empty list, so callers
     * test for null before iterating.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;
    /**
     * The initialiser also holds when the key is absent, because Gson uses the no-argument
     * constructor and only overwrites keys present in the JSON.
     */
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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model.
     */
    public ArrayList<String> getBlockedList() {
        return blockedList;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes show through
     * getBlockedList().
     */
    public void setBlockedList(ArrayList<String> blockedList) {
        this.blockedList = blockedList;
    }

    public ColokGameDetailsResponseModel.GamesDetails getGamesDetails() {
        return gamesDetails;
    }

    public void setGamesDetails(ColokGameDetailsResponseModel.GamesDetails gamesDetails) {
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

    public ColokGameDetailsResponseModel.Market getMarket() {
        return market;
    }

    public void setMarket(ColokGameDetailsResponseModel.Market market) {
        this.market = market;
    }

    /**
     * Returns 0 both for a real zero balance and for a reply without the key.
     */
    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }
}
