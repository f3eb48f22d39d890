/*
 * Packs userId, a market id, a gameId and a slug into one JSON request body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameDetailsRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * The field is named marketId but the key is "pasarId", while GameListRequestModel writes its
     * own marketId field under "marketId", so fields with the same name go out under different
     * keys.
     */
    @SerializedName("pasarId")
    @Expose
    private String marketId;
    @SerializedName("gameId")
    @Expose
    private String gameId;
    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * The order is userId, marketId, gameId, slug, and since all four are Strings, swapped
     * arguments still compile.
     */
    public GameDetailsRequestModel(String userId, String marketId, String gameId, String slug) {
        this.userId = userId;
        this.marketId = marketId;
        this.gameId = gameId;
        this.slug = slug;
    }

    public String getGameId() {
        return gameId;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getSlug() {
        return slug;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
