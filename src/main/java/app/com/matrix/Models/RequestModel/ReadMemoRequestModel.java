/*
 * Carries a user id, a memoId and a page as strings in one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadMemoRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("memoId")
    @Expose
    private String memoId;

    /**
     * page is a String, so a page number such as 1 must be passed as "1".
     */
    @SerializedName("page")
    @Expose
    private String page;

    /**
     * The order is userId, memoId, page, and because all three are Strings a swapped call still
     * compiles.
     */
    public ReadMemoRequestModel(String userId, String memoId, String page) {
        this.userId = userId;
        this.memoId = memoId;
        this.page = page;
    }

    public String getMemoId() {
        return memoId;
    }

    public String getPage() {
        return page;
    }

    public String getUserId() {
        return userId;
    }

    public void setMemoId(String memoId) {
        this.memoId = memoId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
