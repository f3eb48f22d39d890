/*
 * Gson model for the login response. It carries the error flag and message, the auth key and
 * session id, the account profile, contact handles, login counters and links. Two nested objects
 * hold the avatar and bank details. Gson reads each field from the key in its @SerializedName and
 * leaves missing keys at their defaults: false for error, 0 for balance and saldoRefreshTime, and
 * null for everything else. The class does no validation, so an error reply that omits most keys
 * simply yields those defaults.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    /**
     * A primitive boolean read through isError; a missing key leaves it false, the same value a
     * success reply would give.
     */
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("authKey")
    @Expose
    private String authKey;
    /**
     * iduser is a boxed Integer, so it is null when the key is absent, unlike the primitive
     * balance.
     */
    @SerializedName("iduser")
    @Expose
    private Integer iduser;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("password_changed")
    @Expose
    private Integer passwordChanged;
    /**
     * balance and saldoRefreshTime are primitives, so absent keys give 0 rather than null.
     */
    @SerializedName("balance")
    @Expose
    private long balance;
    @SerializedName("saldorefreshtime")
    @Expose
    private int saldoRefreshTime;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("lineID")
    @Expose
    private String lineID;
    @SerializedName("weChatID")
    @Expose
    private String weChatID;
    @SerializedName("nama_alias")
    @Expose
    private String nama_alias;
    /**
     * registrationDate and loginAttemptDate are raw strings; nothing here parses or compares them
     * as dates.
     */
    @SerializedName("registration_date")
    @Expose
    private String registrationDate;
    @SerializedName("login_status")
    @Expose
    private Integer loginStatus;
    @SerializedName("login_attempt")
    @Expose
    private Integer loginAttempt;
    @SerializedName("login_attempt_date")
    @Expose
    private String loginAttemptDate;
    @SerializedName("deleted_status")
    @Expose
    private String deletedStatus;
    /**
     * Two different keys feed two fields: user_level goes into the String usersLevel and userlevel
     * into the Integer userlevel, and they are read independently. Gson rejects a class in which
     * two fields declare the same key, so a new field must not reuse either name.
     */
    @SerializedName("user_level")
    @Expose
    private String usersLevel;
    @SerializedName("block_status")
    @Expose
    private Integer blockStatus;
    @SerializedName("userlevel")
    @Expose
    private Integer userlevel;
    /**
     * userAvatar and bank are whole nested JSON objects; each is null when its key is missing, so
     * callers can reach their fields only after a null check.
     */
    @SerializedName("user_avatar")
    @Expose
    private UserAvatar userAvatar;
    @SerializedName("bank")
    @Expose
    private Bank bank;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("refLink")
    @Expose
    private String refLink;
    @SerializedName("pasar")
    @Expose
    private String pasar;
    /**
     * The two agreement links and refLink come from separate keys and are kept as plain strings
     * with no URL checking.
     */
    @SerializedName("agreementLink")
    @Expose
    private String agreementLink;
    @SerializedName("mobileAgreementLink")
    @Expose
    private String mobileAgreementLink;

    public String getAgreementLink() {
        return agreementLink;
    }

    public String getAuthKey() {
        return authKey;
    }

    public long getBalance() {
        return balance;
    }

    public Bank getBank() {
        return bank;
    }

    public Integer getBlockStatus() {
        return blockStatus;
    }

    public String getDeletedStatus() {
        return deletedStatus;
    }

    public String getEmail() {
        return email;
    }

    public Integer getIduser() {
        return iduser;
    }

    public String getLineID() {
        return lineID;
    }

    public Integer getLoginAttempt() {
        return loginAttempt;
    }

    public String getLoginAttemptDate() {
        return loginAttemptDate;
    }

    public Integer getLoginStatus() {
        return loginStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileAgreementLink() {
        return mobileAgreementLink;
    }

    public String getNama_alias() {
        return nama_alias;
    }

    public String getPasar() {
        return pasar;
    }

    public Integer getPasswordChanged() {
        return passwordChanged;
    }

    public String getRefLink() {
        return refLink;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public int getSaldoRefreshTime() {
        return saldoRefreshTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUser() {
        return user;
    }

    public UserAvatar getUserAvatar() {
        return userAvatar;
    }

    public Integer getUserlevel() {
        return userlevel;
    }

    public String getUsersLevel() {
        return usersLevel;
    }

    public String getWeChatID() {
        return weChatID;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public boolean isError() {
        return error;
    }

    public void setAgreementLink(String agreementLink) {
        this.agreementLink = agreementLink;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setBlockStatus(Integer blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setDeletedStatus(String deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setIduser(Integer iduser) {
        this.iduser = iduser;
    }

    public void setLineID(String lineID) {
        this.lineID = lineID;
    }

    public void setLoginAttempt(Integer loginAttempt) {
        this.loginAttempt = loginAttempt;
    }

    public void setLoginAttemptDate(String loginAttemptDate) {
        this.loginAttemptDate = loginAttemptDate;
    }

    public void setLoginStatus(Integer loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileAgreementLink(String mobileAgreementLink) {
        this.mobileAgreementLink = mobileAgreementLink;
    }

    public void setNama_alias(String nama_alias) {
        this.nama_alias = nama_alias;
    }

    public void setPasar(String pasar) {
        this.pasar = pasar;
    }

    public void setPasswordChanged(Integer passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public void setRefLink(String refLink) {
        this.refLink = refLink;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setSaldoRefreshTime(int saldoRefreshTime) {
        this.saldoRefreshTime = saldoRefreshTime;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserAvatar(UserAvatar userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserlevel(Integer userlevel) {
        this.userlevel = userlevel;
    }

    public void setUsersLevel(String usersLevel) {
        this.usersLevel = usersLevel;
    }

    public void setWeChatID(String weChatID) {
        this.weChatID = weChatID;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    /**
     * UserAvatar is a non-static inner class, so building one in code needs an enclosing
     * LoginResponseModel instance; its id is a boxed Long and may be null.
     */
    public class UserAvatar {
        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("name")
        @Expose
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Bank is a static nested class, so it can be created on its own. It keeps bankName and bank
     * as two separate string keys, plus rek and a boxed id that is null when missing.
     */
    public static class Bank {
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("rek")
        @Expose
        private String rek;
        @SerializedName("id")
        @Expose
        private Integer id;

        public String getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }

        public Integer getId() {
            return id;
        }

        public String getRek() {
            return rek;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRek(String rek) {
            this.rek = rek;
        }
    }


}
