/*
 * Parses a reply carrying an error flag, a message and one memo object; the memo is taken from the
 * JSON key data and reuses the Memo type of MemoResponseModel.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentReplyResponseModel {

    /**
     * The flag is a primitive boolean, so a reply without an error key reads as false.
     */
    @SerializedName("error")
    @Expose
    private boolean error;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private MemoResponseModel.Memo memo;

    public MemoResponseModel.Memo getMemo() {
        return memo;
    }

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMemo(MemoResponseModel.Memo memo) {
        this.memo = memo;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
