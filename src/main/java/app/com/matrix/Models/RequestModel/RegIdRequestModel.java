/*
 * Bundles a user id, device id and registration id into one JSON request body; the fields are set
 * only in the constructor and, lacking getters, are read by Gson through reflection.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegIdRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("regId")
    @Expose
    private String regId;

    public RegIdRequestModel(String userId, String deviceId, String regId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.regId = regId;
    }
}
