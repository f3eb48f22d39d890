/*
 * Holds the three values Angka, Angka2 and Angka3 plus two further strings for one three-ball
 * history row, set and read through plain accessors and carrying no JSON annotations.
 */
package app.com.matrix.Models.ResponseModel;

import java.util.ArrayList;
import java.util.Arrays;

public class ThreeBallHistoryReponseModel {
    private String Angka, Angka2, Angka3;
    private String ganjilGenapPrediksi;
    private String besarKecilPrediksi;

    /**
     * The constructor sets all five fields to empty strings, so getters return an empty string
     * rather than null until a setter stores something else, including null.
     */
    public ThreeBallHistoryReponseModel() {
        new ArrayList<>(Arrays.asList("1", "2", "3",
                "4", "5", "6", "7", "8",
                "9", "10", "11", "12",
                "13", "14", "15",
                "16", "17", "18"));
        Angka = "";
        Angka2 = "";
        Angka3 = "";
        ganjilGenapPrediksi = "";
        besarKecilPrediksi = "";
    }

    public String getAngka() {
        return Angka;
    }

    public String getAngka2() {
        return Angka2;
    }

    public String getAngka3() {
        return Angka3;
    }

    public String getBesarKecilPrediksi() {
        return besarKecilPrediksi;
    }

    public String getGanjilGenapPrediksi() {
        return ganjilGenapPrediksi;
    }

    /**
     * The fields Angka, Angka2 and Angka3 start with a capital letter and the parameters do not,
     * so these setters assign without this.
     */
    public void setAngka(String angka) {
        Angka = angka;
    }

    public void setAngka2(String angka2) {
        Angka2 = angka2;
    }

    public void setAngka3(String angka3) {
        Angka3 = angka3;
    }

    public void setBesarKecilPrediksi(String besarKecilPrediksi) {
        this.besarKecilPrediksi = besarKecilPrediksi;
    }

    public void setGanjilGenapPrediksi(String ganjilGenapPrediksi) {
        this.ganjilGenapPrediksi = ganjilGenapPrediksi;
    }
}
