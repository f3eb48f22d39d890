/*
 * Maps a game-details JSON response into Java objects through Gson's @SerializedName keys. The top
 * level carries account and market data (url, blocked list, kod, pasar, period, forgot status and
 * message, market message, user balance) plus a GamesDetails object. GamesDetails holds one
 * settings object for each of two 2D games, under the keys "2ddpn" and "2dtng". The two settings
 * types share the same keys and differ only in the prize type, and each prize type has a single
 * key. Gson fills every field by reflection, and the accessors only read and write fields, with no
 * checks and no copies.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepanTengahGameDetailsResponseModel
{
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("gamesDetails")
    private GamesDetails gamesDetails;
    /**
     * Stays null when the response has no "blockedList" key, so a caller must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("blockedList")
    private ArrayList<String> blockedList=null;
    @Expose
    @SerializedName("kod")
    private String kod;
    @Expose
    @SerializedName("pasar")
    private String pasar;
    /**
     * Declared int, so Gson needs a JSON number or a numeric string here. A non-numeric string
     * such as "abc" makes the whole parse fail rather than leaving 0.
     */
    @Expose
    @SerializedName("period")
    private int period;
    /**
     * The explicit 0 matches the int default, so a response without "forgot_status" reads as 0.
     */
    @Expose
    @SerializedName("forgot_status")
    private int forgot_status=0;
    @Expose
    @SerializedName("forgot_status_message")
    private String forgot_status_message;
    @Expose
    @SerializedName("market")
    private Market market;
    /**
     * Held as a long, so a balance above the int maximum of 2,147,483,647 is kept whole.
     */
    @Expose
    @SerializedName("userBalance")
    private long userBalance;


    /**
     * Wraps the single "marketMessage" key of the "market" object. Unlike the other nested types
     * this class is not static, so creating one with new needs an enclosing
     * DepanTengahGameDetailsResponseModel instance.
     */
    public class Market
    {

        @Expose
        @SerializedName("marketMessage")
        private String marketMessage;

        public String getMarketMessage()
        {
            return marketMessage;
        }

        public void setMarketMessage(String marketMessage)
        {
            this.marketMessage = marketMessage;
        }
    }


    public GamesDetails getGamesDetails()
    {
        return gamesDetails;
    }

    public void setGamesDetails(GamesDetails gamesDetails)
    {
        this.gamesDetails = gamesDetails;
    }

    /**
     * Returns the stored list object itself, so changes a caller makes to it are seen through this
     * model.
     */
    public ArrayList<String> getBlockedList()
    {
        return blockedList;
    }

    public void setBlockedList(ArrayList<String> blockedList)
    {
        this.blockedList = blockedList;
    }

    public String getKod()
    {
        return kod;
    }

    public void setKod(String kod)
    {
        this.kod = kod;
    }

    public String getPasar()
    {
        return pasar;
    }

    public void setPasar(String pasar)
    {
        this.pasar = pasar;
    }

    public int getPeriod()
    {
        return period;
    }

    public void setPeriod(int period)
    {
        this.period = period;
    }

    public int getForgot_status()
    {
        return forgot_status;
    }

    public void setForgot_status(int forgot_status)
    {
        this.forgot_status = forgot_status;
    }

    public String getForgot_status_message()
    {
        return forgot_status_message;
    }

    public void setForgot_status_message(String forgot_status_message)
    {
        this.forgot_status_message = forgot_status_message;
    }

    public Market getMarket()
    {
        return market;
    }

    public void setMarket(Market market)
    {
        this.market = market;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    public static class GamesDetails
    {

        @Expose
        @SerializedName("2ddpn")
        private TwoDDepan twoDDepan;
        @Expose
        @SerializedName("2dtng")
        private TwoDTengah twoDTengah;

        public TwoDDepan getTwoDDepan()
        {
            return twoDDepan;
        }

        public void setTwoDDepan(TwoDDepan twoDDepan)
        {
            this.twoDDepan = twoDDepan;
        }

        public TwoDTengah getTwoDTengah()
        {
            return twoDTengah;
        }

        public void setTwoDTengah(TwoDTengah twoDTengah)
        {
            this.twoDTengah = twoDTengah;
        }

    }


    /**
     * Settings for the game under "2ddpn". The limits (minimum, maximum, max_global) and discount
     * are Strings, so a caller comparing amounts must parse them first. Gson's String handling
     * also accepts a JSON number here, so 5000 arrives as "5000". TwoDTengah repeats every key, so
     * a key added for both games must be added to both classes.
     */
    public static class TwoDDepan
    {

        @Expose
        @SerializedName("data_tbl")
        private String dataTbl;
        @Expose
        @SerializedName("discount")
        private String discount;
        @Expose
        @SerializedName("display_name")
        private String displayName;
        /**
         * gameId, multiple and status are ints, so each reads as 0 when its key is missing, and
         * the same rule holds in TwoDTengah.
         */
        @Expose
        @SerializedName("game_id")
        private int gameId;
        @Expose
        @SerializedName("kdgame")
        private String kdgame;
        @Expose
        @SerializedName("max_global")
        private String maxGlobal;
        @Expose
        @SerializedName("maximum")
        private String maximum;
        @Expose
        @SerializedName("minimum")
        private String minimum;
        @Expose
        @SerializedName("multiple")
        private int multiple;
        @Expose
        @SerializedName("referal")
        private String referal;
        @Expose
        @SerializedName("status")
        private int status;
        /**
         * The "prize" object is read as DepanPrize, whose only key is "2d-depan". A prize object
         * carrying other keys still parses, but it leaves that field null.
         */
        @Expose
        @SerializedName("prize")
        private DepanPrize depanPrize;

        public String getDataTbl()
        {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl)
        {
            this.dataTbl = dataTbl;
        }

        public String getDiscount()
        {
            return discount;
        }

        public void setDiscount(String discount)
        {
            this.discount = discount;
        }

        public String getDisplayName()
        {
            return displayName;
        }

        public void setDisplayName(String displayName)
        {
            this.displayName = displayName;
        }

        public int getGameId()
        {
            return gameId;
        }

        public void setGameId(int gameId)
        {
            this.gameId = gameId;
        }

        public String getKdgame()
        {
            return kdgame;
        }

        public void setKdgame(String kdgame)
        {
            this.kdgame = kdgame;
        }

        public String getMaxGlobal()
        {
            return maxGlobal;
        }

        public void setMaxGlobal(String maxGlobal)
        {
            this.maxGlobal = maxGlobal;
        }

        public String getMaximum()
        {
            return maximum;
        }

        public void setMaximum(String maximum)
        {
            this.maximum = maximum;
        }

        public String getMinimum()
        {
            return minimum;
        }

        public void setMinimum(String minimum)
        {
            this.minimum = minimum;
        }

        public int getMultiple()
        {
            return multiple;
        }

        public void setMultiple(int multiple)
        {
            this.multiple = multiple;
        }

        public String getReferal()
        {
            return referal;
        }

        public void setReferal(String referal)
        {
            this.referal = referal;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public DepanPrize getDepanPrize()
        {
            return depanPrize;
        }

        public void setDepanPrize(DepanPrize depanPrize)
        {
            this.depanPrize = depanPrize;
        }

    }


    public static class DepanPrize
    {

        @Expose
        @SerializedName("2d-depan")
        private String _2dDepan;

        public String get2dDepan()
        {
            return _2dDepan;
        }

        public void set2dDepan (String _2dDepan)
        {
            this._2dDepan = _2dDepan;
        }

    }


    /**
     * Same shape as DepanPrize but bound to the "2d-tengah" key. It is used only through
     * TwoDTengah's "prize" field.
     */
    public static class TengahPrize
    {

        @Expose
        @SerializedName("2d-tengah")
        private String _2dTengah;

        public String get2dTengah()
        {
            return _2dTengah;
        }

        public void set2dTengah (String _2dTengah)
        {
            this._2dTengah = _2dTengah;
        }

    }


    /**
     * Settings for the game under "2dtng". The keys and types match TwoDDepan field for field,
     * except that "prize" is read as TengahPrize.
     */
    public static class TwoDTengah
    {

        @Expose
        @SerializedName("data_tbl")
        private String dataTbl;
        @Expose
        @SerializedName("discount")
        private String discount;
        @Expose
        @SerializedName("display_name")
        private String displayName;
        @Expose
        @SerializedName("game_id")
        private int gameId;
        @Expose
        @SerializedName("kdgame")
        private String kdgame;
        @Expose
        @SerializedName("max_global")
        private String maxGlobal;
        @Expose
        @SerializedName("maximum")
        private String maximum;
        @Expose
        @SerializedName("minimum")
        private String minimum;
        @Expose
        @SerializedName("multiple")
        private int multiple;
        @Expose
        @SerializedName("referal")
        private String referal;
        @Expose
        @SerializedName("status")
        private int status;
        /**
         * If the response sends a "2d-depan" key here instead of "2d-tengah", Gson still builds a
         * TengahPrize, but its single field stays null.
         */
        @Expose
        @SerializedName("prize")
        private TengahPrize tengahPrize;

        public String getDataTbl()
        {
            return dataTbl;
        }

        public void setDataTbl(String dataTbl)
        {
            this.dataTbl = dataTbl;
        }

        public String getDiscount()
        {
            return discount;
        }

        public void setDiscount(String discount)
        {
            this.discount = discount;
        }

        public String getDisplayName()
        {
            return displayName;
        }

        public void setDisplayName(String displayName)
        {
            this.displayName = displayName;
        }

        public int getGameId()
        {
            return gameId;
        }

        public void setGameId(int gameId)
        {
            this.gameId = gameId;
        }

        public String getKdgame()
        {
            return kdgame;
        }

        public void setKdgame(String kdgame)
        {
            this.kdgame = kdgame;
        }

        public String getMaxGlobal()
        {
            return maxGlobal;
        }

        public void setMaxGlobal(String maxGlobal)
        {
            this.maxGlobal = maxGlobal;
        }

        public String getMaximum()
        {
            return maximum;
        }

        public void setMaximum(String maximum)
        {
            this.maximum = maximum;
        }

        public String getMinimum()
        {
            return minimum;
        }

        public void setMinimum(String minimum)
        {
            this.minimum = minimum;
        }

        public int getMultiple()
        {
            return multiple;
        }

        public void setMultiple(int multiple)
        {
            this.multiple = multiple;
        }

        public String getReferal()
        {
            return referal;
        }

        public void setReferal(String referal)
        {
            this.referal = referal;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public TengahPrize getTengahPrize()
        {
            return tengahPrize;
        }

        public void setTengahPrize(TengahPrize tengahPrize)
        {
            this.tengahPrize = tengahPrize;
        }

    }

}
