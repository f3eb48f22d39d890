/*
 * Gson fills this response model from a market's prize and discount data. The top level holds the
 * market details, a list of prize groups, per-game discounts by user tier, role minimums and a
 * balance. Most nested classes are inner (non-static), so code that builds them with new needs an
 * enclosing HadiahDiskonResponseModel instance. Prize is static, so HadiahResponseModel can reuse
 * it on its own. Numeric ids use Integer, which stays null when a key is absent, and unboxing such
 * a null throws NullPointerException.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HadiahDiskonResponseModel {

    @SerializedName("marketdetails")
    @Expose
    private Marketdetails marketdetails;
    /**
     * Each Hadiah pairs a title with its list of Prize entries. The list stays null when the key
     * is absent.
     */
    @SerializedName("hadiah")
    @Expose
    private List<Hadiah> hadiah = null;
    /**
     * configGame is boxed, so a missing key gives null rather than 0, and assigning it to an int
     * throws NullPointerException.
     */
    @SerializedName("configGame")
    @Expose
    private Integer configGame;
    /**
     * The element type is Object, so Gson builds maps, lists, Strings, Booleans and Doubles by
     * default. A JSON 3 therefore arrives as 3.0, and callers must cast each element.
     */
    @SerializedName("gameData")
    @Expose
    private List<Object> gameData = null;
    @SerializedName("roles")
    @Expose
    private List<Role> roles = null;
    /**
     * This is a single object, while roles is a list, so the two have different shapes even though
     * both relate to roles.
     */
    @SerializedName("roles_min")
    @Expose
    private RolesMin rolesMin;
    /**
     * There is one entry per game, each giving a rate for the four user tiers.
     */
    @SerializedName("discount")
    @Expose
    private List<Discount> discount = null;
    /**
     * This is untyped for the same reason as gameData, so the same casting rules apply.
     */
    @SerializedName("pasarGames")
    @Expose
    private List<Object> pasarGames = null;
    @SerializedName("checkBalance")
    @Expose
    private CheckBalance checkBalance;

    public Marketdetails getMarketdetails() {
        return marketdetails;
    }

    public void setMarketdetails(Marketdetails marketdetails) {
        this.marketdetails = marketdetails;
    }

    public List<Hadiah> getHadiah() {
        return hadiah;
    }

    public void setHadiah(List<Hadiah> hadiah) {
        this.hadiah = hadiah;
    }

    public Integer getConfigGame() {
        return configGame;
    }

    public void setConfigGame(Integer configGame) {
        this.configGame = configGame;
    }

    public List<Object> getGameData() {
        return gameData;
    }

    public void setGameData(List<Object> gameData) {
        this.gameData = gameData;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public RolesMin getRolesMin() {
        return rolesMin;
    }

    public void setRolesMin(RolesMin rolesMin) {
        this.rolesMin = rolesMin;
    }

    public List<Discount> getDiscount() {
        return discount;
    }

    public void setDiscount(List<Discount> discount) {
        this.discount = discount;
    }

    public List<Object> getPasarGames() {
        return pasarGames;
    }

    public void setPasarGames(List<Object> pasarGames) {
        this.pasarGames = pasarGames;
    }

    public CheckBalance getCheckBalance() {
        return checkBalance;
    }

    public void setCheckBalance(CheckBalance checkBalance) {
        this.checkBalance = checkBalance;
    }


    /**
     * This is an inner class, so creating one outside Gson takes outer.new CheckBalance(). The
     * balance is kept as a String, unlike userBalance in the game-details model.
     */
    public class CheckBalance {

        @SerializedName("balance")
        @Expose
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

    }

    /**
     * The tier keys contain spaces and are matched exactly, so a change in capitalisation or
     * spacing on the server leaves these fields null.
     */
    public class Discount {

        @SerializedName("game")
        @Expose
        private String game;
        @SerializedName("Silver User")
        @Expose
        private String silverUser;
        @SerializedName("Gold User")
        @Expose
        private String goldUser;
        @SerializedName("Platinum User")
        @Expose
        private String platinumUser;
        @SerializedName("Entry User")
        @Expose
        private String entryUser;

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getSilverUser() {
            return silverUser;
        }

        public void setSilverUser(String silverUser) {
            this.silverUser = silverUser;
        }

        public String getGoldUser() {
            return goldUser;
        }

        public void setGoldUser(String goldUser) {
            this.goldUser = goldUser;
        }

        public String getPlatinumUser() {
            return platinumUser;
        }

        public void setPlatinumUser(String platinumUser) {
            this.platinumUser = platinumUser;
        }

        public String getEntryUser() {
            return entryUser;
        }

        public void setEntryUser(String entryUser) {
            this.entryUser = entryUser;
        }

    }

    /**
     * prize is declared as ArrayList, which matches HadiahResponseModel's constructor parameter,
     * so the list can be passed straight through.
     */
    public class Hadiah {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("prize")
        @Expose
        private ArrayList<Prize> prize = null;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<Prize> getPrize() {
            return prize;
        }

        public void setPrize(ArrayList<Prize> prize) {
            this.prize = prize;
        }

    }

    /**
     * This is the only static nested class here, so it can be created with new directly and held
     * by HadiahResponseModel without an outer instance.
     */
    public static class Prize {

        /**
         * The Integer ids are null when their keys are missing, so guard them before unboxing.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("display_name")
        @Expose
        private String displayName;
        /**
         * The prize amount is a String, like the other amounts in these models.
         */
        @SerializedName("prize")
        @Expose
        private String prize;
        @SerializedName("gameId")
        @Expose
        private Integer gameId;
        @SerializedName("pasarId")
        @Expose
        private Integer pasarId;
        @SerializedName("special_num")
        @Expose
        private String special_num;


        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public Integer getGameId() {
            return gameId;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public Integer getPasarId() {
            return pasarId;
        }

        public void setPasarId(Integer pasarId) {
            this.pasarId = pasarId;
        }

        public String getSpecial_num() {
            return special_num;
        }

        public void setSpecial_num(String special_num) {
            this.special_num = special_num;
        }
    }

    /**
     * The closing date and time are kept as two separate unparsed Strings.
     */
    public class Marketdetails {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("sar")
        @Expose
        private String sar;
        @SerializedName("videocontent")
        @Expose
        private String videocontent;
        /**
         * liveMarket and status are Integer, so they are null when absent rather than 0.
         */
        @SerializedName("live_market")
        @Expose
        private Integer liveMarket;
        @SerializedName("market_closing_date")
        @Expose
        private String marketClosingDate;
        @SerializedName("market_closing_time")
        @Expose
        private String marketClosingTime;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("landing_url")
        @Expose
        private String landingUrl;
        @SerializedName("result_tbl")
        @Expose
        private String resultTbl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPasar() {
            return pasar;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public String getKode() {
            return kode;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public String getSar() {
            return sar;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public String getVideocontent() {
            return videocontent;
        }

        public void setVideocontent(String videocontent) {
            this.videocontent = videocontent;
        }

        public Integer getLiveMarket() {
            return liveMarket;
        }

        public void setLiveMarket(Integer liveMarket) {
            this.liveMarket = liveMarket;
        }

        public String getMarketClosingDate() {
            return marketClosingDate;
        }

        public void setMarketClosingDate(String marketClosingDate) {
            this.marketClosingDate = marketClosingDate;
        }

        public String getMarketClosingTime() {
            return marketClosingTime;
        }

        public void setMarketClosingTime(String marketClosingTime) {
            this.marketClosingTime = marketClosingTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
        }

        public String getResultTbl() {
            return resultTbl;
        }

        public void setResultTbl(String resultTbl) {
            this.resultTbl = resultTbl;
        }

    }

    /**
     * min_balance is text, so it must be parsed before comparing it with a balance.
     */
    public class Role {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("role_name")
        @Expose
        private String roleName;
        @SerializedName("min_balance")
        @Expose
        private String minBalance;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getMinBalance() {
            return minBalance;
        }

        public void setMinBalance(String minBalance) {
            this.minBalance = minBalance;
        }

    }

    /**
     * This uses the same four tier keys as Discount, but holds a single set of values instead of
     * one per game.
     */
    public class RolesMin {

        @SerializedName("Silver User")
        @Expose
        private String silverUser;
        @SerializedName("Gold User")
        @Expose
        private String goldUser;
        @SerializedName("Platinum User")
        @Expose
        private String platinumUser;
        @SerializedName("Entry User")
        @Expose
        private String entryUser;

        public String getSilverUser() {
            return silverUser;
        }

        public void setSilverUser(String silverUser) {
            this.silverUser = silverUser;
        }

        public String getGoldUser() {
            return goldUser;
        }

        public void setGoldUser(String goldUser) {
            this.goldUser = goldUser;
        }

        public String getPlatinumUser() {
            return platinumUser;
        }

        public void setPlatinumUser(String platinumUser) {
            this.platinumUser = platinumUser;
        }

        public String getEntryUser() {
            return entryUser;
        }

        public void setEntryUser(String entryUser) {
            this.entryUser = entryUser;
        }

    }
}
