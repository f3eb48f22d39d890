/*
 * Gson data model for one server response about withdrawals, turned from JSON into objects and
 * back through the @SerializedName keys on each field. The top-level class holds scalar values and
 * three nested objects: a list of ConfirmasiDatum entries, a single Dataku record, an Info wrapper
 * and a SecQuest pair. No method computes or checks anything; each getter returns its field as
 * stored and each setter overwrites it. Because every field is a boxed type or a reference, any
 * key missing from the JSON leaves that field null, and callers must check for that.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserWithdrawDataResponseModel {

    @SerializedName("accnumb")
    @Expose
    private String accnumb;
    @SerializedName("akunum")
    @Expose
    private String akunum;
    @SerializedName("bankname")
    @Expose
    private String bankname;
    /**
     * The explicit null is the same as the default. Gson leaves the field null when the key is
     * absent and sets an empty list for a JSON [], so callers need to tell null from empty before
     * iterating.
     */
    @SerializedName("confirmasiData")
    @Expose
    private List<ConfirmasiDatum> confirmasiData = null;
    @SerializedName("dataku")
    @Expose
    private Dataku dataku;
    /**
     * A boxed Long, so reading it into a primitive long while it is null throws
     * NullPointerException.
     */
    @SerializedName("dc")
    @Expose
    private Long dc;
    @SerializedName("info")
    @Expose
    private Info info;
    /**
     * Gson accepts only whole numbers for Long fields. A JSON value such as 10.5 makes parsing of
     * the whole response fail rather than rounding.
     */
    @SerializedName("minWithdraw")
    @Expose
    private Long minWithdraw;
    /**
     * Kept as a raw whole number like minWithdraw. Nothing in this class relates the two values to
     * each other or to an amount.
     */
    @SerializedName("mulWithdraw")
    @Expose
    private Long mulWithdraw;
    /**
     * The Java name secQuest differs from the JSON key sec_quest. The annotation alone ties them
     * together, so it must not be dropped.
     */
    @SerializedName("sec_quest")
    @Expose
    private SecQuest secQuest;

    public String getAccnumb() {
        return accnumb;
    }

    public void setAccnumb(String accnumb) {
        this.accnumb = accnumb;
    }

    public String getAkunum() {
        return akunum;
    }

    public void setAkunum(String akunum) {
        this.akunum = akunum;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes to it is seen
     * through this model too.
     */
    public List<ConfirmasiDatum> getConfirmasiData() {
        return confirmasiData;
    }

    /**
     * Replaces the list reference without copying or checking it, so null is accepted and later
     * changes to the passed list show up here.
     */
    public void setConfirmasiData(List<ConfirmasiDatum> confirmasiData) {
        this.confirmasiData = confirmasiData;
    }

    public Dataku getDataku() {
        return dataku;
    }

    public void setDataku(Dataku dataku) {
        this.dataku = dataku;
    }

    public Long getDc() {
        return dc;
    }

    public void setDc(Long dc) {
        this.dc = dc;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Long getMinWithdraw() {
        return minWithdraw;
    }

    public void setMinWithdraw(Long minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public Long getMulWithdraw() {
        return mulWithdraw;
    }

    public void setMulWithdraw(Long mulWithdraw) {
        this.mulWithdraw = mulWithdraw;
    }

    public SecQuest getSecQuest() {
        return secQuest;
    }

    public void setSecQuest(SecQuest secQuest) {
        this.secQuest = secQuest;
    }


    /**
     * Static nested class describing each element of confirmasiData. Being static, Gson can create
     * it with no outer UserWithdrawDataResponseModel instance.
     */
    public static class ConfirmasiDatum {

        /**
         * The JSON key is the upper-case AN. Gson matches keys case-sensitively, so a lower-case
         * key in the payload would leave this field null.
         */
        @SerializedName("AN")
        @Expose
        private String aN;
        @SerializedName("acc")
        @Expose
        private String acc;
        @SerializedName("acc_date")
        @Expose
        private String accDate;
        /**
         * Integer fields hold 32-bit values. A JSON number above 2147483647 or a fractional one
         * makes Gson fail the whole parse.
         */
        @SerializedName("action")
        @Expose
        private Integer action;
        @SerializedName("admin_rek")
        @Expose
        private String adminRek;
        /**
         * Integer, unlike the Long balance in Dataku, so an amount such as 3000000000 does not fit
         * and fails parsing. Widening the type to Long also changes getAmount and setAmount.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("audit")
        @Expose
        private String audit;
        @SerializedName("ban")
        @Expose
        private String ban;
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("bank_tujuan")
        @Expose
        private String bankTujuan;
        @SerializedName("by")
        @Expose
        private String by;
        /**
         * Date-like values here and in accDate and tgl stay as raw strings. No format is parsed or
         * checked, so whatever text the server sends is passed through.
         */
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("from")
        @Expose
        private String from;
        @SerializedName("grup")
        @Expose
        private Integer grup;
        /**
         * Integer here, while Dataku maps the same key id to a Long, so the two ids accept
         * different ranges.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("ipaddr")
        @Expose
        private String ipaddr;
        @SerializedName("keterangan")
        @Expose
        private String keterangan;
        @SerializedName("notify")
        @Expose
        private Integer notify;
        @SerializedName("operator")
        @Expose
        private Integer operator;
        @SerializedName("rek_name")
        @Expose
        private String rekName;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("tgl")
        @Expose
        private String tgl;
        @SerializedName("to")
        @Expose
        private String to;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("username")
        @Expose
        private String username;

        /**
         * The accessor names use AN, matching the JSON key, while the field itself is aN.
         */
        public String getAN() {
            return aN;
        }

        public void setAN(String aN) {
            this.aN = aN;
        }

        public String getAcc() {
            return acc;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }

        public String getAccDate() {
            return accDate;
        }

        public void setAccDate(String accDate) {
            this.accDate = accDate;
        }

        public Integer getAction() {
            return action;
        }

        public void setAction(Integer action) {
            this.action = action;
        }

        public String getAdminRek() {
            return adminRek;
        }

        public void setAdminRek(String adminRek) {
            this.adminRek = adminRek;
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public String getAudit() {
            return audit;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public String getBan() {
            return ban;
        }

        public void setBan(String ban) {
            this.ban = ban;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankTujuan() {
            return bankTujuan;
        }

        public void setBankTujuan(String bankTujuan) {
            this.bankTujuan = bankTujuan;
        }

        public String getBy() {
            return by;
        }

        public void setBy(String by) {
            this.by = by;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public Integer getGrup() {
            return grup;
        }

        public void setGrup(Integer grup) {
            this.grup = grup;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public String getKeterangan() {
            return keterangan;
        }

        public void setKeterangan(String keterangan) {
            this.keterangan = keterangan;
        }

        public Integer getNotify() {
            return notify;
        }

        public void setNotify(Integer notify) {
            this.notify = notify;
        }

        public Integer getOperator() {
            return operator;
        }

        public void setOperator(Integer operator) {
            this.operator = operator;
        }

        public String getRekName() {
            return rekName;
        }

        public void setRekName(String rekName) {
            this.rekName = rekName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTgl() {
            return tgl;
        }

        public void setTgl(String tgl) {
            this.tgl = tgl;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * A single nested object, not a list. Its fields are all boxed or strings, so each one is null
     * when its key is absent.
     */
    public static class Dataku {

        @SerializedName("AN")
        @Expose
        private String aN;
        @SerializedName("addr")
        @Expose
        private String addr;
        /**
         * A Long, so it holds whole numbers only. Fractional JSON values fail parsing as with
         * minWithdraw.
         */
        @SerializedName("balance")
        @Expose
        private Long balance;
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("browser")
        @Expose
        private String browser;
        /**
         * The JSON key bet_count maps to the field btCount. Renaming the field is harmless, but
         * editing the annotation string breaks the mapping.
         */
        @SerializedName("bet_count")
        @Expose
        private Long btCount;
        @SerializedName("colorId")
        @Expose
        private Integer colorId;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("grup")
        @Expose
        private Integer grup;
        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("id_sw")
        @Expose
        private String idSw;
        @SerializedName("iduser")
        @Expose
        private Long iduser;
        @SerializedName("kali")
        @Expose
        private Integer kali;
        /**
         * Stored as a Long, so Gson reads it as a whole number. A fractional or out-of-range value
         * fails the parse.
         */
        @SerializedName("mobile")
        @Expose
        private Long mobile;
        /**
         * These three strings and proteksiPasar are carried as given. Nothing here interprets or
         * validates their content.
         */
        @SerializedName("pasar_mbl")
        @Expose
        private String pasarMbl;
        @SerializedName("pasar_wap")
        @Expose
        private String pasarWap;
        @SerializedName("pasar_web")
        @Expose
        private String pasarWeb;
        @SerializedName("proteksi_pasar")
        @Expose
        private String proteksiPasar;
        @SerializedName("rek")
        @Expose
        private String rek;
        @SerializedName("rek_name")
        @Expose
        private String rekName;
        @SerializedName("telp")
        @Expose
        private String telp;
        @SerializedName("tglhapus")
        @Expose
        private String tglhapus;
        @SerializedName("tglmasuk")
        @Expose
        private String tglmasuk;
        /**
         * Another Long whole-number value. Unboxing it while the key was missing throws
         * NullPointerException.
         */
        @SerializedName("turn_over")
        @Expose
        private Long turnOver;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("veri1")
        @Expose
        private String veri1;
        @SerializedName("veri2")
        @Expose
        private String veri2;
        /**
         * Integer like the other small counters, limited to the 32-bit range.
         */
        @SerializedName("xdeposit")
        @Expose
        private Integer xdeposit;

        public String getAN() {
            return aN;
        }

        public void setAN(String aN) {
            this.aN = aN;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public Long getBalance() {
            return balance;
        }

        public void setBalance(Long balance) {
            this.balance = balance;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBrowser() {
            return browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        /**
         * The getter follows the field name, not the JSON key bet_count.
         */
        public Long getBtCount() {
            return btCount;
        }

        public void setBtCount(Long btCount) {
            this.btCount = btCount;
        }

        public Integer getColorId() {
            return colorId;
        }

        public void setColorId(Integer colorId) {
            this.colorId = colorId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getGrup() {
            return grup;
        }

        public void setGrup(Integer grup) {
            this.grup = grup;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getIdSw() {
            return idSw;
        }

        public void setIdSw(String idSw) {
            this.idSw = idSw;
        }

        public Long getIduser() {
            return iduser;
        }

        public void setIduser(Long iduser) {
            this.iduser = iduser;
        }

        public Integer getKali() {
            return kali;
        }

        public void setKali(Integer kali) {
            this.kali = kali;
        }

        public Long getMobile() {
            return mobile;
        }

        public void setMobile(Long mobile) {
            this.mobile = mobile;
        }

        public String getPasarMbl() {
            return pasarMbl;
        }

        public void setPasarMbl(String pasarMbl) {
            this.pasarMbl = pasarMbl;
        }

        public String getPasarWap() {
            return pasarWap;
        }

        public void setPasarWap(String pasarWap) {
            this.pasarWap = pasarWap;
        }

        public String getPasarWeb() {
            return pasarWeb;
        }

        public void setPasarWeb(String pasarWeb) {
            this.pasarWeb = pasarWeb;
        }

        public String getProteksiPasar() {
            return proteksiPasar;
        }

        public void setProteksiPasar(String proteksiPasar) {
            this.proteksiPasar = proteksiPasar;
        }

        public String getRek() {
            return rek;
        }

        public void setRek(String rek) {
            this.rek = rek;
        }

        public String getRekName() {
            return rekName;
        }

        public void setRekName(String rekName) {
            this.rekName = rekName;
        }

        public String getTelp() {
            return telp;
        }

        public void setTelp(String telp) {
            this.telp = telp;
        }

        public String getTglhapus() {
            return tglhapus;
        }

        public void setTglhapus(String tglhapus) {
            this.tglhapus = tglhapus;
        }

        public String getTglmasuk() {
            return tglmasuk;
        }

        public void setTglmasuk(String tglmasuk) {
            this.tglmasuk = tglmasuk;
        }

        public Long getTurnOver() {
            return turnOver;
        }

        public void setTurnOver(Long turnOver) {
            this.turnOver = turnOver;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getVeri1() {
            return veri1;
        }

        public void setVeri1(String veri1) {
            this.veri1 = veri1;
        }

        public String getVeri2() {
            return veri2;
        }

        public void setVeri2(String veri2) {
            this.veri2 = veri2;
        }

        public Integer getXdeposit() {
            return xdeposit;
        }

        public void setXdeposit(Integer xdeposit) {
            this.xdeposit = xdeposit;
        }

    }


    /**
     * Static nested wrapper around a single string. When the info key is absent the whole Info
     * reference is null, not an Info with a null string.
     */
    public static class Info {

        @SerializedName("withdraw_info")
        @Expose
        private String withdrawInfo;

        public String getWithdrawInfo() {
            return withdrawInfo;
        }

        public void setWithdrawInfo(String withdrawInfo) {
            this.withdrawInfo = withdrawInfo;
        }

    }

    /**
     * Unlike the other three nested types, this is an inner class, not a static one. Code outside
     * the model must construct it through an outer instance, for example response.new SecQuest().
     */
    public class SecQuest {

        /**
         * Integer id of this pair. It is read from the key id inside the sec_quest object and is
         * independent of the id fields in the other types.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("tanya")
        @Expose
        private String tanya;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Returns the tanya text exactly as received, or null if the key was missing.
         */
        public String getTanya() {
            return tanya;
        }

        public void setTanya(String tanya) {
            this.tanya = tanya;
        }

    }

}
