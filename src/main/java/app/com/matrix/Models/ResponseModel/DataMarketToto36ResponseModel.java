/*
 * Holds a second kind of parsed JSON market reply, which Gson fills using the @SerializedName key
 * on each field. The top object carries a Market, whose allMarketData list holds AllMarketDatum
 * entries, and a marquee string. Each entry has a list of Menang rows. Each getter and setter
 * reads or replaces one field, so Gson fills the tree during parsing and callers walk it through
 * the getters.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only market and marquee are mapped at the top level; Gson ignores any other keys in the JSON,
 * such as the kode, marketData or nomor keys that DataMarketPoolResponseModel reads.
 */
public class DataMarketToto36ResponseModel {

    @SerializedName("market")
    @Expose
    private Market market;
    @SerializedName("marquee")
    @Expose
    private String marquee;

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public String getMarquee() {
        return marquee;
    }

    public void setMarquee(String marquee) {
        this.marquee = marquee;
    }

    /**
     * Declared static, so it holds no reference to an enclosing DataMarketToto36ResponseModel and
     * can be created on its own with new.
     */
    public static class AllMarketDatum {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("landing_url")
        @Expose
        private String landingUrl;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("result_tbl")
        @Expose
        private String resultTbl;
        @SerializedName("sar")
        @Expose
        private String sar;
        /**
         * The capital-M key is matched case-sensitively. Its element type is this file's Menang,
         * not the one in DataMarketPoolResponseModel, so the two row shapes cannot be mixed.
         */
        @SerializedName("Menang")
        @Expose
        private List<Menang> menang = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getKode() {
            return kode;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
        }

        public String getPasar() {
            return pasar;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public String getResultTbl() {
            return resultTbl;
        }

        public void setResultTbl(String resultTbl) {
            this.resultTbl = resultTbl;
        }

        public String getSar() {
            return sar;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public List<Menang> getMenang() {
            return menang;
        }

        public void setMenang(List<Menang> menang) {
            this.menang = menang;
        }

    }

    public class Market {

        /**
         * Null when the reply has no allMarketData array, and empty when the array is present but
         * has no items.
         */
        @SerializedName("allMarketData")
        @Expose
        private List<AllMarketDatum> allMarketData = null;
        @SerializedName("home")
        @Expose
        private Boolean home;
        /**
         * Items come back as Gson's generic values (maps, lists, strings, Double numbers,
         * booleans), so callers must check types before casting.
         */
        @SerializedName("marketArray")
        @Expose
        private List<Object> marketArray = null;

        public List<AllMarketDatum> getAllMarketData() {
            return allMarketData;
        }

        public void setAllMarketData(List<AllMarketDatum> allMarketData) {
            this.allMarketData = allMarketData;
        }

        public Boolean getHome() {
            return home;
        }

        public void setHome(Boolean home) {
            this.home = home;
        }

        public List<Object> getMarketArray() {
            return marketArray;
        }

        public void setMarketArray(List<Object> marketArray) {
            this.marketArray = marketArray;
        }

    }

    /**
     * One row of an entry's Menang list. Unlike the rows in DataMarketPoolResponseModel, it has a
     * single angka plus the baris, color, jam, tgldata and tt strings, and only one hitung and one
     * bonus.
     */
    public class Menang {

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("baris")
        @Expose
        private String baris;
        /**
         * Boxed Integer, so an absent key reads as null; a fraction or a value outside the int
         * range makes Gson reject the whole reply.
         */
        @SerializedName("bonus")
        @Expose
        private Integer bonus;
        @SerializedName("color")
        @Expose
        private String color;
        @SerializedName("hari")
        @Expose
        private String hari;
        @SerializedName("hitung")
        @Expose
        private Integer hitung;
        @SerializedName("idnomor")
        @Expose
        private Integer idnomor;
        @SerializedName("jam")
        @Expose
        private String jam;
        @SerializedName("konfir")
        @Expose
        private Integer konfir;
        /**
         * koreksi1 is the only koreksi key mapped here, so Gson drops any other koreksi keys the
         * reply sends.
         */
        @SerializedName("koreksi1")
        @Expose
        private Integer koreksi1;
        @SerializedName("pendapatan")
        @Expose
        private Integer pendapatan;
        @SerializedName("periode")
        @Expose
        private Integer periode;
        @SerializedName("shio")
        @Expose
        private String shio;
        /**
         * tglangka and tgldata are separate strings kept as sent; nothing here parses, compares or
         * checks them against each other.
         */
        @SerializedName("tglangka")
        @Expose
        private String tglangka;
        @SerializedName("tgldata")
        @Expose
        private String tgldata;
        @SerializedName("tt")
        @Expose
        private String tt;

        public String getAngka() {
            return angka;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public String getBaris() {
            return baris;
        }

        public void setBaris(String baris) {
            this.baris = baris;
        }

        public Integer getBonus() {
            return bonus;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getHari() {
            return hari;
        }

        public void setHari(String hari) {
            this.hari = hari;
        }

        public Integer getHitung() {
            return hitung;
        }

        public void setHitung(Integer hitung) {
            this.hitung = hitung;
        }

        public Integer getIdnomor() {
            return idnomor;
        }

        public void setIdnomor(Integer idnomor) {
            this.idnomor = idnomor;
        }

        public String getJam() {
            return jam;
        }

        public void setJam(String jam) {
            this.jam = jam;
        }

        public Integer getKonfir() {
            return konfir;
        }

        public void setKonfir(Integer konfir) {
            this.konfir = konfir;
        }

        public Integer getKoreksi1() {
            return koreksi1;
        }

        public void setKoreksi1(Integer koreksi1) {
            this.koreksi1 = koreksi1;
        }

        public Integer getPendapatan() {
            return pendapatan;
        }

        public void setPendapatan(Integer pendapatan) {
            this.pendapatan = pendapatan;
        }

        public Integer getPeriode() {
            return periode;
        }

        public void setPeriode(Integer periode) {
            this.periode = periode;
        }

        public String getShio() {
            return shio;
        }

        public void setShio(String shio) {
            this.shio = shio;
        }

        public String getTglangka() {
            return tglangka;
        }

        public void setTglangka(String tglangka) {
            this.tglangka = tglangka;
        }

        public String getTgldata() {
            return tgldata;
        }

        public void setTgldata(String tgldata) {
            this.tgldata = tgldata;
        }

        public String getTt() {
            return tt;
        }

        public void setTt(String tt) {
            this.tt = tt;
        }

    }
}
