/*
 * Carries a memo request that Gson serializes to JSON, with two constructors for two shapes of the
 * same body. The four-argument form sets only userId, subject, category and message, leaving
 * memoId, comment, action and to null. The eight-argument form sets all eight fields, and setters
 * let a caller fill or change single fields afterwards.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyMemoRequestModel {
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Under Gson's default settings the four fields left null here are omitted from the JSON
     * rather than sent as null.
     */
    public ReplyMemoRequestModel(String userId, String subject, String category, String message) {
        this.userId = userId;
        this.subject = subject;
        this.category = category;
        this.message = message;
    }

    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("memoId")
    private String memoId;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("to")
    private String to;

    /**
     * The parameter order differs from the four-argument form: memoId comes second and comment
     * sits between subject and category, so these all-String arguments must be placed by position
     * with care.
     */
    public ReplyMemoRequestModel(String userId, String memoId, String subject, String comment, String category, String message, String action, String to) {
        this.userId = userId;
        this.memoId = memoId;
        this.subject = subject;
        this.comment = comment;
        this.category = category;
        this.message = message;
        this.action = action;
        this.to = to;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public String getMemoId() {
        return memoId;
    }

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

    public String getTo() {
        return to;
    }

    public String getUserId() {
        return userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMemoId(String memoId) {
        this.memoId = memoId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
