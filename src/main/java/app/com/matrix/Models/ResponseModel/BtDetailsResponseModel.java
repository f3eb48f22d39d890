/*
 * Models a reply with a title, a position flag, a total and two lists of the nested BtDatum rows,
 * one under betData and one under failedBets. Both lists use the same row type, so each row's own
 * status and error fields hold its detail, while the list it sits in separates the two groups.
 * Each list is null when its key is missing, and totalPay is kept as a String, so any arithmetic
 * needs parsing first.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BtDetailsResponseModel {

    @SerializedName("gameTitle")
    @Expose
    private String gameTitle;
    /**
     * The top-level position is a primitive boolean and reads as false when absent, while each
     * row's position under the same key is a separate String value.
     */
    @SerializedName("position")
    @Expose
    private boolean position;

    @SerializedName("totalPay")
    @Expose
    private String totalPay;

    /**
     * The field names drop letters from the JSON keys (betData to btData, failedBets to
     * failedBts); only the annotation strings have to match the server.
     */
    @SerializedName("betData")
    @Expose
    private ArrayList<BtDatum> btData = null;
    @SerializedName("failedBets")
    @Expose
    private ArrayList<BtDatum> failedBts = null;

    /**
     * Returns the stored list itself, or null when the key was missing.
     */
    public ArrayList<BtDatum> getBtData() {
        return btData;
    }

    public ArrayList<BtDatum> getFailedBts() {
        return failedBts;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public boolean isPosition() {
        return position;
    }

    public void setBtData(ArrayList<BtDatum> btData) {
        this.btData = btData;
    }

    public void setFailedBts(ArrayList<BtDatum> failedBts) {
        this.failedBts = failedBts;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setPosition(boolean position) {
        this.position = position;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public class BtDatum {

        @SerializedName("kdbet")
        @Expose
        private String kdbt;
        @SerializedName("no")
        @Expose
        private int no;
        @SerializedName("bet")
        @Expose
        private String bt;
        /**
         * Discount, uang and bayar are kept as Strings exactly as sent; this class does no parsing
         * or rounding of them.
         */
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("uang")
        @Expose
        private String uang;
        @SerializedName("bayar")
        @Expose
        private String bayar;
        @SerializedName("kei")
        @Expose
        private String kei;
        /**
         * The tebak, tebak2 and tebak3 keys mirror those in Bt3BallDataSetFields, but here they
         * have no empty-string defaults, so a missing key gives null.
         */
        @SerializedName("tebak")
        @Expose
        private String tebak;

        @SerializedName("tebak2")
        @Expose
        private String tebak2;

        @SerializedName("tebak3")
        @Expose
        private String tebak3;

        @SerializedName("position")
        @Expose
        private String position;

        @SerializedName("menang")
        @Expose
        private String menang;

        /**
         * The error text and the primitive int status are separate values; a missing status reads
         * as 0, the same as an explicit 0.
         */
        @SerializedName("error")
        @Expose
        private String error;

        @SerializedName("status")
        @Expose
        private int status;


        public String getBayar() {
            return bayar;
        }

        public String getBt() {
            return bt;
        }

        public String getDiscount() {
            return discount;
        }

        public String getError() {
            return error;
        }

        public String getKdbt() {
            return kdbt;
        }

        public String getKei() {
            return kei;
        }

        public String getMenang() {
            return menang;
        }

        public int getNo() {
            return no;
        }

        public String getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }

        public String getTebak() {
            return tebak;
        }

        public String getTebak2() {
            return tebak2;
        }

        public String getTebak3() {
            return tebak3;
        }

        public String getUang() {
            return uang;
        }

        public void setBayar(String bayar) {
            this.bayar = bayar;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setKdbt(String kdbt) {
            this.kdbt = kdbt;
        }

        public void setKei(String kei) {
            this.kei = kei;
        }

        public void setMenang(String menang) {
            this.menang = menang;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTebak(String tebak) {
            this.tebak = tebak;
        }

        public void setTebak2(String tebak2) {
            this.tebak2 = tebak2;
        }

        public void setTebak3(String tebak3) {
            this.tebak3 = tebak3;
        }

        public void setUang(String uang) {
            this.uang = uang;
        }
    }

}
