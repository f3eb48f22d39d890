/*
 * Holds the three-ball game response as plain data objects that Gson fills from JSON by
 * reflection. The top-level object carries the timer, balance, period numbers, auto-bet values and
 * two bet lists, and nests one GameDetails plus a list of Result rows. Each GameDetails entry
 * holds a Ball3Details, except the sum entry, which holds a Ball3SumDetails with list-valued
 * limits and prizes. Every field is bound by its @SerializedName key rather than its Java name, so
 * the JSON key strings are the contract with the server. The getters and setters only read and
 * write fields and keep no other state.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson creates this through the implicit no-argument constructor, so the field initializers run
 * first. A key missing from the JSON leaves lists null, streamUrl empty and primitive fields at 0.
 * An explicit JSON null on an object field replaces its initial value with null.
 */
public class ThreeBallResponseModel {

    /**
     * Boxed Integer, so a response without remainingTime reads as null rather than 0. Unboxing it
     * into an int without a check throws NullPointerException.
     */
    @SerializedName("remainingTime")
    @Expose
    private Integer remainingTime;
    @SerializedName("gametime")
    @Expose
    private String gametime;
    /**
     * The JSON key is lastBet, while the field and its accessors use lastBt. Renaming the field is
     * harmless, but the annotation string must stay lastBet or the list stays null.
     */
    @SerializedName("lastBet")
    @Expose
    private ArrayList<Bt3BallDataSetFields> lastBt = null;
    /**
     * Uses the same Bt3BallDataSetFields element type as lastBet, so code that handles one list
     * can handle the other.
     */
    @SerializedName("currentgamedata")
    @Expose
    private ArrayList<Bt3BallDataSetFields> currentgamedata = null;
    /**
     * Declared as List, so Gson builds an ArrayList for it by default, with items in JSON order.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("gameDetails")
    @Expose
    private GameDetails gameDetails;
    /**
     * Primitive long, so a missing balance key reads as 0, the same as a sent zero.
     */
    @SerializedName("balance")
    @Expose
    private long balance;
    @SerializedName("autoBet")
    @Expose
    private String autoBt;
    /**
     * A quoted number such as "12" still parses into these int fields, but non-numeric text makes
     * Gson throw JsonSyntaxException for the whole response.
     */
    @SerializedName("curr_period")
    @Expose
    private int curr_period;
    @SerializedName("lastBetPeriod")
    @Expose
    private int lastBtPeriod;
    @SerializedName("autoCount")
    @Expose
    private int autoCount;
    /**
     * Starts as an empty string, so readers get "" rather than null when stream_url is absent. A
     * JSON null for the key still overwrites it with null.
     */
    @SerializedName("stream_url")
    @Expose
    private String  streamUrl="";

    public String getAutoBt() {
        return autoBt;
    }

    public int getAutoCount() {
        return autoCount;
    }

    public long getBalance() {
        return balance;
    }

    public int getCurr_period() {
        return curr_period;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this response object.
     */
    public ArrayList<Bt3BallDataSetFields> getCurrentgamedata() {
        return currentgamedata;
    }

    public GameDetails getGameDetails() {
        return gameDetails;
    }

    public String getGametime() {
        return gametime;
    }

    public ArrayList<Bt3BallDataSetFields> getLastBt() {
        return lastBt;
    }

    public int getLastBtPeriod() {
        return lastBtPeriod;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public List<Result> getResults() {
        return results;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setAutoBt(String autoBt) {
        this.autoBt = autoBt;
    }

    public void setAutoCount(int autoCount) {
        this.autoCount = autoCount;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCurr_period(int curr_period) {
        this.curr_period = curr_period;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * here too.
     */
    public void setCurrentgamedata(ArrayList<Bt3BallDataSetFields> currentgamedata) {
        this.currentgamedata = currentgamedata;
    }

    public void setGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
    }

    public void setGametime(String gametime) {
        this.gametime = gametime;
    }

    public void setLastBt(ArrayList<Bt3BallDataSetFields> lastBt) {
        this.lastBt = lastBt;
    }

    public void setLastBtPeriod(int lastBtPeriod) {
        this.lastBtPeriod = lastBtPeriod;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    /**
     * Settings for one bet kind inside GameDetails. The minimum, maximum, maxGlobal, discount and
     * prize values come as strings that callers must parse. gameId, multiple and status are boxed
     * and are null when absent.
     */
    public static class Ball3Details {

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
        private Integer gameId;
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
        private Integer multiple;
        @SerializedName("prize")
        @Expose
        private String prize;
        @SerializedName("referal")
        @Expose
        private String referal;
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
     * Uses the same keys as Ball3Details, except that maximum, minimum and prize are lists of
     * strings and there is no max_global key, so the sum entry needs its own type. A JSON string
     * where a list is expected makes Gson throw JsonSyntaxException.
     */
    public static class Ball3SumDetails {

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
        private Integer gameId;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;
        @SerializedName("maximum")
        @Expose
        private ArrayList<String> maximum = null;
        @SerializedName("minimum")
        @Expose
        private ArrayList<String> minimum = null;
        @SerializedName("multiple")
        @Expose
        private Integer multiple;
        @SerializedName("prize")
        @Expose
        private ArrayList<String> prize = null;
        @SerializedName("referal")
        @Expose
        private String referal;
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

        public ArrayList<String> getMaximum() {
            return maximum;
        }

        public ArrayList<String> getMinimum() {
            return minimum;
        }

        public Integer getMultiple() {
            return multiple;
        }

        public ArrayList<String> getPrize() {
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

        public void setMaximum(ArrayList<String> maximum) {
            this.maximum = maximum;
        }

        public void setMinimum(ArrayList<String> minimum) {
            this.minimum = minimum;
        }

        public void setMultiple(Integer multiple) {
            this.multiple = multiple;
        }

        public void setPrize(ArrayList<String> prize) {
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
     * Groups the per-kind settings under their JSON keys. Each getter returns null when its key is
     * missing from the response, so callers must check before use.
     */
    public static class GameDetails {

        @SerializedName("sum")
        @Expose
        private Ball3SumDetails sum;
        @SerializedName("dc1")
        @Expose
        private Ball3Details dc1;
        @SerializedName("dc2")
        @Expose
        private Ball3Details dc2;
        @SerializedName("db3")
        @Expose
        private Ball3Details db3;
        @SerializedName("db2")
        @Expose
        private Ball3Details db2;
        @SerializedName("anytriple")
        @Expose
        private Ball3Details anytriple;
        /**
         * A Java name cannot start with a digit, so the JSON key 50 is bound to _50 through the
         * annotation. Its accessors are get_50 and set_50.
         */
        @SerializedName("50")
        @Expose
        private Ball3Details _50;

        public Ball3Details getAnytriple() {
            return anytriple;
        }

        public Ball3Details getDb2() {
            return db2;
        }

        public Ball3Details getDb3() {
            return db3;
        }

        public Ball3Details getDc1() {
            return dc1;
        }

        public Ball3Details getDc2() {
            return dc2;
        }

        public Ball3SumDetails getSum() {
            return sum;
        }

        public Ball3Details get_50() {
            return _50;
        }

        public void setAnytriple(Ball3Details anytriple) {
            this.anytriple = anytriple;
        }

        public void setDb2(Ball3Details db2) {
            this.db2 = db2;
        }

        public void setDb3(Ball3Details db3) {
            this.db3 = db3;
        }

        public void setDc1(Ball3Details dc1) {
            this.dc1 = dc1;
        }

        public void setDc2(Ball3Details dc2) {
            this.dc2 = dc2;
        }

        public void setSum(Ball3SumDetails sum) {
            this.sum = sum;
        }

        public void set_50(Ball3Details _50) {
            this._50 = _50;
        }
    }

    /**
     * One results row with three string values read from angka, angka2 and angka3. They stay
     * strings, so any numeric use needs parsing by the caller.
     */
    public static class Result {

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("angka2")
        @Expose
        private String angka2;
        @SerializedName("angka3")
        @Expose
        private String angka3;

        public String getAngka() {
            return angka;
        }

        public String getAngka2() {
            return angka2;
        }

        public String getAngka3() {
            return angka3;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public void setAngka2(String angka2) {
            this.angka2 = angka2;
        }

        public void setAngka3(String angka3) {
            this.angka3 = angka3;
        }

    }
}
