/*
 * Wraps a caller-supplied list of entries together with a user id, a pasar value and an autobet
 * string into one JSON body for Gson; the element type T is left to the caller.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Save36BtRequestModel<T> {
    @Expose
    @SerializedName("data")
    private ArrayList<T> btData = null;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("pasar")
    private String pasarId;
    @Expose
    @SerializedName("autobet")
    private String autobt;

    public Save36BtRequestModel(String userId, String pasarId, String autobt, ArrayList<T> btData) {
        this.userId = userId;
        this.pasarId = pasarId;
        this.autobt = autobt;
        this.btData = btData;
    }

    public ArrayList<T> getBtData() {
        return btData;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBtData(ArrayList<T> btData) {
        this.btData = btData;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
