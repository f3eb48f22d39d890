/*
 * Generic envelope for server replies: status flags and text sit beside a data payload whose type
 * T is chosen per call. Gson can build T only when given the full parameterized type, such as
 * ApiResponse<AppUpdateModel>; with the raw type, an object payload comes back as generic maps.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("error")
    @Expose
    private boolean error;

    /**
     * Boxed Boolean, unlike error: it is null when the key is missing, so true, false and absent
     * stay distinct.
     */
    @SerializedName("market")
    @Expose
    private Boolean market;

    @SerializedName("message")
    @Expose
    private String message;


    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Primitive long, so an absent key reads as 0.
     */
    @SerializedName("remainingTime")
    @Expose
    private long remainingTime;

    /**
     * Gson keeps this empty-string start value when the key is absent, because the class has an
     * implicit no-argument constructor that runs the initializer.
     */
    @SerializedName("url")
    @Expose
    private String url = "";



    @SerializedName("data")
    @Expose
    private T result;


    public Boolean getMarket() {
        return market;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public T getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMarket(Boolean market) {
        this.market = market;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
