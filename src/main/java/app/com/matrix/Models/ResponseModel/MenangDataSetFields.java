/*
 * Holds one record of a JSON response as a flat set of fields that Gson fills by reflection, each
 * field bound to the key named in its @SerializedName. A public getter and setter exist per field,
 * with no other logic. String fields stay null and int fields stay 0 when their key is missing,
 * except angka, angka2 and angka3, which start as an empty string. Several stems come with
 * numbered or suffixed variants (as, as1, as2, as_gg, as_bk, c_as and so on). Each variant is a
 * separate slot that Gson fills on its own; nothing in the class copies or checks one against
 * another.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * run before any JSON value is applied, and a key absent from the JSON leaves the initializer's
 * value in place.
 */
public class MenangDataSetFields {

    /**
     * An absent or null idnomor leaves 0. A quoted numeric string such as "17" is accepted and
     * stored as 17. Text that is not an integer, or a number outside the int range, makes Gson
     * throw a JsonSyntaxException and abandon the whole record, not just this field.
     */
    @SerializedName("idnomor")
    private int idnomor;

    @Expose
    @SerializedName("color")
    private String color;

    /**
     * Stays null when the key is missing, so code that concatenates, compares or trims this value
     * must handle null first; the same holds for every String field here without an initializer.
     */
    @SerializedName("as")
    private String as;
    @SerializedName("homo")
    private String homo;
    @SerializedName("shio")
    private String shio;

    /**
     * Starts as "" so an absent key yields an empty string rather than null. Only angka, angka2
     * and angka3 get this default; every other String field has no initializer and reads as null
     * when its key is missing.
     */
    @SerializedName("angka")
    private String angka="";
    @SerializedName("angka2")
    private String angka2="";
    @SerializedName("angka3")
    private String angka3="";
    @SerializedName("ekor")
    private String ekor;
    @SerializedName("kop")
    private String kop;
    @SerializedName("kepala")
    private String kepala;
    @SerializedName("as2")
    private String as2;
    @SerializedName("ekor2")
    private String ekor2;
    @SerializedName("kop2")
    private String kop2;
    @Expose
    @SerializedName("tt")
    private String tt;

    /**
     * winner, konfir and the other int fields are primitives, so a stored 0 cannot be told apart
     * from a missing or null key; use a boxed Integer instead if that difference ever matters.
     */
    @SerializedName("winner")
    private int winner;
    @SerializedName("konfir")
    private int konfir;
    @Expose
    @SerializedName("baris")
    private String baris;
    @Expose
    @SerializedName("lambang")
    private String lambang;
    @Expose
    @SerializedName("lambang2")
    private String lambang2;
    @SerializedName("bonus")
    private int bonus;
    @SerializedName("bonus2")
    private int bonus2;
    @SerializedName("bonus3")
    private int bonus3;
    @SerializedName("bonus4")
    private int bonus4;
    @SerializedName("xangka")
    private String xangka;
    @SerializedName("xangka2")
    private String xangka2;
    @SerializedName("xangka3")
    private String xangka3;
    /**
     * Bound as an int here, while the referral model in this package binds its periode key as a
     * String and the winner model as an Integer. Values taken from different responses therefore
     * need conversion before they are compared.
     */
    @SerializedName("periode")
    private int periode;
    /**
     * Kept as raw text. No date parsing happens in this class, so any format the server sends
     * passes through unchanged to whoever reads it.
     */
    @SerializedName("tglangka")
    private String tglangka;
    @SerializedName("tepi")
    private String tepi;
    @SerializedName("pendapatan")
    private int pendapatan;
    @SerializedName("hitung")
    private int hitung;

    /**
     * The _gg, _bk and c_ groups below each hold their own String per stem. They are bound to
     * distinct keys, so a response that carries as_gg but not as fills one and leaves the other
     * null.
     */
    @SerializedName("as_gg")
    private String as_gg;
    @SerializedName("kop_gg")
    private String kop_gg;
    @SerializedName("kepala_gg")
    private String kepala_gg;

    @SerializedName("as_bk")
    private String as_bk;
    @SerializedName("kop_bk")
    private String kop_bk;
    @SerializedName("kepala_bk")
    private String kepala_bk;


    @SerializedName("c_as")
    private String c_as;
    @SerializedName("c_kop")
    private String c_kop;
    @SerializedName("c_pala")
    private String c_pala;

    /**
     * Five independent int slots bound to keys pindah1 through pindah5, each defaulting to 0 when
     * its key is absent.
     */
    @SerializedName("pindah1")
    private int pindah1;
    @SerializedName("pindah2")
    private int pindah2;
    @SerializedName("pindah3")
    private int pindah3;
    @SerializedName("pindah4")
    private int pindah4;
    @SerializedName("pindah5")
    private int pindah5;
    @SerializedName("as1")
    private String as1;
    @SerializedName("kop1")
    private String kop1;

    @SerializedName("ekor1")
    private String ekor1;
    @SerializedName("pala1")
    private String pala1;
    @SerializedName("pala2")
    private String pala2;
    @SerializedName("c_ekor")
    private String c_ekor;
    @SerializedName("ekor_gg")
    private String ekor_gg;
    @SerializedName("ekor_bk")
    private String ekor_bk;
    @SerializedName("hitung2")
    private int hitung2;
    @SerializedName("hari")
    private String hari;

    @SerializedName("jam")
    private String jam;
    @SerializedName("das_gen")
    private String das_gen;
    @SerializedName("das_gg")
    private String das_gg;
    @SerializedName("das_bk")
    private String das_bk;
    @SerializedName("das_bas")
    private String das_bas;

    /**
     * The suffixes in hitung3_2, koreksi1_32 and similar names are part of the JSON key, not an
     * index. koreksi1_32 is therefore bound separately from koreksi1_3, and a typo in either
     * annotation silently leaves that field at 0.
     */
    @SerializedName("hitung3")
    private int hitung3;
    @SerializedName("ubah")
    private int ubah;
    @SerializedName("koreksi_2")
    private int koreksi_2;
    @SerializedName("koreksi_3")
    private int koreksi_3;
    @SerializedName("hitung3_2")
    private int hitung3_2;
    @SerializedName("hitung3_3")
    private int hitung3_3;
    @SerializedName("hitung3_4")
    private int hitung3_4;
    @SerializedName("koreksi1")
    private int koreksi1;
    @SerializedName("koreksi1_2")
    private int koreksi1_2;
    @SerializedName("koreksi1_3")
    private int koreksi1_3;
    @SerializedName("koreksi1_32")
    private int koreksi1_32;
    @SerializedName("koreksi1_33")
    private int koreksi1_33;
    @SerializedName("koreksi1_34")
    private int koreksi1_34;
    @SerializedName("koreksi2")
    private int koreksi2;
    @SerializedName("hitung4")
    private int hitung4;
    /**
     * kembar and kota are the last two String slots; like the others without an initializer, they
     * read as null when the server omits them.
     */
    @SerializedName("kembar")
    private String kembar;
    @SerializedName("kota")
    private String kota;

    /**
     * Returns "" rather than null when the response had no angka key. It returns null only if
     * setAngka was called with null.
     */
    public String getAngka() {
        return angka;
    }

    public String getAngka2() {
        return angka2;
    }

    public String getAngka3() {
        return angka3;
    }

    /**
     * Returns null when the as key was missing, since this field has no initializer.
     */
    public String getAs() {
        return as;
    }

    public String getAs1() {
        return as1;
    }

    public String getAs2() {
        return as2;
    }

    public String getAs_bk() {
        return as_bk;
    }

    public String getAs_gg() {
        return as_gg;
    }

    public String getBaris() {
        return baris;
    }

    /**
     * Returns 0 both for an explicit 0 and for a missing bonus key.
     */
    public int getBonus() {
        return bonus;
    }

    public int getBonus2() {
        return bonus2;
    }

    public int getBonus3() {
        return bonus3;
    }

    public int getBonus4() {
        return bonus4;
    }

    public String getC_as() {
        return c_as;
    }

    public String getC_ekor() {
        return c_ekor;
    }

    public String getC_kop() {
        return c_kop;
    }

    public String getC_pala() {
        return c_pala;
    }

    public String getColor() {
        return color;
    }

    public String getDas_bas() {
        return das_bas;
    }

    public String getDas_bk() {
        return das_bk;
    }

    public String getDas_gen() {
        return das_gen;
    }

    public String getDas_gg() {
        return das_gg;
    }

    public String getEkor() {
        return ekor;
    }

    public String getEkor1() {
        return ekor1;
    }

    public String getEkor2() {
        return ekor2;
    }

    public String getEkor_bk() {
        return ekor_bk;
    }

    public String getEkor_gg() {
        return ekor_gg;
    }

    public String getHari() {
        return hari;
    }

    public int getHitung() {
        return hitung;
    }

    public int getHitung2() {
        return hitung2;
    }

    public int getHitung3() {
        return hitung3;
    }

    public int getHitung3_2() {
        return hitung3_2;
    }

    public int getHitung3_3() {
        return hitung3_3;
    }

    public int getHitung3_4() {
        return hitung3_4;
    }

    public int getHitung4() {
        return hitung4;
    }

    public String getHomo() {
        return homo;
    }

    /**
     * Returns 0 when the response had no idnomor key, which callers should not mistake for a real
     * record id of 0.
     */
    public int getIdnomor() {
        return idnomor;
    }

    public String getJam() {
        return jam;
    }

    public String getKembar() {
        return kembar;
    }

    public String getKepala() {
        return kepala;
    }

    public String getKepala_bk() {
        return kepala_bk;
    }

    public String getKepala_gg() {
        return kepala_gg;
    }

    public int getKonfir() {
        return konfir;
    }

    public String getKop() {
        return kop;
    }

    public String getKop1() {
        return kop1;
    }

    public String getKop2() {
        return kop2;
    }

    public String getKop_bk() {
        return kop_bk;
    }

    public String getKop_gg() {
        return kop_gg;
    }

    public int getKoreksi1() {
        return koreksi1;
    }

    public int getKoreksi1_2() {
        return koreksi1_2;
    }

    public int getKoreksi1_3() {
        return koreksi1_3;
    }

    public int getKoreksi1_32() {
        return koreksi1_32;
    }

    public int getKoreksi1_33() {
        return koreksi1_33;
    }

    public int getKoreksi1_34() {
        return koreksi1_34;
    }

    public int getKoreksi2() {
        return koreksi2;
    }

    public int getKoreksi_2() {
        return koreksi_2;
    }

    public int getKoreksi_3() {
        return koreksi_3;
    }

    public String getKota() {
        return kota;
    }

    public String getLambang() {
        return lambang;
    }

    public String getLambang2() {
        return lambang2;
    }

    public String getPala1() {
        return pala1;
    }

    public String getPala2() {
        return pala2;
    }

    public int getPendapatan() {
        return pendapatan;
    }

    /**
     * Returns the int form of periode; a missing key gives 0.
     */
    public int getPeriode() {
        return periode;
    }

    public int getPindah1() {
        return pindah1;
    }

    public int getPindah2() {
        return pindah2;
    }

    public int getPindah3() {
        return pindah3;
    }

    public int getPindah4() {
        return pindah4;
    }

    public int getPindah5() {
        return pindah5;
    }

    public String getShio() {
        return shio;
    }

    public String getTepi() {
        return tepi;
    }

    /**
     * Returns the raw tglangka text exactly as received, or null when absent.
     */
    public String getTglangka() {
        return tglangka;
    }

    public String getTt() {
        return tt;
    }

    public int getUbah() {
        return ubah;
    }

    public int getWinner() {
        return winner;
    }

    public String getXangka() {
        return xangka;
    }

    public String getXangka2() {
        return xangka2;
    }

    public String getXangka3() {
        return xangka3;
    }

    /**
     * Stores the argument as given, including null, which replaces the empty-string default so
     * that later getAngka calls return null.
     */
    public void setAngka(String angka) {
        this.angka = angka;
    }

    public void setAngka2(String angka2) {
        this.angka2 = angka2;
    }

    public void setAngka3(String angka3) {
        this.angka3 = angka3;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setAs1(String as1) {
        this.as1 = as1;
    }

    public void setAs2(String as2) {
        this.as2 = as2;
    }

    public void setAs_bk(String as_bk) {
        this.as_bk = as_bk;
    }

    public void setAs_gg(String as_gg) {
        this.as_gg = as_gg;
    }

    public void setBaris(String baris) {
        this.baris = baris;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBonus2(int bonus2) {
        this.bonus2 = bonus2;
    }

    public void setBonus3(int bonus3) {
        this.bonus3 = bonus3;
    }

    public void setBonus4(int bonus4) {
        this.bonus4 = bonus4;
    }

    public void setC_as(String c_as) {
        this.c_as = c_as;
    }

    public void setC_ekor(String c_ekor) {
        this.c_ekor = c_ekor;
    }

    public void setC_kop(String c_kop) {
        this.c_kop = c_kop;
    }

    public void setC_pala(String c_pala) {
        this.c_pala = c_pala;
    }

    /**
     * Setters here only assign. They do no validation or trimming, so any String, including null,
     * is kept exactly as passed.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public void setDas_bas(String das_bas) {
        this.das_bas = das_bas;
    }

    public void setDas_bk(String das_bk) {
        this.das_bk = das_bk;
    }

    public void setDas_gen(String das_gen) {
        this.das_gen = das_gen;
    }

    public void setDas_gg(String das_gg) {
        this.das_gg = das_gg;
    }

    public void setEkor(String ekor) {
        this.ekor = ekor;
    }

    public void setEkor1(String ekor1) {
        this.ekor1 = ekor1;
    }

    public void setEkor2(String ekor2) {
        this.ekor2 = ekor2;
    }

    public void setEkor_bk(String ekor_bk) {
        this.ekor_bk = ekor_bk;
    }

    public void setEkor_gg(String ekor_gg) {
        this.ekor_gg = ekor_gg;
    }

    public void setHari(String hari) {
        this.hari = hari;
    }

    public void setHitung(int hitung) {
        this.hitung = hitung;
    }

    public void setHitung2(int hitung2) {
        this.hitung2 = hitung2;
    }

    public void setHitung3(int hitung3) {
        this.hitung3 = hitung3;
    }

    public void setHitung3_2(int hitung3_2) {
        this.hitung3_2 = hitung3_2;
    }

    public void setHitung3_3(int hitung3_3) {
        this.hitung3_3 = hitung3_3;
    }

    public void setHitung3_4(int hitung3_4) {
        this.hitung3_4 = hitung3_4;
    }

    public void setHitung4(int hitung4) {
        this.hitung4 = hitung4;
    }

    public void setHomo(String homo) {
        this.homo = homo;
    }

    /**
     * Accepts any int without range checks; negative values are stored as they are.
     */
    public void setIdnomor(int idnomor) {
        this.idnomor = idnomor;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public void setKembar(String kembar) {
        this.kembar = kembar;
    }

    public void setKepala(String kepala) {
        this.kepala = kepala;
    }

    public void setKepala_bk(String kepala_bk) {
        this.kepala_bk = kepala_bk;
    }

    public void setKepala_gg(String kepala_gg) {
        this.kepala_gg = kepala_gg;
    }

    public void setKonfir(int konfir) {
        this.konfir = konfir;
    }

    public void setKop(String kop) {
        this.kop = kop;
    }

    public void setKop1(String kop1) {
        this.kop1 = kop1;
    }

    public void setKop2(String kop2) {
        this.kop2 = kop2;
    }

    public void setKop_bk(String kop_bk) {
        this.kop_bk = kop_bk;
    }

    public void setKop_gg(String kop_gg) {
        this.kop_gg = kop_gg;
    }

    public void setKoreksi1(int koreksi1) {
        this.koreksi1 = koreksi1;
    }

    public void setKoreksi1_2(int koreksi1_2) {
        this.koreksi1_2 = koreksi1_2;
    }

    public void setKoreksi1_3(int koreksi1_3) {
        this.koreksi1_3 = koreksi1_3;
    }

    public void setKoreksi1_32(int koreksi1_32) {
        this.koreksi1_32 = koreksi1_32;
    }

    public void setKoreksi1_33(int koreksi1_33) {
        this.koreksi1_33 = koreksi1_33;
    }

    public void setKoreksi1_34(int koreksi1_34) {
        this.koreksi1_34 = koreksi1_34;
    }

    public void setKoreksi2(int koreksi2) {
        this.koreksi2 = koreksi2;
    }

    public void setKoreksi_2(int koreksi_2) {
        this.koreksi_2 = koreksi_2;
    }

    public void setKoreksi_3(int koreksi_3) {
        this.koreksi_3 = koreksi_3;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    public void setLambang(String lambang) {
        this.lambang = lambang;
    }

    public void setLambang2(String lambang2) {
        this.lambang2 = lambang2;
    }

    public void setPala1(String pala1) {
        this.pala1 = pala1;
    }

    public void setPala2(String pala2) {
        this.pala2 = pala2;
    }

    public void setPendapatan(int pendapatan) {
        this.pendapatan = pendapatan;
    }

    /**
     * Accepts any int; the other response models in this package hold periode as text or a boxed
     * Integer, so convert before assigning from them.
     */
    public void setPeriode(int periode) {
        this.periode = periode;
    }

    public void setPindah1(int pindah1) {
        this.pindah1 = pindah1;
    }

    public void setPindah2(int pindah2) {
        this.pindah2 = pindah2;
    }

    public void setPindah3(int pindah3) {
        this.pindah3 = pindah3;
    }

    public void setPindah4(int pindah4) {
        this.pindah4 = pindah4;
    }

    public void setPindah5(int pindah5) {
        this.pindah5 = pindah5;
    }

    public void setShio(String shio) {
        this.shio = shio;
    }

    public void setTepi(String tepi) {
        this.tepi = tepi;
    }

    public void setTglangka(String tglangka) {
        this.tglangka = tglangka;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public void setUbah(int ubah) {
        this.ubah = ubah;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }

    public void setXangka(String xangka) {
        this.xangka = xangka;
    }

    public void setXangka2(String xangka2) {
        this.xangka2 = xangka2;
    }

    /**
     * Last setter in the class; like the rest, it replaces the field value outright and returns
     * nothing.
     */
    public void setXangka3(String xangka3) {
        this.xangka3 = xangka3;
    }
}
