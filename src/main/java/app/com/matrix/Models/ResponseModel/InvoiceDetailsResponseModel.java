/*
 * Holds a tabular invoice-details reply decoded by Gson: a list of heading strings plus a list of
 * row objects, each row a Value whose fields are filled from fixed JSON keys. Nothing here ties
 * the heading strings to the Value fields, so code that shows the table must keep the two in step
 * itself.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceDetailsResponseModel
{
    /**
     * Stays null when the reply has no "heads" key, because Gson leaves a field for an absent key
     * at its initial value; callers must null-check before iterating.
     */
    @SerializedName("heads")
    @Expose
    private List<String> heads = null;
    @SerializedName("values")
    @Expose
    private List<Value> values = null;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this model.
     */
    public List<String> getHeads() {
        return heads;
    }

    public void setHeads(List<String> heads) {
        this.heads = heads;
    }

    public List<Value> getValues() {
        return values;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

    /**
     * An inner, non-static class, so every Value belongs to an enclosing
     * InvoiceDetailsResponseModel; code that builds one by hand needs outer.new Value().
     */
    public class Value {

        /**
         * Boxed, so a missing "Periode" reads as null; unboxing it, as in int p =
         * row.getPeriode(), then throws NullPointerException.
         */
        @SerializedName("Periode")
        @Expose
        private Integer periode;
        @SerializedName("Posisi")
        @Expose
        private String posisi;
        @SerializedName("Tebak 1")
        @Expose
        private String tebak1;
        @SerializedName("Tebak 2")
        @Expose
        private String tebak2;
        @SerializedName("Tebak 3")
        @Expose
        private String tebak3;
        @SerializedName("Tebak")
        @Expose
        private String tebak;
        /**
         * Kept as a String although the key carries "(%)"; any arithmetic needs the caller to
         * parse it first.
         */
        @SerializedName("Kei (%)")
        @Expose
        private String kei;
        @SerializedName("Disc (%)")
        @Expose
        private String disc;
        @SerializedName("Bayar")
        @Expose
        private String bayar;
        @SerializedName("Inv")
        @Expose
        private String inv;
        /**
         * Key and field name differ here, so renaming the field changes nothing in parsing, while
         * editing the annotation value breaks the match with the reply.
         */
        @SerializedName("Bet")
        @Expose
        private String bt;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Total")
        @Expose
        private String total;

        public Integer getPeriode() {
            return periode;
        }

        public void setPeriode(Integer periode) {
            this.periode = periode;
        }

        public String getPosisi() {
            return posisi;
        }

        public void setPosisi(String posisi) {
            this.posisi = posisi;
        }

        public String getTebak1() {
            return tebak1;
        }

        public void setTebak1(String tebak1) {
            this.tebak1 = tebak1;
        }

        public String getTebak2() {
            return tebak2;
        }

        public void setTebak2(String tebak2) {
            this.tebak2 = tebak2;
        }

        public String getTebak3() {
            return tebak3;
        }

        public void setTebak3(String tebak3) {
            this.tebak3 = tebak3;
        }

        public String getTebak() {
            return tebak;
        }

        public void setTebak(String tebak) {
            this.tebak = tebak;
        }

        public String getKei() {
            return kei;
        }

        public void setKei(String kei) {
            this.kei = kei;
        }

        public String getDisc() {
            return disc;
        }

        public void setDisc(String disc) {
            this.disc = disc;
        }

        public String getBayar() {
            return bayar;
        }

        public void setBayar(String bayar) {
            this.bayar = bayar;
        }

        public String getInv() {
            return inv;
        }

        public void setInv(String inv) {
            this.inv = inv;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

}
