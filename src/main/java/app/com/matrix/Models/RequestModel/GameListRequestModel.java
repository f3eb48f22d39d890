/*
 * Sends a user id and a market id as "userId" and "marketId" in a JSON body.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameListRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Sent under "marketId" itself, whereas GameDetailsRequestModel writes its marketId field as
     * "pasarId".
     */
    @SerializedName("marketId")
    @Expose
    private String marketId;

    public GameListRequestModel(String userId, String marketId) {
        this.userId = userId;
        this.marketId = marketId;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
