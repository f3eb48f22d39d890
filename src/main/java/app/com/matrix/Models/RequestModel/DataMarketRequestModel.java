/*
 * Sends a "market" string and a "page" string as a JSON body.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataMarketRequestModel {

    @SerializedName("market")
    @Expose
    private String market;
    /**
     * page is held as a String, so a page number must be converted before it is passed in; for
     * example, String.valueOf(2) gives "2".
     */
    @SerializedName("page")
    @Expose
    private String page;

    public DataMarketRequestModel(String market, String page) {
        this.market = market;
        this.page = page;
    }

    public String getMarket() {
        return market;
    }

    public String getPage() {
        return page;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
