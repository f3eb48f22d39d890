/*
 * Models a Gson reply made of a marquee string and one Market. Market holds a home flag, an
 * untyped marketArray and a list of AllMarketDatum entries, and each entry carries its own list of
 * Menang records. Data is reached down the chain
 * getMarket().getAllMarketData().get(i).getMenang(), and any link in it is null when its key is
 * absent. Numeric and flag fields use wrapper types such as Integer and Boolean, so missing keys
 * read as null rather than 0 or false. The three nested types are inner (non-static) classes, so
 * code that builds one outside Gson needs an enclosing instance, as in model.new Market().
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataMarketDragonTigerResponseModel {

    @SerializedName("market")
    @Expose
    private Market market;
    @SerializedName("marquee")
    @Expose
    private String marquee;

    public Market getMarket() {
        return market;
    }

    public String getMarquee() {
        return marquee;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public void setMarquee(String marquee) {
        this.marquee = marquee;
    }

    /**
     * id is an Integer, so comparing two ids with == compares object references. Two ids of 100
     * match through the Integer cache, but two ids of 200 can fail ==, so use equals or unbox the
     * values first.
     */
    public class AllMarketDatum {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("sar")
        @Expose
        private String sar;
        @SerializedName("kode")
        @Expose
        private String kode;
        @SerializedName("result_tbl")
        @Expose
        private String resultTbl;
        @SerializedName("landing_url")
        @Expose
        private String landingUrl;
        /**
         * Read from the capitalised key "Menang"; keys are case-sensitive, so any other spelling
         * leaves this list null.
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

        public String getPasar() {
            return pasar;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public String getSar() {
            return sar;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public String getKode() {
            return kode;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public String getResultTbl() {
            return resultTbl;
        }

        public void setResultTbl(String resultTbl) {
            this.resultTbl = resultTbl;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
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
         * Null when "allMarketData" is absent, while an empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("allMarketData")
        @Expose
        private List<AllMarketDatum> allMarketData = null;
        /**
         * A wrapper type, so getHome() returns null when the key is missing, and using it directly
         * in an if statement then throws NullPointerException on unboxing.
         */
        @SerializedName("home")
        @Expose
        private Boolean home;
        /**
         * Elements have no declared type, so Gson's default handling applies: JSON objects become
         * maps, numbers become Double (7 reads as 7.0) and strings stay String. Casting an element
         * to any other type fails at runtime.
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
     * Mixes Integer and String fields. angka, angka2, tgldata, jam, hari, lambang, lambang2 and
     * tglangka are kept as raw text with no parsing, while the Integer fields stay null when their
     * keys are absent.
     */
    public class Menang {

        @SerializedName("idnomor")
        @Expose
        private Integer idnomor;
        @SerializedName("periode")
        @Expose
        private Integer periode;
        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("angka2")
        @Expose
        private String angka2;
        /**
         * Integer caps at 2147483647, so a larger JSON number fails to parse into this field and
         * the whole read fails with it.
         */
        @SerializedName("pendapatan")
        @Expose
        private Integer pendapatan;
        @SerializedName("bonus")
        @Expose
        private Integer bonus;
        @SerializedName("hitung")
        @Expose
        private Integer hitung;
        @SerializedName("tgldata")
        @Expose
        private String tgldata;
        /**
         * Null when the key is missing; unboxing it into an int without a check throws
         * NullPointerException.
         */
        @SerializedName("koreksi1")
        @Expose
        private Integer koreksi1;
        @SerializedName("konfir")
        @Expose
        private Integer konfir;
        @SerializedName("jam")
        @Expose
        private String jam;
        @SerializedName("hari")
        @Expose
        private String hari;
        @SerializedName("lambang")
        @Expose
        private String lambang;
        @SerializedName("lambang2")
        @Expose
        private String lambang2;
        @SerializedName("tglangka")
        @Expose
        private String tglangka;

        public Integer getIdnomor() {
            return idnomor;
        }

        public void setIdnomor(Integer idnomor) {
            this.idnomor = idnomor;
        }

        public Integer getPeriode() {
            return periode;
        }

        public void setPeriode(Integer periode) {
            this.periode = periode;
        }

        public String getAngka() {
            return angka;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public String getAngka2() {
            return angka2;
        }

        public void setAngka2(String angka2) {
            this.angka2 = angka2;
        }

        public Integer getPendapatan() {
            return pendapatan;
        }

        public void setPendapatan(Integer pendapatan) {
            this.pendapatan = pendapatan;
        }

        public Integer getBonus() {
            return bonus;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }

        public Integer getHitung() {
            return hitung;
        }

        public void setHitung(Integer hitung) {
            this.hitung = hitung;
        }

        public String getTgldata() {
            return tgldata;
        }

        public void setTgldata(String tgldata) {
            this.tgldata = tgldata;
        }

        public Integer getKoreksi1() {
            return koreksi1;
        }

        public void setKoreksi1(Integer koreksi1) {
            this.koreksi1 = koreksi1;
        }

        public Integer getKonfir() {
            return konfir;
        }

        public void setKonfir(Integer konfir) {
            this.konfir = konfir;
        }

        public String getJam() {
            return jam;
        }

        public void setJam(String jam) {
            this.jam = jam;
        }

        public String getHari() {
            return hari;
        }

        public void setHari(String hari) {
            this.hari = hari;
        }

        public String getLambang() {
            return lambang;
        }

        public void setLambang(String lambang) {
            this.lambang = lambang;
        }

        public String getLambang2() {
            return lambang2;
        }

        public void setLambang2(String lambang2) {
            this.lambang2 = lambang2;
        }

        public String getTglangka() {
            return tglangka;
        }

        public void setTglangka(String tglangka) {
            this.tglangka = tglangka;
        }

    }
}
