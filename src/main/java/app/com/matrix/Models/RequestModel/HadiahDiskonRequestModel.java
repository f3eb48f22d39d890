/*
 * Carries "pasarId", "pasar" and "userId" strings as one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HadiahDiskonRequestModel {

    /**
     * pasarId and pasar are separate keys, and both are sent.
     */
    @SerializedName("pasarId")
    @Expose
    private String pasarId;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * The order is pasarId, pasar, userId, and because all three are Strings a swapped call
     * compiles and sends values under the wrong keys.
     */
    public HadiahDiskonRequestModel(String pasarId, String pasar, String userId) {
        this.pasarId = pasarId;
        this.pasar = pasar;
        this.userId = userId;
    }

    public String getPasar() {
        return pasar;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
