/*
 * Request body holding one user id, which Gson writes as a JSON object with the single key userId.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBalanceRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    public UserBalanceRequestModel(String userId) {
        this.userId = userId;
    }
}
