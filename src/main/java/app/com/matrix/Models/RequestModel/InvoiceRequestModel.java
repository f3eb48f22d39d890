/*
 * Sends "pasarId", "userId" and "period" strings as one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceRequestModel {

    @SerializedName("pasarId")
    @Expose
    private String pasarId;
    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("period")
    @Expose
    private String period;

    /**
     * Takes pasarId, then userId, then period, and because all three are Strings a misordered call
     * compiles and writes each value under the wrong key.
     */
    public InvoiceRequestModel(String pasarId, String userId, String period) {
        this.pasarId = pasarId;
        this.userId = userId;
        this.period = period;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getPeriod() {
        return period;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
