/*
 * Sends a user id, a pasar value and a period as a three-key JSON body through Gson, with a plain
 * getter and setter for each.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarterPrizeRequestModel {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("pasar")
    private String pasar;
    @Expose
    @SerializedName("period")
    private String period;

    /**
     * Arguments follow the order the fields are declared: userId, pasar, period. All three are
     * Strings, so a mix-up is not caught at compile time.
     */
    public StarterPrizeRequestModel(String userId, String pasar, String period) {
        this.userId = userId;
        this.pasar = pasar;
        this.period = period;
    }

    public String getPasar() {
        return pasar;
    }

    public String getPeriod() {
        return period;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
