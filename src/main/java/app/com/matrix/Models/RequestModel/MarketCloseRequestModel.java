/*
 * Sends "pasarId" and "userId" strings as one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketCloseRequestModel {

    @SerializedName("pasarId")
    @Expose
    private String pasarId;
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Takes userId first even though the fields are declared with pasarId first, and the body
     * assigns each argument to its own field.
     */
    public MarketCloseRequestModel(String userId, String pasarId) {
        this.pasarId = pasarId;
        this.userId = userId;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
