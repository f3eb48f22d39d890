/*
 * Second reply envelope with the same error, market, message and data layout as ApiResponse, but
 * with an autobet count in place of reason, remaining time and url. T is bound per call in the
 * same way, so Gson needs the full parameterized type to build the data payload.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponseList<T> {

    @SerializedName("error")
    @Expose
    private boolean error;

    @SerializedName("market")
    @Expose
    private Boolean market;

    @SerializedName("message")
    @Expose
    private String message;


    /**
     * The field name differs from the JSON key autobet, and the count stays a String with no
     * numeric parsing in this class.
     */
    @SerializedName("autobet")
    @Expose
    private String autoBtCount;

    @SerializedName("data")
    @Expose
    private T result;


    public String getAutoBtCount() {
        return autoBtCount;
    }

    public Boolean getMarket() {
        return market;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isError() {
        return error;
    }

    public void setAutoBtCount(String autoBtCount) {
        this.autoBtCount = autoBtCount;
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

    public void setResult(T result) {
        this.result = result;
    }

}
