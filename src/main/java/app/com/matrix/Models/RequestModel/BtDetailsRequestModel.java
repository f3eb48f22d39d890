/*
 * Packs a game title, a pasarId and a userId into one JSON request body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BtDetailsRequestModel {

    @SerializedName("gameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("pasarId")
    @Expose
    private String pasarId;
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * All three parameters are Strings, so the compiler won't catch swapped arguments; callers
     * must pass gameTitle, then pasarId, then userId, unlike the models that take userId first.
     */
    public BtDetailsRequestModel(String gameTitle, String pasarId, String userId) {

        this.gameTitle = gameTitle;
        this.pasarId = pasarId;
        this.userId = userId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
