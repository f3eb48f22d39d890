/*
 * Carries a user id, a "pasar" value and an "autobet" string as one JSON request body built by
 * Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoBtRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Sent under the key "pasar" even though the field is named pasarId.
     */
    @SerializedName("pasar")
    @Expose
    private String pasarId;

    /**
     * Only the constructor assigns this field, since it has no getter or setter, so changing it
     * means building a new instance.
     */
    @SerializedName("autobet")
    @Expose
    private String autobet;

    public AutoBtRequestModel(String userId, String pasarId, String autobet) {
        this.userId = userId;
        this.pasarId = pasarId;
        this.autobet = autobet;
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
