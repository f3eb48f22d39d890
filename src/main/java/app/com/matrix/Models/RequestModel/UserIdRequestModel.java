/*
 * Request body with one user id; DialogUtils.logout turns it into {"userId": ...} with Gson, then
 * encrypts that JSON before sending it.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    public UserIdRequestModel(String userId) {
        this.userId = userId;
    }
}
