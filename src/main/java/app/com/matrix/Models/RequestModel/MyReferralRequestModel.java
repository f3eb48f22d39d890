/*
 * Carries a user id, a "tombol" value and a page as strings in one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyReferralRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("tombol")
    @Expose
    private String tombol;
    @SerializedName("page")
    @Expose
    private String page;

    /**
     * The order is userId, tombol, page, and because all three are Strings, swapped arguments
     * compile and land under the wrong keys.
     */
    public MyReferralRequestModel(String userId, String tombol, String page) {
        this.userId = userId;
        this.tombol = tombol;
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public String getTombol() {
        return tombol;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTombol(String tombol) {
        this.tombol = tombol;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the userId set by the constructor or by setUserId.
     */
    public String getUserId() {

        return userId;
    }
}
