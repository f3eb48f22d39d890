/*
 * Carries just a memo id and a user id as a two-key JSON body for Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentAutoMemoRequestModel {
    @Expose
    @SerializedName("memoId")
    private String memoId;
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * memoId is the first argument here, while the other memo models take userId first.
     */
    public SentAutoMemoRequestModel(String memoId, String userId) {
        this.memoId = memoId;
        this.userId = userId;
    }

    public String getMemoId() {
        return memoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMemoId(String memoId) {
        this.memoId = memoId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
