/*
 * Holds two string values parsed from JSON with Gson: autoBt is filled from the key autoBet and
 * autoCount from the key autoCount. The setters can change either value after parsing.
 */
package app.com.matrix.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoBtResponseModel {
    @SerializedName("autoBet")
    @Expose
    private String autoBt;
    @SerializedName("autoCount")
    @Expose
    private String autoCount;

    public String getAutoBt() {
        return autoBt;
    }

    public String getAutoCount() {
        return autoCount;
    }

    public void setAutoBt(String autoBt) {
        this.autoBt = autoBt;
    }

    public void setAutoCount(String autoCount) {
        this.autoCount = autoCount;
    }
}
