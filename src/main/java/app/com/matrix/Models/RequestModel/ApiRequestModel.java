/*
 * Wraps a request payload under "input", next to an "sKey" string, giving one JSON envelope around
 * any payload.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiRequestModel {

    /**
     * Declared as Object, so when Gson writes it out it uses the fields of whatever object is
     * stored here at runtime, for example a LiveGameRequestModel.
     */
    @SerializedName("input")
    @Expose
    private Object input;

    @SerializedName("sKey")
    @Expose
    private String sKey;

    public ApiRequestModel(Object input, String sKey) {
        this.input = input;
        this.sKey = sKey;
    }

    public Object getInput() {
        return input;
    }

    public String getsKey() {
        return sKey;
    }

    public void setInput(Object input) {
        this.input = input;
    }

    public void setsKey(String sKey) {
        this.sKey = sKey;
    }
}
