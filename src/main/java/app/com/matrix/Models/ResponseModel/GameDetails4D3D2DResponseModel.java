/*
 * Gson maps a game-details JSON response onto these classes. The top level carries the market
 * fields, the user balance and a status flag with its message. It also holds GamesDetails, which
 * splits into FourD, ThreeD and TwoD. Those three classes share the same betting fields and differ
 * only in their prize class: Prize4D, Prize3D or Prize2D. The classes hold no logic, so anything
 * missing from the JSON keeps Java's default: null for objects, 0 for int and long. Callers have
 * to null-check each level before they go deeper, as in getGamesDetails().getFourD().getPrize().
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameDetails4D3D2DResponseModel {

    /**
     * kod and pasar are stored exactly as received, with no trimming or validation.
     */
    @SerializedName("kod")
    @Expose
    private String kod;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    /**
     * A missing "period" key leaves 0, which can't be told apart from an explicit 0.
     */
    @SerializedName("period")
    @Expose
    private int period;
    /**
     * This stays null when the response has no "gamesDetails" object, so check it before calling
     * getFourD, getThreeD or getTwoD.
     */
    @SerializedName("gamesDetails")
    @Expose
    private GamesDetails gamesDetails;
    /**
     * This is a long, so balances beyond the int range still fit. A number with a fractional part,
     * such as 12.5, makes Gson's parse fail rather than truncate.
     */
    @SerializedName("userBalance")
    @Expose
    private long userBalance;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * This is null when the key is absent, so getMarket().getMarketMessage() needs a guard.
     */
    @SerializedName("market")
    @Expose
    private Market market;
    /**
     * The class has only the implicit no-arg constructor, which Gson uses, so this initializer
     * runs before parsing. A missing key therefore leaves 0, which is the same as the int default.
     */
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status=0;
    @SerializedName("forgot_status_message")
    @Expose
    private String forgot_status_message;
    /**
     * An absent key or a JSON null leaves this null, while an empty array gives an empty list.
     * Callers must handle both cases.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getPasar() {
        return pasar;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public GamesDetails getGamesDetails() {
        return gamesDetails;
    }

    public void setGamesDetails(GamesDetails gamesDetails) {
        this.gamesDetails = gamesDetails;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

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
     * This returns the stored list itself, so changes a caller makes show up in this object.
     */
    public ArrayList<String> getBlockedList() {
        return blockedList;
    }

    public void setBlockedList(ArrayList<String> blockedList) {
        this.blockedList = blockedList;
    }

    public static class GamesDetails {

        @SerializedName("4d")
        @Expose
        private FourD fourD;
        @SerializedName("3d")
        @Expose
        private ThreeD threeD;
        @SerializedName("2d")
        @Expose
        private TwoD twoD;

        public FourD getFourD() {
            return fourD;
        }

        public void setFourD(FourD fourD) {
            this.fourD = fourD;
        }

        public ThreeD getThreeD() {
            return threeD;
        }

        public void setThreeD(ThreeD threeD) {
            this.threeD = threeD;
        }

        public TwoD getTwoD() {
            return twoD;
        }

        public void setTwoD(TwoD twoD) {
            this.twoD = twoD;
        }
    }

    /**
     * FourD, ThreeD and TwoD have the same fields, and only the prize type differs. A new JSON key
     * is read for all three games only if it is added to each of the three classes.
     */
    public static class FourD {

        /**
         * Amounts such as discount, maximum, minimum and maxGlobal are Strings, so Gson keeps a
         * JSON number as its text, for example 5000 becomes "5000". Callers must parse these
         * before any arithmetic.
         */
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        /**
         * A missing status key reads as 0, the same as an explicit 0.
         */
        @SerializedName("status")
        @Expose
        private int status;
        /**
         * multiple is a long, unlike the String amount fields, so it arrives already numeric.
         */
        @SerializedName("multiple")
        @Expose
        private long multiple;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("game_id")
        @Expose
        private int gameId;
        /**
         * Prize4D is a separate class from Prize3D and Prize2D because its JSON keys carry the
         * "4d" prefix.
         */
        @SerializedName("prize")
        @Expose
        private Prize4D prize;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDataTbl() {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getMultiple() {
            return multiple;
        }

        public void setMultiple(long multiple) {
            this.multiple = multiple;
        }

        public String getReferal() {
            return referal;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getMinimum() {
            return minimum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public Prize4D getPrize() {
            return prize;
        }

        public void setPrize(Prize4D prize) {
            this.prize = prize;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public String getKdgame() {
            return kdgame;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }
    }

    public static class Prize4D {

        @SerializedName("4d-prize-1")
        @Expose
        private String _4dPrize1;
        @SerializedName("4d-prize-2")
        @Expose
        private String _4dPrize2;
        @SerializedName("4d-prize-3")
        @Expose
        private String _4dPrize3;

        public String get4dPrize1() {
            return _4dPrize1;
        }

        public void set4dPrize1(String _4dPrize1) {
            this._4dPrize1 = _4dPrize1;
        }

        public String get4dPrize2() {
            return _4dPrize2;
        }

        public void set4dPrize2(String _4dPrize2) {
            this._4dPrize2 = _4dPrize2;
        }

        public String get4dPrize3() {
            return _4dPrize3;
        }

        public void set4dPrize3(String _4dPrize3) {
            this._4dPrize3 = _4dPrize3;
        }

    }

    /**
     * This wraps a single message string. It is null when the response has no "market" object.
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
     * This mirrors Prize4D with "3d-prize-N" keys. Any of the three values is null if its key is
     * absent.
     */
    public static class Prize3D {

        @SerializedName("3d-prize-1")
        @Expose
        private String _3dPrize1;
        @SerializedName("3d-prize-2")
        @Expose
        private String _3dPrize2;
        @SerializedName("3d-prize-3")
        @Expose
        private String _3dPrize3;

        public String get3dPrize1() {
            return _3dPrize1;
        }

        public void set3dPrize1(String _3dPrize1) {
            this._3dPrize1 = _3dPrize1;
        }

        public String get3dPrize2() {
            return _3dPrize2;
        }

        public void set3dPrize2(String _3dPrize2) {
            this._3dPrize2 = _3dPrize2;
        }

        public String get3dPrize3() {
            return _3dPrize3;
        }

        public void set3dPrize3(String _3dPrize3) {
            this._3dPrize3 = _3dPrize3;
        }

    }

    /**
     * The field set is the same as FourD, except that prize is bound to Prize3D.
     */
    public static class ThreeD {

        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("multiple")
        @Expose
        private long multiple;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("game_id")
        @Expose
        private int gameId;
        /**
         * The "prize" key is shared by all three games, but the declared type decides which prize
         * keys Gson looks for inside it.
         */
        @SerializedName("prize")
        @Expose
        private Prize3D prize;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDataTbl() {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getMultiple() {
            return multiple;
        }

        public void setMultiple(long multiple) {
            this.multiple = multiple;
        }

        public String getReferal() {
            return referal;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getMinimum() {
            return minimum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public Prize3D getPrize() {
            return prize;
        }

        public void setPrize(Prize3D prize) {
            this.prize = prize;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public String getKdgame() {
            return kdgame;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }
    }

    /**
     * This holds a single key, unlike the three-tier Prize4D and Prize3D.
     */
    public static class Prize2D {

        @SerializedName("2d-belakang")
        @Expose
        private String _2dBelakang;

        public String get2dBelakang() {
            return _2dBelakang;
        }

        public void set2dBelakang(String _2dBelakang) {
            this._2dBelakang = _2dBelakang;
        }

    }

    /**
     * The field set is the same as FourD, except that prize is bound to Prize2D.
     */
    public static class TwoD {

        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("data_tbl")
        @Expose
        private String dataTbl;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("multiple")
        @Expose
        private long multiple;
        @SerializedName("referal")
        @Expose
        private String referal;
        @SerializedName("maximum")
        @Expose
        private String maximum;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        @SerializedName("minimum")
        @Expose
        private String minimum;
        @SerializedName("game_id")
        @Expose
        private int gameId;
        @SerializedName("prize")
        @Expose
        private Prize2D prize;
        @SerializedName("max_global")
        @Expose
        private String maxGlobal;
        @SerializedName("kdgame")
        @Expose
        private String kdgame;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDataTbl() {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl) {
            this.dataTbl = dataTbl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getMultiple() {
            return multiple;
        }

        public void setMultiple(long multiple) {
            this.multiple = multiple;
        }

        public String getReferal() {
            return referal;
        }

        public void setReferal(String referal) {
            this.referal = referal;
        }

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getMinimum() {
            return minimum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public Prize2D getPrize() {
            return prize;
        }

        public void setPrize(Prize2D prize) {
            this.prize = prize;
        }

        public String getMaxGlobal() {
            return maxGlobal;
        }

        public void setMaxGlobal(String maxGlobal) {
            this.maxGlobal = maxGlobal;
        }

        public String getKdgame() {
            return kdgame;
        }

        public void setKdgame(String kdgame) {
            this.kdgame = kdgame;
        }
    }
}
