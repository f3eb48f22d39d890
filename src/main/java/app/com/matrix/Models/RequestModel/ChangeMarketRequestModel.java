/*
 * Sends a "pasar" value and a "userId" value as a JSON body, and the fields pasarID and userID
 * carry names that differ from their keys.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeMarketRequestModel {

    @SerializedName("pasar")
    @Expose
    private String pasarID;
    @SerializedName("userId")
    @Expose
    private String userID;

    /**
     * The pasar value comes first and the user id second, and because both are Strings a swapped
     * call still compiles.
     */
    public ChangeMarketRequestModel(String pasarID, String userID) {
        this.pasarID = pasarID;
        this.userID = userID;
    }

    public String getPasarID() {
        return pasarID;
    }

    public String getUserID() {
        return userID;
    }

    public void setPasarID(String pasarID) {
        this.pasarID = pasarID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
