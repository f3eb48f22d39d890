/*
 * Holds two text fields read from JSON, html and marquee, which are stored and returned unchanged,
 * with no escaping or parsing of the markup.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaraMarketResponseModel {

    @SerializedName("html")
    @Expose
    private String html;
    @SerializedName("marquee")
    @Expose
    private String marquee;

    public String getHtml() {
        return html;
    }

    public String getMarquee() {
        return marquee;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setMarquee(String marquee) {
        this.marquee = marquee;
    }
}
