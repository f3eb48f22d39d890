/*
 * Holds one parsed JSON reply with market data, which Gson fills using the @SerializedName key on
 * each field. The top object carries a Market whose allMarketData list holds AllMarketDatum
 * entries, and each entry has its own list of Menang rows. Beside these sit a single MarketData
 * record and a list of Nomor rows. The nested types share no state: each getter and setter reads
 * or replaces one field, so Gson builds the tree field by field and callers walk it through the
 * getters.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level target type for the reply; any key missing from the JSON leaves its field null, so
 * each getter here may return null.
 */
public class DataMarketPoolResponseModel {

    @SerializedName("kode")
    @Expose
    private String kode;
    @SerializedName("market")
    @Expose
    private Market market;
    @SerializedName("marketData")
    @Expose
    private MarketData marketData;
    @SerializedName("marquee")
    @Expose
    private String marquee;
    /**
     * The explicit null equals the default, so a reply with no nomor array leaves this list null
     * rather than empty; callers must null-check before iterating.
     */
    @SerializedName("nomor")
    @Expose
    private List<Nomor> nomor = null;
    @SerializedName("result_tbl")
    @Expose
    private String resultTbl;

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public MarketData getMarketData() {
        return marketData;
    }

    public void setMarketData(MarketData marketData) {
        this.marketData = marketData;
    }

    public String getMarquee() {
        return marquee;
    }

    public void setMarquee(String marquee) {
        this.marquee = marquee;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this model.
     */
    public List<Nomor> getNomor() {
        return nomor;
    }

    /**
     * Replaces the reference; passing null puts the model in the same state as a reply with no
     * nomor key.
     */
    public void setNomor(List<Nomor> nomor) {
        this.nomor = nomor;
    }

    public String getResultTbl() {
        return resultTbl;
    }

    public void setResultTbl(String resultTbl) {
        this.resultTbl = resultTbl;
    }

    /**
     * One entry of Market.allMarketData; it has the same six keys as MarketData plus its own
     * Menang list.
     */
    public class AllMarketDatum {

        /**
         * Boxed Integer, not int, so an absent or JSON null id reads as null; unboxing that into
         * an int throws NullPointerException.
         */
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
         * The JSON key starts with a capital M and Gson matches keys case-sensitively, so a reply
         * sending lowercase menang would leave this list null.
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

        /**
         * Null when the entry had no Menang array; an empty JSON array gives an empty list
         * instead.
         */
        public List<Menang> getMenang() {
            return menang;
        }

        public void setMenang(List<Menang> menang) {
            this.menang = menang;
        }

    }

    public class Market {

        /**
         * The AllMarketDatum element type tells Gson how to build each array item; with an Object
         * element type the items would come back as generic maps.
         */
        @SerializedName("allMarketData")
        @Expose
        private List<AllMarketDatum> allMarketData = null;
        /**
         * Boolean wrapper with three states: true, false, and null when the key is absent. A check
         * such as if (getHome()) throws on null.
         */
        @SerializedName("home")
        @Expose
        private Boolean home;
        /**
         * With Object as the element type, Gson builds generic values: JSON objects become maps,
         * arrays become lists and numbers become Double, so 3 reads back as 3.0.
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

        /**
         * Callers must check each element's runtime type before casting, since nothing here fixes
         * the shape of these items.
         */
        public List<Object> getMarketArray() {
            return marketArray;
        }

        public void setMarketArray(List<Object> marketArray) {
            this.marketArray = marketArray;
        }

    }

    /**
     * Single market record at the top level; same keys as AllMarketDatum but without the Menang
     * list.
     */
    public class MarketData {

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

    }

    /**
     * One row of an AllMarketDatum's Menang list. The numbered keys come in families (angka to
     * angka3, bonus to bonus4, hitung to hitung4, xangka to xangka3), and each is an independent
     * field with no link kept between them here.
     */
    public class Menang {

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("angka2")
        @Expose
        private String angka2;
        @SerializedName("angka3")
        @Expose
        private String angka3;
        /**
         * If the JSON holds a fraction such as 1.5 or a number outside the int range for an
         * Integer field like this, Gson rejects it and the whole reply fails to parse.
         */
        @SerializedName("bonus")
        @Expose
        private Integer bonus;
        @SerializedName("bonus2")
        @Expose
        private Integer bonus2;
        @SerializedName("bonus3")
        @Expose
        private Integer bonus3;
        @SerializedName("bonus4")
        @Expose
        private Integer bonus4;
        @SerializedName("hari")
        @Expose
        private String hari;
        @SerializedName("hitung")
        @Expose
        private Integer hitung;
        @SerializedName("hitung2")
        @Expose
        private Integer hitung2;
        @SerializedName("hitung3")
        @Expose
        private Integer hitung3;
        /**
         * JSON key hitung3_2 maps to hitung32 by dropping the underscore, and hitung3_3 and
         * hitung3_4 follow the same pattern below. These are distinct from hitung3 and from each
         * other.
         */
        @SerializedName("hitung3_2")
        @Expose
        private Integer hitung32;
        @SerializedName("hitung3_3")
        @Expose
        private Integer hitung33;
        @SerializedName("hitung3_4")
        @Expose
        private Integer hitung34;
        @SerializedName("hitung4")
        @Expose
        private Integer hitung4;
        @SerializedName("idnomor")
        @Expose
        private Integer idnomor;
        @SerializedName("konfir")
        @Expose
        private Integer konfir;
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
         * Kept as a String exactly as sent; no date parsing happens here, so any format check
         * falls to the caller.
         */
        @SerializedName("tglangka")
        @Expose
        private String tglangka;
        @SerializedName("ubah")
        @Expose
        private Integer ubah;
        @SerializedName("winner")
        @Expose
        private Integer winner;
        @SerializedName("xangka")
        @Expose
        private String xangka;
        @SerializedName("xangka2")
        @Expose
        private String xangka2;
        @SerializedName("xangka3")
        @Expose
        private String xangka3;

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

        public String getAngka3() {
            return angka3;
        }

        public void setAngka3(String angka3) {
            this.angka3 = angka3;
        }

        public Integer getBonus() {
            return bonus;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }

        public Integer getBonus2() {
            return bonus2;
        }

        public void setBonus2(Integer bonus2) {
            this.bonus2 = bonus2;
        }

        public Integer getBonus3() {
            return bonus3;
        }

        public void setBonus3(Integer bonus3) {
            this.bonus3 = bonus3;
        }

        public Integer getBonus4() {
            return bonus4;
        }

        public void setBonus4(Integer bonus4) {
            this.bonus4 = bonus4;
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

        public Integer getHitung2() {
            return hitung2;
        }

        public void setHitung2(Integer hitung2) {
            this.hitung2 = hitung2;
        }

        public Integer getHitung3() {
            return hitung3;
        }

        public void setHitung3(Integer hitung3) {
            this.hitung3 = hitung3;
        }

        public Integer getHitung32() {
            return hitung32;
        }

        public void setHitung32(Integer hitung32) {
            this.hitung32 = hitung32;
        }

        public Integer getHitung33() {
            return hitung33;
        }

        public void setHitung33(Integer hitung33) {
            this.hitung33 = hitung33;
        }

        public Integer getHitung34() {
            return hitung34;
        }

        public void setHitung34(Integer hitung34) {
            this.hitung34 = hitung34;
        }

        public Integer getHitung4() {
            return hitung4;
        }

        public void setHitung4(Integer hitung4) {
            this.hitung4 = hitung4;
        }

        public Integer getIdnomor() {
            return idnomor;
        }

        public void setIdnomor(Integer idnomor) {
            this.idnomor = idnomor;
        }

        public Integer getKonfir() {
            return konfir;
        }

        public void setKonfir(Integer konfir) {
            this.konfir = konfir;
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

        public Integer getUbah() {
            return ubah;
        }

        public void setUbah(Integer ubah) {
            this.ubah = ubah;
        }

        public Integer getWinner() {
            return winner;
        }

        public void setWinner(Integer winner) {
            this.winner = winner;
        }

        public String getXangka() {
            return xangka;
        }

        public void setXangka(String xangka) {
            this.xangka = xangka;
        }

        public String getXangka2() {
            return xangka2;
        }

        public void setXangka2(String xangka2) {
            this.xangka2 = xangka2;
        }

        public String getXangka3() {
            return xangka3;
        }

        public void setXangka3(String xangka3) {
            this.xangka3 = xangka3;
        }

    }

    /**
     * One row of the top-level nomor list; it maps a subset of the Menang keys (angka to angka3,
     * hari, periode, tglangka) and has no counters or bonuses.
     */
    public class Nomor {

        @SerializedName("angka")
        @Expose
        private String angka;
        @SerializedName("angka2")
        @Expose
        private String angka2;
        @SerializedName("angka3")
        @Expose
        private String angka3;
        @SerializedName("hari")
        @Expose
        private String hari;
        /**
         * Only periode is numeric; the angka values stay strings, so a leading zero such as in
         * 0123 is kept rather than lost to number parsing.
         */
        @SerializedName("periode")
        @Expose
        private Integer periode;
        @SerializedName("tglangka")
        @Expose
        private String tglangka;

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

        public String getAngka3() {
            return angka3;
        }

        public void setAngka3(String angka3) {
            this.angka3 = angka3;
        }

        public String getHari() {
            return hari;
        }

        public void setHari(String hari) {
            this.hari = hari;
        }

        public Integer getPeriode() {
            return periode;
        }

        public void setPeriode(Integer periode) {
            this.periode = periode;
        }

        public String getTglangka() {
            return tglangka;
        }

        public void setTglangka(String tglangka) {
            this.tglangka = tglangka;
        }

    }
}
