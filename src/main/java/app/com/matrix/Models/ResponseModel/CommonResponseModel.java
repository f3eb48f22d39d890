/*
 * Holds a generic JSON reply made of an error flag, message, balance, reason and pending count,
 * mapped by Gson through the @SerializedName keys.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonResponseModel {
    /**
     * A missing key reads as false, the same as an explicit false.
     */
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Long, so an absent key leaves null, and assigning getBalance() to a long then throws
     * NullPointerException; check for null first.
     */
    @SerializedName("balance")
    @Expose
    private Long balance;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * A missing key gives 0.
     */
    @SerializedName("pending")
    @Expose
    private int pending;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }
}
