/*
 * Holds the parsed form of a JSON response carrying a user balance, a blocked list, status fields
 * and a nested "gamesDetails" object. Gson walks from the root into GamesDetails, then into the
 * TwoD2Game under the key "2d2", then into its Prize table. Each level is a static nested class
 * that Gson creates through its default constructor. Market wraps a single message. Nothing here
 * checks presence, so a caller following getGamesDetails().getTwoD2Game().getPrize() must guard
 * each step, because any missing level reads back as null.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TwoD2GameDetailsResponseModel {
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList directly. It stays null
     * when "blockedList" is absent, so a caller iterating it must check for null.
     */
    @SerializedName("blockedList")
    @Expose
    private ArrayList<String> blockedList = null;
    /**
     * The explicit 0 matches the int default. A missing key or a JSON null keeps 0, so an absent
     * status cannot be told apart from a sent 0. The underscore name is copied into the getter and
     * setter names.
     */
    @SerializedName("forgot_status")
    @Expose
    private int forgot_status = 0;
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
     * A boxed Long, so an absent "period" reads as null, unlike userBalance, which falls back to
     * 0.
     */
    @SerializedName("period")
    @Expose
    private Long period;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A primitive long, so a missing "userBalance" or a JSON null reads as 0 rather than null.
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

    public Long getPeriod() {
        return period;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns 0 both for a real zero balance and for a response without the key.
     */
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
     * Holds only marketMessage. The whole Market is null when the response lacks "market", so
     * getMarket().getMarketMessage() needs a null check on getMarket().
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

        @SerializedName("ekor-ganjil")
        @Expose
        private String ekorGanjil;
        @SerializedName("ekor-genap")
        @Expose
        private String ekorGenap;
        @SerializedName("kepala-besar")
        @Expose
        private String kepalaBesar;
        @SerializedName("kepala-kecil")
        @Expose
        private String kepalaKecil;
        @SerializedName("mono")
        @Expose
        private String mono;
        @SerializedName("stereo")
        @Expose
        private String stereo;
        @SerializedName("tengah")
        @Expose
        private String tengah;
        @SerializedName("tepi")
        @Expose
        private String tepi;

        public String getEkorGanjil() {
            return ekorGanjil;
        }

        public String getEkorGenap() {
            return ekorGenap;
        }

        public String getKepalaBesar() {
            return kepalaBesar;
        }

        public String getKepalaKecil() {
            return kepalaKecil;
        }

        public String getMono() {
            return mono;
        }

        public String getStereo() {
            return stereo;
        }

        public String getTengah() {
            return tengah;
        }

        public String getTepi() {
            return tepi;
        }

        public void setEkorGanjil(String ekorGanjil) {
            this.ekorGanjil = ekorGanjil;
        }

        public void setEkorGenap(String ekorGenap) {
            this.ekorGenap = ekorGenap;
        }

        public void setKepalaBesar(String kepalaBesar) {
            this.kepalaBesar = kepalaBesar;
        }

        public void setKepalaKecil(String kepalaKecil) {
            this.kepalaKecil = kepalaKecil;
        }

        public void setMono(String mono) {
            this.mono = mono;
        }

        public void setStereo(String stereo) {
            this.stereo = stereo;
        }

        public void setTengah(String tengah) {
            this.tengah = tengah;
        }

        public void setTepi(String tepi) {
            this.tepi = tepi;
        }

    }

    /**
     * The settings object found under "2d2". gameId and status are primitive ints that read 0 when
     * missing, multiple is a boxed Long that reads null, and minimum, maximum and max_global are
     * Strings that a caller must parse before comparing them as numbers.
     */
    public static class TwoD2Game {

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
         * An int here, while TwoD4Game declares a Long, so code shared between the two models must
         * convert. A JSON value outside int range makes Gson fail the whole parse with a
         * JsonSyntaxException.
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
        /**
         * Boxed, so an absent "multiple" gives null, and unboxing it into a long then throws.
         */
        @SerializedName("multiple")
        @Expose
        private Long multiple;
        /**
         * A nested object parsed into the Prize class above; it is null if the key is absent.
         */
        @SerializedName("prize")
        @Expose
        private Prize prize;
        @SerializedName("referal")
        @Expose
        private String referal;
        /**
         * A primitive int, so a missing "status" is indistinguishable from a status of 0.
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
     * Reads only the "2d2" key. Gson skips any other keys inside "gamesDetails" without error.
     */
    public static class GamesDetails {

        /**
         * "2d2" starts with a digit and cannot be a Java field name, so this annotation is the
         * only link between that key and twoD2Game.
         */
        @SerializedName("2d2")
        @Expose
        private TwoD2Game twoD2Game;

        public TwoD2Game getTwoD2Game() {
            return twoD2Game;
        }

        public void setTwoD2Game(TwoD2Game twoD2Game) {
            this.twoD2Game = twoD2Game;
        }

    }
}
