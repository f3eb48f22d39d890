/*
 * Holds the parsed form of a JSON response that has one summary balance object and an array of
 * per-entry records. Gson binds each JSON key to a private field through the @SerializedName
 * annotations, and builds the nested LastBalance and Balance objects in the same pass. A caller
 * parses the body with this class as the target type, then reads getLastBalance() and
 * getBalance(). The classes only store and return what Gson set: nothing is checked or computed,
 * so absent keys leave reference fields null and primitive fields at zero.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionListResponseModel {

    /**
     * Bound to the key "lastBalance"; it stays null when the response omits it, so a caller
     * reading getLastBalance().getBalance() must check for null first.
     */
    @SerializedName("lastBalance")
    @Expose
    private LastBalance lastBalance;

    /**
     * The null initializer equals the default: Gson creates the object through the implicit
     * no-argument constructor and overwrites the field only when "balance" is present, so a
     * missing key gives null rather than an empty list.
     */
    @SerializedName("balance")
    @Expose
    private List<Balance> balance = null;

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes what
     * every other holder of this object sees.
     */
    public List<Balance> getBalance() {
        return balance;
    }

    public LastBalance getLastBalance() {
        return lastBalance;
    }

    public void setBalance(List<Balance> balance) {
        this.balance = balance;
    }

    public void setLastBalance(LastBalance lastBalance) {
        this.lastBalance = lastBalance;
    }

    /**
     * Static, so Gson can create it without an enclosing instance; its "balance" key sits one
     * level deeper than the outer "balance" array, so the two keys do not clash.
     */
    public static class LastBalance {
        /**
         * A primitive long, so both a missing key and a JSON null leave it at 0, which a caller
         * cannot tell apart from a real zero.
         */
        @SerializedName("balance")
        @Expose
        private long balance;

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }
    }


    /**
     * One element of the "balance" array. Each field is a boxed or reference type, so any key
     * missing from an element reads back as null, and unboxing getBln(), getSama(), getIdbel(),
     * getKoreksi() or getWap() into a primitive then throws a NullPointerException.
     */
    public static class Balance {

        @SerializedName("bln")
        @Expose
        private Long bln;
        @SerializedName("data")
        @Expose
        private String data;
        /**
         * The Java name is debt while the JSON key stays "debet": renaming the field keeps the
         * binding, but editing the annotation string breaks it.
         */
        @SerializedName("debet")
        @Expose
        private String debt;
        /**
         * Same split as debt: the field is debt23, but the key that Gson reads is "debet23".
         */
        @SerializedName("debet23")
        @Expose
        private String debt23;
        @SerializedName("idbel")
        @Expose
        private Integer idbel;
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("ket")
        @Expose
        private String ket;
        /**
         * The annotation maps the snake-case key onto the camel-case field, and it alone decides
         * which key is read.
         */
        @SerializedName("ket_transaksi")
        @Expose
        private String ketTransaksi;
        @SerializedName("keterangan")
        @Expose
        private String keterangan;
        @SerializedName("koreksi")
        @Expose
        private Integer koreksi;
        /**
         * Kept as a String like debet and debet23, so a JSON number arrives as its literal text
         * (1500 becomes "1500"), and any arithmetic needs the caller to parse it.
         */
        @SerializedName("kredit")
        @Expose
        private String kredit;
        @SerializedName("pasar")
        @Expose
        private String pasar;
        @SerializedName("periode")
        @Expose
        private String periode;
        @SerializedName("periode_number")
        @Expose
        private String periodeNumber;
        @SerializedName("sama")
        @Expose
        private Long sama;
        @SerializedName("server")
        @Expose
        private String server;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("taruhan")
        @Expose
        private String taruhan;
        @SerializedName("tglbel")
        @Expose
        private String tglbel;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a
         * Map, an array a List, a string a String, true or false a Boolean, and a number a Double
         * (3 becomes 3.0).
         */
        @SerializedName("transaksi")
        @Expose
        private Object transaksi;
        /**
         * The key "u_timestamp" binds to uTimestamp, and the accessors are named getUTimestamp and
         * setUTimestamp. The value is kept as text and is not parsed into a time type.
         */
        @SerializedName("u_timestamp")
        @Expose
        private String uTimestamp;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("wap")
        @Expose
        private Integer wap;

        public Long getBln() {
            return bln;
        }

        public String getData() {
            return data;
        }

        public String getDebt() {
            return debt;
        }

        public String getDebt23() {
            return debt23;
        }

        public Integer getIdbel() {
            return idbel;
        }

        public String getKd() {
            return kd;
        }

        public String getKet() {
            return ket;
        }

        public String getKetTransaksi() {
            return ketTransaksi;
        }

        public String getKeterangan() {
            return keterangan;
        }

        public Integer getKoreksi() {
            return koreksi;
        }

        public String getKredit() {
            return kredit;
        }

        public String getPasar() {
            return pasar;
        }

        public String getPeriode() {
            return periode;
        }

        public String getPeriodeNumber() {
            return periodeNumber;
        }

        public Long getSama() {
            return sama;
        }

        public String getServer() {
            return server;
        }

        public String getStatus() {
            return status;
        }

        public String getTaruhan() {
            return taruhan;
        }

        public String getTglbel() {
            return tglbel;
        }

        /**
         * Callers must check the runtime type before casting, because the value may be a Map, a
         * List, a String, a Double, a Boolean or null, depending on the JSON.
         */
        public Object getTransaksi() {
            return transaksi;
        }

        public String getUTimestamp() {
            return uTimestamp;
        }

        public String getUser() {
            return user;
        }

        public Integer getWap() {
            return wap;
        }

        public void setBln(Long bln) {
            this.bln = bln;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDebt(String debt) {
            this.debt = debt;
        }

        public void setDebt23(String debt23) {
            this.debt23 = debt23;
        }

        public void setIdbel(Integer idbel) {
            this.idbel = idbel;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public void setKet(String ket) {
            this.ket = ket;
        }

        public void setKetTransaksi(String ketTransaksi) {
            this.ketTransaksi = ketTransaksi;
        }

        public void setKeterangan(String keterangan) {
            this.keterangan = keterangan;
        }

        public void setKoreksi(Integer koreksi) {
            this.koreksi = koreksi;
        }

        public void setKredit(String kredit) {
            this.kredit = kredit;
        }

        public void setPasar(String pasar) {
            this.pasar = pasar;
        }

        public void setPeriode(String periode) {
            this.periode = periode;
        }

        public void setPeriodeNumber(String periodeNumber) {
            this.periodeNumber = periodeNumber;
        }

        public void setSama(Long sama) {
            this.sama = sama;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaruhan(String taruhan) {
            this.taruhan = taruhan;
        }

        public void setTglbel(String tglbel) {
            this.tglbel = tglbel;
        }

        public void setTransaksi(Object transaksi) {
            this.transaksi = transaksi;
        }

        public void setUTimestamp(String uTimestamp) {
            this.uTimestamp = uTimestamp;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setWap(Integer wap) {
            this.wap = wap;
        }
    }
}
