/*
 * Wraps a single user id as a JSON object with key userId for a request body.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShioListRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    public ShioListRequestModel(String userId) {
        this.userId = userId;
    }
}
