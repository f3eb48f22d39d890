/*
 * Packs a memo action request, made of user id, memo id, action and page name, into one JSON body
 * for Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedMemosRequestModel {
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Assigns three fields that are declared further down; Java lets a constructor use fields
     * declared anywhere in the class.
     */
    public SelectedMemosRequestModel(String userId, String memoId, String action, String pageName) {
        this.userId = userId;
        this.memoId = memoId;
        this.action = action;
        this.pageName = pageName;
    }

    @Expose
    @SerializedName("memoId")
    private String memoId;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("page_name")
    private String pageName;

    public String getAction() {
        return action;
    }

    public String getMemoId() {
        return memoId;
    }

    public String getPageName() {
        return pageName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMemoId(String memoId) {
        this.memoId = memoId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
