/*
 * Gson fills each field from the JSON key named in its annotation, and the class offers only
 * getters, so values come from parsing alone.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One opened memo, with the ids of the memos before and after it (empty when there is none).
 */
public class ReadMemoResponseModel {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Integer, so getUser returns null rather than 0 when the reply lacks "user"; unboxing
     * that unchecked would throw.
     */
    @SerializedName("user")
    @Expose
    private Integer user;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as one raw string; nothing here splits it into separate attachments.
     */
    @SerializedName("attachments")
    @Expose
    private String attachments;
    /**
     * Boxed like user, so a missing "category" key gives null, not 0.
     */
    @SerializedName("category")
    @Expose
    private Integer category;
    /**
     * The date arrives and stays as text; any parsing or formatting is up to the caller.
     */
    @SerializedName("memodate")
    @Expose
    private String memodate;
    /**
     * The empty string marks "no next memo"; a reply that omits the key still gives null, so
     * callers checking only isEmpty can fail.
     */
    @SerializedName("nextpost")
    @Expose
    private String nextpost;
    @SerializedName("prevpost")
    @Expose
    private String prevpost;

    public String getId() {
        return id;
    }

    public Integer getUser() {
        return user;
    }

    public String getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getAttachments() {
        return attachments;
    }

    public Integer getCategory() {
        return category;
    }

    public String getMemodate() {
        return memodate;
    }

    public String getNextpost() {
        return nextpost;
    }

    public String getPrevpost() {
        return prevpost;
    }
}
