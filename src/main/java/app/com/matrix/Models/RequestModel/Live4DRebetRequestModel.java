/*
 * Carries "type", "userId" and "pasar" strings as one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Live4DRebetRequestModel {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("pasar")
    @Expose
    private String pasar;

    /**
     * type comes first here, ahead of userId and pasar, and since every parameter is a String a
     * call in another order still compiles.
     */
    public Live4DRebetRequestModel(String type, String userId, String pasar) {
        this.type = type;
        this.userId = userId;
        this.pasar = pasar;
    }

    public String getPasar() {
        return pasar;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
