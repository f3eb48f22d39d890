/*
 * Binds a response made of a kode string and a list of ResWinner entries. Each entry carries a
 * periode, two lambang fields, three angka fields, three win strings with digit-led keys, a count
 * and all_win. Gson fills the outer list and creates each ResWinner by reflection; nothing here
 * computes or checks any value.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PmenangResponseModel {

    @Expose
    @SerializedName("kode")
    private String kode;
    @Expose
    @SerializedName("resWinners")
    private List<ResWinner> resWinners = null;

    public String getKode() {
        return kode;
    }

    public List<ResWinner> getResWinners() {
        return resWinners;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setResWinners(List<ResWinner> resWinners) {
        this.resWinners = resWinners;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * model.new ResWinner().
     */
    public class ResWinner {

        /**
         * A boxed Integer, so a missing periode stays null instead of 0.
         */
        @Expose
        @SerializedName("periode")
        private Integer periode;
        @Expose
        @SerializedName("lambang")
        private String lambang;
        @Expose
        @SerializedName("lambang2")
        private String lambang2;
        @Expose
        @SerializedName("angka")
        private String angka;
        @Expose
        @SerializedName("angka2")
        private String angka2;
        @Expose
        @SerializedName("angka3")
        private String angka3;
        @Expose
        @SerializedName("4d_win")
        private String _4dWin;
        @Expose
        @SerializedName("3d_win")
        private String _3dWin;
        @Expose
        @SerializedName("2d_win")
        private String _2dWin;
        /**
         * Bound to cnt_all. As a boxed Integer it is null when the key is absent, and unboxing it
         * to int would then throw.
         */
        @Expose
        @SerializedName("cnt_all")
        private Integer cntAll;
        /**
         * Unlike the win fields, this field keeps its JSON-style name, so its accessors are
         * getAll_win and setAll_win.
         */
        @Expose
        @SerializedName("all_win")
        private String all_win;

        /**
         * Returns null when the response had no 2d_win key.
         */
        public String get2dWin() {
            return _2dWin;
        }

        public String get3dWin() {
            return _3dWin;
        }

        public String get4dWin() {
            return _4dWin;
        }

        public String getAll_win() {
            return all_win;
        }

        public String getAngka() {
            return angka;
        }

        public String getAngka2() {
            return angka2;
        }

        public String getAngka3() {
            return angka3;
        }

        public Integer getCntAll() {
            return cntAll;
        }

        public String getLambang() {
            return lambang;
        }

        public String getLambang2() {
            return lambang2;
        }

        public Integer getPeriode() {
            return periode;
        }

        public void set2dWin(String _2dWin) {
            this._2dWin = _2dWin;
        }

        public void set3dWin(String _3dWin) {
            this._3dWin = _3dWin;
        }

        public void set4dWin(String _4dWin) {
            this._4dWin = _4dWin;
        }

        public void setAll_win(String all_win) {
            this.all_win = all_win;
        }

        public void setAngka(String angka) {
            this.angka = angka;
        }

        public void setAngka2(String angka2) {
            this.angka2 = angka2;
        }

        public void setAngka3(String angka3) {
            this.angka3 = angka3;
        }

        public void setCntAll(Integer cntAll) {
            this.cntAll = cntAll;
        }

        public void setLambang(String lambang) {
            this.lambang = lambang;
        }

        public void setLambang2(String lambang2) {
            this.lambang2 = lambang2;
        }

        public void setPeriode(Integer periode) {
            this.periode = periode;
        }

    }
}
