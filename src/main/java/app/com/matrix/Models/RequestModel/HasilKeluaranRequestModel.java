/*
 * Sends a user id, a "pasar" value and a page as one JSON body, all as strings.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HasilKeluaranRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    /**
     * page is a String, so a number needs converting first; for example, page 3 is passed as "3".
     */
    @SerializedName("page")
    @Expose
    private String page;

    /**
     * The order is userId, pasar, page, and because all three are Strings a swapped call still
     * compiles.
     */
    public HasilKeluaranRequestModel(String userId, String pasar, String page) {
        this.userId = userId;
        this.pasar = pasar;
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public String getPasar() {
        return pasar;
    }

    public String getUserId() {
        return userId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
