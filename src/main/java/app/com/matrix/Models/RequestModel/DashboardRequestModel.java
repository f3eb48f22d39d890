/*
 * Carries "user", "userId" and "pasar" strings as a JSON request body, each set by the constructor
 * and reachable by its getter and setter.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardRequestModel {

    /**
     * user and userId are separate keys, so both values are sent side by side.
     */
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("pasar")
    @Expose
    private String pasar;

    /**
     * The argument order is user, userId, pasar, and swapping the first two still compiles since
     * all three are Strings.
     */
    public DashboardRequestModel(String user, String userId, String pasar) {
        this.user = user;
        this.userId = userId;
        this.pasar = pasar;
    }

    public String getPasar() {
        return pasar;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
