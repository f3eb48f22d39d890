/*
 * Parses a reply whose number key is stored in a field and accessors named prize, so callers
 * reading that number call getPrize.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarterNumberResponseModel {

    @SerializedName("number")
    @Expose
    private String prize;

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
}
