/*
 * Wraps one string that Gson reads from the lowercase JSON key autobet into autoBt. Gson matches
 * keys by exact spelling, so a key written autoBet would not fill this field.
 */
package app.com.matrix.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoBtUpAndDownResponseModel {

    @SerializedName("autobet")
    @Expose
    private String autoBt;

    public String getAutoBt() {
        return autoBt;
    }

    public void setAutoBt(String autoBt) {
        this.autoBt = autoBt;
    }
}
