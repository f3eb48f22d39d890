/*
 * A plain holder for six strings: besarKecil, ganjilGenap, sum and three angka values. sum is
 * stored as given and not computed from the angka fields. No field has a default, so each getter
 * returns null until its setter is called.
 */
package app.com.matrix.Models;

public class ThreeBallHistoryPrediksiDataSetFields {
    private String besarKecil;
    private String ganjilGenap;
    private String sum;
    private String angka;
    private String angka2;
    private String angka3;

    public String getAngka() {
        return angka;
    }

    public String getAngka2() {
        return angka2;
    }

    public String getAngka3() {
        return angka3;
    }

    public String getBesarKecil() {
        return besarKecil;
    }

    public String getGanjilGenap() {
        return ganjilGenap;
    }

    public String getSum() {
        return sum;
    }

    /**
     * The setters only store the string. Nothing keeps sum, besarKecil or ganjilGenap consistent
     * with the three angka values.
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

    public void setBesarKecil(String besarKecil) {
        this.besarKecil = besarKecil;
    }

    public void setGanjilGenap(String ganjilGenap) {
        this.ganjilGenap = ganjilGenap;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
