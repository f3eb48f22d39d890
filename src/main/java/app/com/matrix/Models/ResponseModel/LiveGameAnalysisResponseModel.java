/*
 * Gson model for a live game analysis response. It holds a list of strings, two string tables
 * stored as lists of rows, and one nested market-details object. Every cell arrives as text, so
 * any numeric use needs parsing, and each list stays null when its key is missing. Marketdetails
 * is a non-static inner class, so constructing one in code needs an enclosing instance, as in
 * outer.new Marketdetails().
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGameAnalysisResponseModel {

    @SerializedName("heads")
    @Expose
    private List<String> heads = null;
    /**
     * values and data share one shape, a list of rows where each row is a list of strings. Nothing
     * here forces rows to a common length or to the size of heads, so code indexing into a row
     * must check its size.
     */
    @SerializedName("values")
    @Expose
    private List<List<String>> values = null;
    @SerializedName("data")
    @Expose
    private List<List<String>> data = null;
    @SerializedName("marketdetails")
    @Expose
    private Marketdetails marketdetails;

    public List<List<String>> getData() {
        return data;
    }

    public List<String> getHeads() {
        return heads;
    }

    public Marketdetails getMarketdetails() {
        return marketdetails;
    }

    public List<List<String>> getValues() {
        return values;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }

    public void setHeads(List<String> heads) {
        this.heads = heads;
    }

    public void setMarketdetails(Marketdetails marketdetails) {
        this.marketdetails = marketdetails;
    }

    public void setValues(List<List<String>> values) {
        this.values = values;
    }

    /**
     * All numeric fields here are boxed Integer, so a missing id, live_market or status is null;
     * unboxing one without a check throws NullPointerException.
     */
    public class Marketdetails {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("live_market")
        @Expose
        private Integer liveMarket;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("result_tbl")
        @Expose
        private String resultTbl;
        @SerializedName("sar")
        @Expose
        private String sar;
        @SerializedName("landing_url")
        @Expose
        private String landingUrl;
        /**
         * Closing time and closing date come from two separate keys and are kept as raw strings;
         * no parsing, combining or time-zone handling happens in this class.
         */
        @SerializedName("market_closing_time")
        @Expose
        private String marketClosingTime;
        @SerializedName("market_closing_date")
        @Expose
        private String marketClosingDate;
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * videocontent is stored as received, with no decoding or validation.
         */
        @SerializedName("videocontent")
        @Expose
        private String videocontent;

        public Integer getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public Integer getLiveMarket() {
            return liveMarket;
        }

        public String getMarketClosingDate() {
            return marketClosingDate;
        }

        public String getMarketClosingTime() {
            return marketClosingTime;
        }

        public String getPasar() {
            return pasar;
        }

        public String getResultTbl() {
            return resultTbl;
        }

        public String getSar() {
            return sar;
        }

        public Integer getStatus() {
            return status;
        }

        public String getVideocontent() {
            return videocontent;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
        }

        public void setLiveMarket(Integer liveMarket) {
            this.liveMarket = liveMarket;
        }

        public void setMarketClosingDate(String marketClosingDate) {
            this.marketClosingDate = marketClosingDate;
        }

        public void setMarketClosingTime(String marketClosingTime) {
            this.marketClosingTime = marketClosingTime;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public void setResultTbl(String resultTbl) {
            this.resultTbl = resultTbl;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setVideocontent(String videocontent) {
            this.videocontent = videocontent;
        }

    }
}
