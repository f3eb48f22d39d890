/*
 * Holds one JSON response as plain fields, filled by Gson, which matches each JSON key to the
 * field carrying that @SerializedName. The top-level object nests UserDetails, Tujuan, Info and a
 * list of ConfirmasiDatum, and Tujuan in turn nests a list of BankStatusModel. No method computes
 * or validates anything: every getter hands back the stored reference and every setter overwrites
 * it. A key missing from the JSON leaves its field null, including the boxed numbers and the
 * lists, so readers must null-check before unboxing or iterating.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response object. It has only the implicit no-argument constructor, so an instance
 * built in code starts with every field null until setters run.
 */
public class UserDepositDataResponseModel {
    /**
     * Filled from the nested "user_details" object. When that key is absent or JSON null, this
     * stays null, and a chained call such as getUserDetails().getBalance() throws
     * NullPointerException.
     */
    @SerializedName("user_details")
    @Expose
    private UserDetails userDetails;
    /**
     * Boxed Long, so an absent key gives null rather than 0. Gson's long parsing also accepts a
     * quoted whole number such as "5", but fails with a JsonSyntaxException on text or a
     * fractional value.
     */
    @SerializedName("dc")
    @Expose
    private Long dc;
    @SerializedName("bankname")
    @Expose
    private String bankname;
    /**
     * The "accnumber" key lands here while "account_number" fills the separate accountNumber field
     * below. Nothing copies one into the other, so code that wants whichever one was sent must
     * check both.
     */
    @SerializedName("accnumber")
    @Expose
    private String accnumber;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    /**
     * min and max are stored exactly as received. Nothing checks that both are present or that min
     * is not above max, and a comparison such as amount < getMin() unboxes and throws when the key
     * was missing.
     */
    @SerializedName("min")
    @Expose
    private Long min;
    @SerializedName("max")
    @Expose
    private Long max;
    @SerializedName("confbank")
    @Expose
    private Long confbank;
    /**
     * Nested object whose own inner list also uses the key "tujuan", so the JSON shape is
     * {"tujuan":{"tujuan":[...], ...}}.
     */
    @SerializedName("tujuan")
    @Expose
    private Tujuan tujuan;
    @SerializedName("info")
    @Expose
    private Info info;
    /**
     * The explicit null means an absent "confirmasiData" key leaves no list at all, while a JSON
     * [] gives an empty list. Callers must treat null and empty as distinct cases.
     */
    @SerializedName("confirmasiData")
    @Expose
    private List<ConfirmasiDatum> confirmasiData = null;

    /**
     * Returns the same UserDetails instance held here, so setters called on the returned object
     * change this response too.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public Long getDc() {
        return dc;
    }

    public void setDc(Long dc) {
        this.dc = dc;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getAccnumber() {
        return accnumber;
    }

    public void setAccnumber(String accnumber) {
        this.accnumber = accnumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public Long getConfbank() {
        return confbank;
    }

    public void setConfbank(Long confbank) {
        this.confbank = confbank;
    }

    public Tujuan getTujuan() {
        return tujuan;
    }

    public void setTujuan(Tujuan tujuan) {
        this.tujuan = tujuan;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Returns the live list, not a copy, so adding or removing elements through it changes what
     * every other holder of this response sees. The result may be null.
     */
    public List<ConfirmasiDatum> getConfirmasiData() {
        return confirmasiData;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here.
     */
    public void setConfirmasiData(List<ConfirmasiDatum> confirmasiData) {
        this.confirmasiData = confirmasiData;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing response object, and
     * creating one in code needs the form response.new UserDetails().
     */
    public class UserDetails {

        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("iduser")
        @Expose
        private Long iduser;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * Whole-number Long. A fractional JSON value such as 10.5 makes parsing fail instead of
         * rounding, and an absent key leaves null.
         */
        @SerializedName("balance")
        @Expose
        private Long balance;
        @SerializedName("country")
        @Expose
        private String country;
        /**
         * The "grup" key also appears in ConfirmasiDatum. The two fields are filled independently
         * from their own objects.
         */
        @SerializedName("grup")
        @Expose
        private Long grup;
        @SerializedName("kali")
        @Expose
        private Long kali;
        @SerializedName("turn_over")
        @Expose
        private Long turnOver;
        @SerializedName("xdeposit")
        @Expose
        private Long xdeposit;
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("addr")
        @Expose
        private String addr;
        @SerializedName("telp")
        @Expose
        private String telp;
        /**
         * Unlike telp, which is kept as a String, mobile is parsed as a number. Any value with
         * non-digit characters fails the whole parse.
         */
        @SerializedName("mobile")
        @Expose
        private Long mobile;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("rek_name")
        @Expose
        private String rekName;
        /**
         * The JSON key is the capitalised "AN", while the field is aN and the accessors are getAN
         * and setAN. The key comes from the annotation, so renaming the field leaves parsing
         * unchanged.
         */
        @SerializedName("AN")
        @Expose
        private String aN;
        @SerializedName("veri1")
        @Expose
        private String veri1;
        @SerializedName("veri2")
        @Expose
        private String veri2;
        @SerializedName("id_sw")
        @Expose
        private String idSw;
        @SerializedName("rek")
        @Expose
        private String rek;
        @SerializedName("browser")
        @Expose
        private String browser;
        /**
         * tglmasuk and tglhapus stay raw strings with no date parsing. Their format is whatever
         * the server sent, and a null is kept as null.
         */
        @SerializedName("tglmasuk")
        @Expose
        private String tglmasuk;
        @SerializedName("tglhapus")
        @Expose
        private String tglhapus;
        @SerializedName("pasar_web")
        @Expose
        private String pasarWeb;
        @SerializedName("pasar_wap")
        @Expose
        private String pasarWap;
        @SerializedName("pasar_mbl")
        @Expose
        private String pasarMbl;
        @SerializedName("bet_count")
        @Expose
        private Long btCount;
        @SerializedName("proteksi_pasar")
        @Expose
        private String proteksiPasar;
        @SerializedName("colorId")
        @Expose
        private Long colorId;

        /**
         * Getters and setters below read and write the fields directly, with no validation or
         * conversion.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getIduser() {
            return iduser;
        }

        public void setIduser(Long iduser) {
            this.iduser = iduser;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Long getBalance() {
            return balance;
        }

        public void setBalance(Long balance) {
            this.balance = balance;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public Long getGrup() {
            return grup;
        }

        public void setGrup(Long grup) {
            this.grup = grup;
        }

        public Long getKali() {
            return kali;
        }

        public void setKali(Long kali) {
            this.kali = kali;
        }

        public Long getTurnOver() {
            return turnOver;
        }

        public void setTurnOver(Long turnOver) {
            this.turnOver = turnOver;
        }

        public Long getXdeposit() {
            return xdeposit;
        }

        public void setXdeposit(Long xdeposit) {
            this.xdeposit = xdeposit;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getTelp() {
            return telp;
        }

        public void setTelp(String telp) {
            this.telp = telp;
        }

        public Long getMobile() {
            return mobile;
        }

        public void setMobile(Long mobile) {
            this.mobile = mobile;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRekName() {
            return rekName;
        }

        public void setRekName(String rekName) {
            this.rekName = rekName;
        }

        public String getAN() {
            return aN;
        }

        public void setAN(String aN) {
            this.aN = aN;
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

        public String getIdSw() {
            return idSw;
        }

        public void setIdSw(String idSw) {
            this.idSw = idSw;
        }

        public String getRek() {
            return rek;
        }

        public void setRek(String rek) {
            this.rek = rek;
        }

        public String getBrowser() {
            return browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public String getTglmasuk() {
            return tglmasuk;
        }

        public void setTglmasuk(String tglmasuk) {
            this.tglmasuk = tglmasuk;
        }

        public String getTglhapus() {
            return tglhapus;
        }

        public void setTglhapus(String tglhapus) {
            this.tglhapus = tglhapus;
        }

        public String getPasarWeb() {
            return pasarWeb;
        }

        public void setPasarWeb(String pasarWeb) {
            this.pasarWeb = pasarWeb;
        }

        public String getPasarWap() {
            return pasarWap;
        }

        public void setPasarWap(String pasarWap) {
            this.pasarWap = pasarWap;
        }

        public String getPasarMbl() {
            return pasarMbl;
        }

        public void setPasarMbl(String pasarMbl) {
            this.pasarMbl = pasarMbl;
        }

        public Long getBtCount() {
            return btCount;
        }

        public void setBtCount(Long btCount) {
            this.btCount = btCount;
        }

        public String getProteksiPasar() {
            return proteksiPasar;
        }

        public void setProteksiPasar(String proteksiPasar) {
            this.proteksiPasar = proteksiPasar;
        }

        public Long getColorId() {
            return colorId;
        }

        public void setColorId(Long colorId) {
            this.colorId = colorId;
        }

    }

    /**
     * Non-static inner class holding five independent lists. Nothing ties their lengths or orders
     * together, so code that reads one list at the index of another must bounds-check each list
     * separately.
     */
    public class Tujuan {

        /**
         * Explicit null initializers here and on the next three lists mean an absent key yields
         * null rather than an empty list. bank_status has no initializer but defaults to null the
         * same way.
         */
        @SerializedName("tujuan")
        @Expose
        private ArrayList<String> tujuan = null;
        @SerializedName("account_no")
        @Expose
        private ArrayList<String> accountNo = null;
        @SerializedName("link")
        @Expose
        private ArrayList<String> link = null;
        @SerializedName("bank_images")
        @Expose
        private ArrayList<String> bankImages = null;
        /**
         * Each element is parsed as a BankStatusModel object from the "bank_status" array.
         */
        @SerializedName("bank_status")
        @Expose
        private ArrayList<BankStatusModel> bank_status;

        public ArrayList<String> getAccountNo() {
            return accountNo;
        }

        public ArrayList<String> getBankImages() {
            return bankImages;
        }

        /**
         * The underscore in the accessor names matches the field name bank_status rather than the
         * usual camel-case style.
         */
        public ArrayList<BankStatusModel> getBank_status() {
            return bank_status;
        }

        public ArrayList<String> getLink() {
            return link;
        }

        /**
         * Declared as List<String> although the field is an ArrayList, so callers see only the
         * List interface of that same stored list.
         */
        public List<String> getTujuan() {
            return tujuan;
        }

        public void setAccountNo(ArrayList<String> accountNo) {
            this.accountNo = accountNo;
        }

        public void setBankImages(ArrayList<String> bankImages) {
            this.bankImages = bankImages;
        }

        public void setBank_status(ArrayList<BankStatusModel> bank_status) {
            this.bank_status = bank_status;
        }

        public void setLink(ArrayList<String> link) {
            this.link = link;
        }

        /**
         * Requires an ArrayList specifically, even though the getter exposes only List.
         */
        public void setTujuan(ArrayList<String> tujuan) {
            this.tujuan = tujuan;
        }

    }

    /**
     * Static nested class, so it can be created without a response instance. It carries the single
     * "deposit_info" string.
     */
    public static class Info {

        @SerializedName("deposit_info")
        @Expose
        private String depositInfo;

        public String getDepositInfo() {
            return depositInfo;
        }

        public void setDepositInfo(String depositInfo) {
            this.depositInfo = depositInfo;
        }

    }

    /**
     * Static nested class. Gson builds one instance per element of the "confirmasiData" array.
     */
    public static class ConfirmasiDatum {

        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("acc")
        @Expose
        private String acc;
        @SerializedName("to")
        @Expose
        private String to;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("rek_name")
        @Expose
        private String rekName;
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("bank_tujuan")
        @Expose
        private String bankTujuan;
        @SerializedName("admin_rek")
        @Expose
        private String adminRek;
        /**
         * Stored as a whole-number Long, so a fractional amount in the JSON fails parsing, and an
         * absent key gives null.
         */
        @SerializedName("amount")
        @Expose
        private Long amount;
        /**
         * date, acc_date and tgl are three separate raw strings. None is parsed or checked against
         * the others.
         */
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("acc_date")
        @Expose
        private String accDate;
        @SerializedName("tgl")
        @Expose
        private String tgl;
        @SerializedName("keterangan")
        @Expose
        private String keterangan;
        /**
         * status is free text with no fixed set of values enforced here, so any string the server
         * sends is accepted.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("audit")
        @Expose
        private String audit;
        @SerializedName("grup")
        @Expose
        private Long grup;
        /**
         * action is the only Integer field in this file, while the other numeric keys use Long. A
         * value above 2147483647 therefore makes parsing fail here where a Long field would accept
         * it.
         */
        @SerializedName("action")
        @Expose
        private Integer action;
        /**
         * The keys "by", "from" and "to" are ordinary JSON keys. They only need the annotation
         * because the fields carry the same plain names.
         */
        @SerializedName("by")
        @Expose
        private String by;
        @SerializedName("operator")
        @Expose
        private Long operator;
        @SerializedName("ban")
        @Expose
        private String ban;
        @SerializedName("notify")
        @Expose
        private Long notify;
        @SerializedName("from")
        @Expose
        private String from;
        @SerializedName("username")
        @Expose
        private String username;
        /**
         * Same capitalised "AN" key as in UserDetails, mapped to its own aN field here.
         */
        @SerializedName("AN")
        @Expose
        private String aN;
        @SerializedName("ipaddr")
        @Expose
        private String ipaddr;

        /**
         * Accessors are ordered alphabetically, getters first and then setters. Each one returns
         * or replaces the field directly.
         */
        public String getAN() {
            return aN;
        }

        public String getAcc() {
            return acc;
        }

        public String getAccDate() {
            return accDate;
        }

        public Integer getAction() {
            return action;
        }

        public String getAdminRek() {
            return adminRek;
        }

        public Long getAmount() {
            return amount;
        }

        public String getAudit() {
            return audit;
        }

        public String getBan() {
            return ban;
        }

        public String getBank() {
            return bank;
        }

        public String getBankTujuan() {
            return bankTujuan;
        }

        public String getBy() {
            return by;
        }

        public String getDate() {
            return date;
        }

        public String getFrom() {
            return from;
        }

        public Long getGrup() {
            return grup;
        }

        public Long getId() {
            return id;
        }

        /**
         * The address string is returned exactly as received, with no format check.
         */
        public String getIpaddr() {
            return ipaddr;
        }

        public String getKeterangan() {
            return keterangan;
        }

        public Long getNotify() {
            return notify;
        }

        public Long getOperator() {
            return operator;
        }

        public String getRekName() {
            return rekName;
        }

        public String getStatus() {
            return status;
        }

        public String getTgl() {
            return tgl;
        }

        public String getTo() {
            return to;
        }

        public String getUser() {
            return user;
        }

        public String getUsername() {
            return username;
        }

        public void setAN(String aN) {
            this.aN = aN;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }

        public void setAccDate(String accDate) {
            this.accDate = accDate;
        }

        public void setAction(Integer action) {
            this.action = action;
        }

        public void setAdminRek(String adminRek) {
            this.adminRek = adminRek;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public void setBan(String ban) {
            this.ban = ban;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankTujuan(String bankTujuan) {
            this.bankTujuan = bankTujuan;
        }

        public void setBy(String by) {
            this.by = by;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setGrup(Long grup) {
            this.grup = grup;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public void setKeterangan(String keterangan) {
            this.keterangan = keterangan;
        }

        public void setNotify(Long notify) {
            this.notify = notify;
        }

        public void setOperator(Long operator) {
            this.operator = operator;
        }

        public void setRekName(String rekName) {
            this.rekName = rekName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTgl(String tgl) {
            this.tgl = tgl;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Static nested class describing one element of Tujuan's "bank_status" array: a bank string
     * with status and statusinfo texts. None of the three values is checked or restricted.
     */
    public static class BankStatusModel {
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("statusinfo")
        @Expose
        private String statusinfo;

        public String getBank() {
            return bank;
        }

        /**
         * Returns the raw status text. Any comparison against expected values is left to the
         * caller, who must also handle null.
         */
        public String getStatus() {
            return status;
        }

        public String getStatusinfo() {
            return statusinfo;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Last setter. Like the rest, it replaces the stored value with no check, so passing null
         * clears it.
         */
        public void setStatusinfo(String statusinfo) {
            this.statusinfo = statusinfo;
        }
    }
}
