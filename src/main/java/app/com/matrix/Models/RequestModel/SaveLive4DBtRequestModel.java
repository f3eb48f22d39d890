/*
 * Builds the JSON body for a Live4D entry list, pairing the list with userId, pasar, a numeric
 * autobet and a type string. The accessors getBtData and getPasarId read the fields data and
 * pasar, so accessor names differ from both the field names and the JSON keys.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveLive4DBtRequestModel<T> {

    @Expose
    @SerializedName("data")
    private ArrayList<T> data = null;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("pasar")
    private String pasar;

    /**
     * Takes the list first and userId fourth, an order unlike the other save models, so arguments
     * must follow this signature.
     */
    public SaveLive4DBtRequestModel(ArrayList<T> data, int autobet, String type, String userId, String pasar) {
        this.userId = userId;
        this.pasar = pasar;
        this.data = data;
        this.autobet = autobet;
        this.type = type;
    }

    @Expose
    @SerializedName("autobet")
    private int autobet;

    @Expose
    @SerializedName("type")
    private String type;

    public int getAutobet() {
        return autobet;
    }

    public ArrayList<T> getBtData() {
        return data;
    }

    public String getPasarId() {
        return pasar;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAutobet(int autobet) {
        this.autobet = autobet;
    }

    public void setBtData(ArrayList<T> data) {
        this.data = data;
    }

    public void setPasarId(String pasar) {
        this.pasar = pasar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
