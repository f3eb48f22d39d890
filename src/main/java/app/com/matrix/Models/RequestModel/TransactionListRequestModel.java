/*
 * Sends a user id and a page value for a transaction list request as a two-key JSON body through
 * Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionListRequestModel {
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * page is a String, so it is serialized as quoted text rather than as a JSON number.
     */
    @Expose
    @SerializedName("page")
    private String page;

    public TransactionListRequestModel(String userId, String page) {
        this.userId = userId;
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public String getUserId() {
        return userId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
