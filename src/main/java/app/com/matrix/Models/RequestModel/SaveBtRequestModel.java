/*
 * Bundles a list of entries with userId, pasarId and a ket string into one JSON body for Gson, T
 * being whatever entry type the caller supplies.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveBtRequestModel<T> {

    @Expose
    @SerializedName("betData")
    private ArrayList<T> btData = null;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Sent under the key pasarId, while Save36BtRequestModel and SaveLive4DBtRequestModel use
     * pasar.
     */
    @Expose
    @SerializedName("pasarId")
    private String pasarId;

    public SaveBtRequestModel(String userId, String pasarId, String ket, ArrayList<T> btData) {
        this.userId = userId;
        this.pasarId = pasarId;
        this.ket = ket;
        this.btData = btData;
    }

    @Expose
    @SerializedName("ket")
    private String ket;

    public ArrayList<T> getBtData() {
        return btData;
    }

    public String getKet() {
        return ket;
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

    public void setKet(String ket) {
        this.ket = ket;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
