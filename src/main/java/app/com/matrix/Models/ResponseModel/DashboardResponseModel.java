/*
 * Models the Gson reply for the dashboard. It holds top-level banner and kode strings, stream
 * settings, a list of live-market strings, one MarketDetails, two lists of market entries, and the
 * nested Tekateki and StreamData objects. Gson fills each field from the key in its
 * @SerializedName and leaves fields with no matching key at their Java defaults: objects and lists
 * stay null, while int, long and boolean fields read 0 or false. The nested classes are static, so
 * they can be created and deserialized without an enclosing DashboardResponseModel. Only plain
 * get/set access is offered, and no value is checked or converted.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardResponseModel {
    @SerializedName("banner")
    @Expose
    private String banner;
    @SerializedName("kode")
    @Expose
    private String kode;
    /**
     * Null when the key is absent; the getter hands back this same list instance, so changes made
     * through it show up here.
     */
    @SerializedName("sar_array_live_market")
    @Expose
    private ArrayList<String> sar_array_live_market;
    @SerializedName("tekateki")
    @Expose
    private Tekateki tekateki;
    /**
     * Held as an int, not a boolean: a missing key reads 0, and a JSON true or false under
     * "is_stream" fails to parse into this field.
     */
    @SerializedName("is_stream")
    @Expose
    private int is_stream;
    @SerializedName("stream_iframe")
    @Expose
    private String stream_iframe;
    /**
     * The JSON key "stream_data" differs from the field name, so the field can be renamed freely,
     * but the annotation value must keep matching what the server sends.
     */
    @SerializedName("stream_data")
    @Expose
    private StreamData streamData;
    @SerializedName("marketdetails")
    @Expose
    private MarketDetails marketdetails;
    /**
     * Primitive boolean, so a missing "home" key reads false.
     */
    @SerializedName("home")
    @Expose
    private boolean home;

    @SerializedName("marketArray")
    @Expose
    private ArrayList<MarketArrayDataFields> marketArray;

    /**
     * Has no access modifier, so code in the same package can read or replace the list directly as
     * well as through its getter and setter.
     */
    @SerializedName("allMarketData")
    @Expose
    ArrayList<AllMarketDataFields> allMarketData;


    public ArrayList<AllMarketDataFields> getAllMarketData() {
        return allMarketData;
    }

    public String getBanner() {
        return banner;
    }

    public int getIs_stream() {
        return is_stream;
    }

    public String getKode() {
        return kode;
    }

    public ArrayList<MarketArrayDataFields> getMarketArray() {
        return marketArray;
    }

    public MarketDetails getMarketdetails() {
        return marketdetails;
    }

    public ArrayList<String> getSar_array_live_market() {
        return sar_array_live_market;
    }

    public StreamData getStreamData() {
        return streamData;
    }

    public String getStream_iframe() {
        return stream_iframe;
    }

    public Tekateki getTekateki() {
        return tekateki;
    }

    public boolean isHome() {
        return home;
    }

    public void setAllMarketData(ArrayList<AllMarketDataFields> allMarketData) {
        this.allMarketData = allMarketData;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public void setIs_stream(int is_stream) {
        this.is_stream = is_stream;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setMarketArray(ArrayList<MarketArrayDataFields> marketArray) {
        this.marketArray = marketArray;
    }

    public void setMarketdetails(MarketDetails marketdetails) {
        this.marketdetails = marketdetails;
    }

    public void setSar_array_live_market(ArrayList<String> sar_array_live_market) {
        this.sar_array_live_market = sar_array_live_market;
    }

    public void setStreamData(StreamData streamData) {
        this.streamData = streamData;
    }

    public void setStream_iframe(String stream_iframe) {
        this.stream_iframe = stream_iframe;
    }

    public void setTekateki(Tekateki tekateki) {
        this.tekateki = tekateki;
    }

    public static class MarketDetails {
        @SerializedName("id")
        private int id;
        @SerializedName("pasar")
        private String pasar;
        /**
         * An int flag rather than a boolean; a missing key reads 0.
         */
        @SerializedName("live_market")
        private int live_market;
        @SerializedName("kode")
        private String kode;

        @SerializedName("videoContent")
        private String videoContent;
        @SerializedName("result_tbl")
        private String result_tbl;
        /**
         * Kept as raw text; nothing here parses it into a time value.
         */
        @SerializedName("current_time")
        private String current_time;
        @SerializedName("currentPeriod")
        private int currentPeriod;
        /**
         * The JSON key is "remainingTime" while the field and its accessors use remaingTime, so
         * searching the code by the JSON name will not find getRemaingTime().
         */
        @SerializedName("remainingTime")
        private long remaingTime;
        @SerializedName("status")
        private int status;

        @SerializedName("landing_url")
        private String landing_url;
        @SerializedName("sar")
        private String sar;
         /**
          * Stored as the raw string from the reply; comparing it with current_time means parsing
          * both first.
          */
         @SerializedName("market_closing_time")
        private String market_closing_time;
        @SerializedName("market_close")
        private int market_close;
        /**
         * A long, so a value such as 5000000000 parses without overflowing the way an int would.
         */
        @SerializedName("balance")
        private long balance;

        public long getBalance() {
            return balance;
        }

        public int getCurrentPeriod() {
            return currentPeriod;
        }

        public String getCurrent_time() {
            return current_time;
        }

        public int getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getLanding_url() {
            return landing_url;
        }

        public int getLive_market() {
            return live_market;
        }

        public int getMarket_close() {
            return market_close;
        }

        public String getMarket_closing_time() {
            return market_closing_time;
        }

        public String getPasar() {
            return pasar;
        }

        public long getRemaingTime() {
            return remaingTime;
        }

        public String getResult_tbl() {
            return result_tbl;
        }

        public String getSar() {
            return sar;
        }

        public int getStatus() {
            return status;
        }

        public String getVideoContent() {
            return videoContent;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setCurrentPeriod(int currentPeriod) {
            this.currentPeriod = currentPeriod;
        }

        public void setCurrent_time(String current_time) {
            this.current_time = current_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public void setLanding_url(String landing_url) {
            this.landing_url = landing_url;
        }

        public void setLive_market(int live_market) {
            this.live_market = live_market;
        }

        public void setMarket_close(int market_close) {
            this.market_close = market_close;
        }

        public void setMarket_closing_time(String market_closing_time) {
            this.market_closing_time = market_closing_time;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public void setRemaingTime(long remaingTime) {
            this.remaingTime = remaingTime;
        }

        public void setResult_tbl(String result_tbl) {
            this.result_tbl = result_tbl;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideoContent(String videoContent) {
            this.videoContent = videoContent;
        }
    }

    /**
     * The id starts as 0 and the string fields start as "", so a missing key yields an empty
     * string rather than null. Gson runs these initializers through the implicit no-argument
     * constructor, but an explicit JSON null still overwrites "" with null.
     */
    public static class MarketArrayDataFields {
        @SerializedName("pasarId")
        private int marketId = 0;
        @SerializedName("pasar")
        private String pasar = "";
        /**
         * Read from "isSelected" and also changeable through setSelected. If this object is
         * written back out with Gson, its current value is serialized under the same key.
         */
        @SerializedName("isSelected")
        private boolean isSelected;
        @SerializedName("market_name")
        private String market_name = "";

        public int getMarketId() {
            return marketId;
        }

        public String getMarket_name() {
            return market_name;
        }
        public String getPasar() {
            return pasar;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setMarketId(int marketId) {
            this.marketId = marketId;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }


        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }


    /**
     * All four values are strings, including live, which is not a boolean here and must be
     * compared as text.
     */
    public static class StreamData {
        @SerializedName("show_time_text")
        @Expose
        private String show_time_text;
        @SerializedName("live")
        @Expose
        private String live;

        @SerializedName("start_time")
        @Expose
        private String start_time;
        @SerializedName("end_time")
        @Expose
        private String end_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getLive() {
            return live;
        }

        public String getShow_time_text() {
            return show_time_text;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLive(String live) {
            this.live = live;
        }

        public void setShow_time_text(String show_time_text) {
            this.show_time_text = show_time_text;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * diksi is a primitive int and reads 0 when missing, while teka_teki and teks stay null.
     */
    public static class Tekateki {
        @SerializedName("diksi")
        private int diksi;
        @SerializedName("teka_teki")
        private String teka_teki;
        @SerializedName("teks")
        private String teks;

        public int getDiksi() {
            return diksi;
        }

        public String getTeka_teki() {
            return teka_teki;
        }
        public String getTeks() {
            return teks;
        }

        public void setDiksi(int diksi) {
            this.diksi = diksi;
        }

        public void setTeka_teki(String teka_teki) {
            this.teka_teki = teka_teki;
        }

        public void setTeks(String teks) {
            this.teks = teks;
        }
    }
}
