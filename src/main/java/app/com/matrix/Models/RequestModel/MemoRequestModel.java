/*
 * Packs a user id, type and page into a JSON request body for Gson; all three are strings, so page
 * is serialized as a JSON string rather than a number.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemoRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("page")
    @Expose
    private String page;

    public MemoRequestModel(String userId, String type, String page) {
        this.userId = userId;
        this.type = type;
        this.page = page;
    }
}
