/*
 * Sends a user id and a "pasar" value as the two keys of a JSON body.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveGameRequestModel {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("pasar")
    @Expose
    private String pasar;

    /**
     * userId comes before pasar, and because both are Strings, swapping them still compiles.
     */
    public LiveGameRequestModel(String userId, String pasar) {
        this.userId = userId;
        this.pasar = pasar;
    }

    public String getPasar() {
        return pasar;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
