/*
 * Wraps one private SharedPreferences store named "MatrixApp" with typed getters and setters for
 * user, session, bank, market and stream values. Each call fetches the store from the Context it
 * is given, and each write commits synchronously, so a read made after a setter returns sees the
 * new value. When a key was never written, getters return an empty string, zero, or a fixed
 * boolean per key. clearSession blanks most user and bank keys at once and re-enables the
 * bank-detail flag. The LOGIN flag is written only by setLoggedIn and logout.
 */
package app.com.matrix.session;

import android.content.Context;
import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

public class PrefsManager {
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static PrefsManager instance;
    public boolean enabled = true;

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    /**
     * getMessage reads this value back, with "" when it was never set.
     */
    public void setMessage(Context context, String message) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("message", message);
        editor.commit();
    }

    /**
     * The value is stored under "status", whatever the parameter is called, and getStatus reads it
     * back.
     */
    public void setStatus(Context context, String message) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("status", message);
        editor.commit();
    }

    /**
     * Accepts a null context and returns "" without touching the store; setTroubled likewise skips
     * the write for a null context.
     */
    public String getTroubled(Context context) {
        String troubled="";
        if (context != null){
            SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
            troubled = prefs.getString("troubled", "");
        }
        return troubled;
    }

    /**
     * Stored as a long, so the default and the value written by clearSession are both 0, not an
     * empty string.
     */
    public long getUserBalance(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getLong("userbalance", 0);
    }


//LoginInfo
    public String getUserEmail(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("useremail", "");
    }
    /**
     * The line id is written by setUserLineId and blanked by clearSession, so it reads "" after a
     * session is cleared.
     */
    public String getUserLineId(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("userlineid", "");
    }

    /**
     * Reads "" until setUserName runs, and again after clearSession.
     */
    public String getUserName(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("username", "");
    }

    /**
     * getUserId reads this key back; clearSession writes "" here rather than removing the key.
     */
    public void setUserId(Context context, String userid) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userid", userid);
        editor.commit();
    }
    public void setUserLineId(Context context, String userlineid) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userlineid", userlineid);
        editor.commit();
    }
    public String getUserId(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("userid", "");
    }

    /**
     * Contact handles are kept as plain strings, read back by getUserWechatId and getUserWhatsapp
     * and blanked by clearSession.
     */
    public void setUserWechatId(Context context, String userwechatid) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userwechatid", userwechatid);
        editor.commit();
    }
    public void setUserWhatsapp(Context context, String userwhatsapp) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userwhatsapp", userwhatsapp);
        editor.commit();
    }
    /**
     * Defaults to true when BANK_DETAIL was never written, so a fresh store reports bank details
     * as enabled until disableBankDetail stores false.
     */
    public boolean isBankDetail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getBoolean("BANK_DETAIL", true);
    }

    /**
     * Defaults to false, so a fresh store reports the user as logged out until setLoggedIn(true)
     * runs.
     */
    public boolean isLoggedIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getBoolean("LOGIN", false);
    }

    /**
     * Changes only the LOGIN flag. User, bank and session values stay stored until clearSession
     * runs.
     */
    public void logout(Context context) {
        context.getSharedPreferences("MatrixApp", MODE_PRIVATE).edit().putBoolean("LOGIN", false).commit();
    }

    /**
     * Calls one setter per key, so each blank value is committed as its own write. Keys not listed
     * here keep their values, including LOGIN, skey, market, banner, the stream values, the
     * registration id, the package name and version, refLink, namaAlias, avatar and level.
     */
    public void clearSession(Context context){

        setUserEmail(context,"");
        setUserLineId(context,"");
        setUserWhatsapp(context,"");
        setUserWechatId(context,"");
        setDepositDetail(context,"");
        setComposeMailData(context,"");
        setUserId(context,"");
        setUserName(context,"");
        // The balance is written as 0 because it is stored as a long.
        setUserBalance(context,0);
        setPasarId(context,"");
        setPasarIdNo(context,"");
        setPasarName(context,"");
        setSessionId(context,"");
        setHadiahData(context,"");
        setInvoicePeriodeId(context,"");
        setCategoryId(context,"");
        setQuestionId(context,"");
        setPassword(context,"");
        // The 0 is autoboxed to match setBankId's Integer parameter.
        setBankId(context,0);
        setBank(context,"");
        setBankName(context,"");
        setBankAccount(context,"");
        // Ends by storing true for BANK_DETAIL, the same value isBankDetail reports when the key
        // is absent.
        enableBankDetail(context);
    }

    public void enableBankDetail(Context context) {
        context.getSharedPreferences("MatrixApp", MODE_PRIVATE).edit().putBoolean("BANK_DETAIL", true).commit();
    }

    /**
     * Stores true under the same key as enableBankDetail, so the two calls leave the store in the
     * same state.
     */
    public void resetBankDetail(Context context) {
        context.getSharedPreferences("MatrixApp", MODE_PRIVATE).edit().putBoolean("BANK_DETAIL", true).commit();
    }

    /**
     * Returns "" until setPackageName has stored a value.
     */
    public String getPackageName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        String packageName = prefs.getString("package_name", "");
        return packageName;
    }


    /**
     * Writes the flag that isLoggedIn reads; logout has the same effect as passing false.
     */
    public void setLoggedIn(Context context, boolean value) {
        context.getSharedPreferences("MatrixApp", MODE_PRIVATE).edit().putBoolean("LOGIN", value).commit();
    }

    /**
     * Kept under "bankname", separate from the "bank" and "bankId" keys; clearSession blanks all
     * three.
     */
    public void setBankName(Context context, String bankName) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("bankname", bankName);
        editor.commit();
    }

    /**
     * The account number goes under the key "bankrek", so any reader must use that key, not one
     * named after the method.
     */
    public void setBankAccount(Context context, String bankAccount) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("bankrek", bankAccount);
        editor.commit();
    }


    /**
     * getBanner reads this key, and clearSession leaves it in place.
     */
    public void setBanner(Context context, String banner) {
        SharedPreferences preferences = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("banner", banner);
        editor.commit();
    }
    /**
     * Written under "compose_mail_data"; clearSession resets it to "".
     */
    public void setComposeMailData(Context context, String mail_data) {
        SharedPreferences preferences = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("compose_mail_data", mail_data);
        editor.commit();
    }
    /**
     * The time is kept as a string, and getTimeMs returns it unparsed, so callers do any numeric
     * conversion.
     */
    public void setTimeMs(Context context, String time_ms) {
        SharedPreferences preferences = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("time_ms", time_ms);
        editor.commit();
    }
    /**
     * clearSession resets this deposit value to "".
     */
    public void setDepositDetail(Context context, String depositDetail) {
        SharedPreferences preferences = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("deposit_detail", depositDetail);
        editor.commit();
    }
    /**
     * Returns "" until setLive stores a value under "live".
     */
    public String getLive(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("live","");
    }
    /**
     * The alias survives clearSession, which never writes "namaAlias".
     */
    public String getNamaAlias(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("namaAlias", "");
    }

    /**
     * "pasarId" and "pasarIdno" are two separate keys, read and written in pairs of methods, and
     * clearSession blanks both.
     */
    public String getPasarId(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("pasarId", "");
    }
    public String getPasarIdNo(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("pasarIdno", "");
    }

    public String getPasarName(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("pasarname", "");
    }
    /**
     * Returns the stored password string as written by setPassword, or "" after clearSession.
     */
    public String getPassword(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("password", "");
    }
    public void setNamaAlias(Context context, String namaAlias) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("namaAlias", namaAlias);
        editor.commit();
    }

    /**
     * The referral link survives clearSession, so it stays readable across logins.
     */
    public String getRefLink(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("refLink", "");
    }

    /**
     * Unlike the other getters, this one guards the store against null and returns "" in that
     * case. setRegId writes the same "gPrefKeyRegId" key.
     */
    public String getRegId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        String regid = "";
        if(prefs != null) {
            regid = prefs.getString("gPrefKeyRegId", "");
        }
        return  regid;
    }

    public void setPasarName(Context context, String pasarName) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pasarname", pasarName);
        editor.commit();
    }

    /**
     * Reads "" until setSessionId runs; clearSession writes "" back.
     */
    public String getSessionId(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("sessionId", "");
    }

    /**
     * clearSession resets this key to "" along with the category and invoice ids.
     */
    public void setQuestionId(Context context, String questionId) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("questionId", questionId);
        editor.commit();
    }

    public void setRefLink(Context context, String refLink) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("refLink", refLink);
        editor.commit();
    }

    /**
     * Writes the "gPrefKeyRegId" key that getRegId reads; clearSession does not touch it.
     */
    public void setRegId(Context context, String regId) {
        SharedPreferences preferences = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("gPrefKeyRegId", regId);
        editor.commit();
    }

    public void setSessionId(Context context, String sessionId) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("sessionId", sessionId);
        editor.commit();
    }

    /**
     * getSkey reads this value back; it is kept across clearSession.
     */
    public void setSkey(Context context, String skey) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("skey", skey);
        editor.commit();
    }
    /**
     * This string key is separate from the boolean "market_status" that setMarketStatus writes.
     */
    public void setMarket(Context context, String market) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("market", market);
        editor.commit();
    }
    /**
     * The stream iframe, start time and time text are plain strings whose getters default to "",
     * and clearSession keeps all three.
     */
    public void setStreamIframe(Context context, String streamIframe) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("streamIframe", streamIframe);
        editor.commit();
    }

    public void setStreamStartTime(Context context, String streamStartTime) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("streamStartTime", streamStartTime);
        editor.commit();
    }

    public void setStreamTimeText(Context context, String streamTimeText) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("streamTimeText", streamTimeText);
        editor.commit();
    }

    /**
     * Does nothing when the context is null, matching the null handling in getTroubled.
     */
    public void setTroubled(Context context, String troubled) {
        if (context != null){
            SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("troubled", troubled);
            editor.commit();
        }
    }

    /**
     * getUserEmail reads this key; clearSession writes "" to it first.
     */
    public void setUserEmail(Context context, String userEmail) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("useremail", userEmail);
        editor.commit();
    }

    public void setUserName(Context context, String username) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("username", username);
        editor.commit();
    }

    /**
     * Avatar and level are strings that clearSession does not reset, so they persist across
     * sessions.
     */
    public void setUsersAvatar(Context context, String usersAvatar) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("usersAvatar", usersAvatar);
        editor.commit();
    }

    public void setUsersLevel(Context context, String usersLevel) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("usersLevel", usersLevel);
        editor.commit();
    }

    /**
     * The key is spelled "webAgreementURl" with that exact casing, and any reader must match it.
     */
    public void setWebAgreementUrl(Context context, String webAggrementURL) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("webAgreementURl", webAggrementURL);
        editor.commit();
    }

    /**
     * getPackageVersion reads this key back, with "" as the default.
     */
    public void setPackageVersion(Context context, String packageVersionName) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("package_version", packageVersionName);
        editor.commit();
    }
    /**
     * Kept separate from "bankname" and the integer "bankId"; clearSession blanks it.
     */
    public void setBank(Context context, String bank) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("bank", bank);
        editor.commit();
    }
    /**
     * getEndTime reads this string back unparsed, with "" as the default.
     */
    public void setEndTime(Context context, String endTime) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("endTime", endTime);
        editor.commit();
    }

    /**
     * Stored under the lowercase key "hadiahdata"; clearSession resets it to "".
     */
    public void setHadiahData(Context context, String hadiahData) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("hadiahdata", hadiahData);
        editor.commit();
    }

    /**
     * This string key is distinct from the integer "Periode" that setPeriode writes.
     */
    public void setInvoicePeriodeId(Context context, String invoicePeriode) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("invoicePeriodeId", invoicePeriode);
        editor.commit();
    }

    public void setLive(Context context, String live) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("live", live);
        editor.commit();
    }

    /**
     * Stored under "category_id", a key unlike the method name; clearSession blanks it.
     */
    public void setCategoryId(Context context, String categoryId) {
        SharedPreferences preferences = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("category_id", categoryId);
        editor.commit();


    }

    /**
     * The key is spelled "mobileagreementURl" with that exact casing.
     */
    public void setMobileAgreementUrl(Context context, String mobileAggrementURL) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("mobileagreementURl", mobileAggrementURL);
        editor.commit();
    }

    public void setPasarId(Context context, String pasarId) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pasarId", pasarId);
        editor.commit();
    }

    public void setPasarIdNo(Context context, String pasarIdno) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pasarIdno", pasarIdno);
        editor.commit();
    }

    /**
     * The password is kept as the string it was given, and clearSession overwrites it with "".
     */
    public void setPassword(Context context, String password) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("password", password);
        editor.commit();
    }

    /**
     * The only method here that stores false for BANK_DETAIL. enableBankDetail, resetBankDetail
     * and clearSession all set it back to true.
     */
    public void disableBankDetail(Context context) {
        context.getSharedPreferences("MatrixApp", MODE_PRIVATE).edit().putBoolean("BANK_DETAIL", false).commit();
    }

    /**
     * Returns the string written by setStreamStartTime, or "" when none was written.
     */
    public String getStreamStartTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("streamStartTime", "");
    }

    public String getStreamTimeText(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("streamTimeText", "");
    }

    /**
     * Returns the handle written by setUserWechatId, or "" after clearSession.
     */
    public String getUserWechatId(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("userwechatid", "");
    }
    public String getUserWhatsapp(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("userwhatsapp", "");
    }
    /**
     * Returns "" when no avatar was ever stored.
     */
    public String getUsersAvatar(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("usersAvatar", "");
    }
    public String getUsersLevel(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("usersLevel", "");


    }

    /**
     * A boolean, stored apart from the "market" string.
     */
    public void setMarketStatus(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("market_status", status);
        editor.commit();
    }
    public String getBanner(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("banner", "");
    }
    /**
     * Defaults to false until setCallback stores a value.
     */
    public boolean isCallback(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getBoolean("callback", false);
    }
    /**
     * Returns the raw string from setTimeMs, or "" when it was never set.
     */
    public String getTimeMs(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("time_ms", "");
    }

    public String getEndTime(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("endTime", "");
    }

    /**
     * Stored as an int and defaults to 0; setIsStream writes it.
     */
    public int getIsStream(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getInt("isStream",0);
    }

    /**
     * The key is "Periode" with a capital P, and the default is 0.
     */
    public int getPeriode(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getInt("Periode",0);
    }
    /**
     * An int defaulting to 0 until setSaldoRefreshTime runs; clearSession does not reset it.
     */
    public int getSaldoRefreshTime(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getInt("saldoRefreshTime",0);
    }

    public String getSkey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("skey", "");
    }

    public String getMarket(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("market", "");
    }

    public String getMessage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("message", "");
    }

    public String getStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("status", "");
    }

    /**
     * Defaults to true when never written, like BANK_DETAIL.
     */
    public boolean isSonicHadia(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getBoolean("sonicHadia", true);
    }
    public String getStreamIframe(Context context){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getString("streamIframe", "");
    }
    /**
     * clearSession calls this with 0 to reset the balance.
     */
    public void setUserBalance(Context context,long userBalance){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("userbalance", userBalance);
        editor.commit();
    }

    /**
     * Writes the integer that getPeriode reads, separate from the invoice period id string.
     */
    public void setPeriode(Context context, int periode) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Periode", periode);
        editor.commit();
    }

    public String getPackageVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        String packageVersionName = prefs.getString("package_version", "");
        return packageVersionName;
    }
    public void setSonicHadia(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sonicHadia", status);
        editor.commit();
    }
    /**
     * Stores the int that getSaldoRefreshTime returns.
     */
    public void setSaldoRefreshTime(Context context,int saldorefreshtime){
        SharedPreferences prefs= context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("saldoRefreshTime", saldorefreshtime);
        editor.commit();
    }

    /**
     * Defaults to false until setBackpress stores a value.
     */
    public boolean isBackpress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        return prefs.getBoolean("backpress", false);
    }
    /**
     * The Integer argument is unboxed for putInt, so a null argument throws NullPointerException
     * before anything is stored.
     */
    public void setBankId(Context context, Integer bankId) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("bankId", bankId);
        editor.commit();
    }
    public void setCallback(Context context, boolean callback) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("callback", callback);
        editor.commit();
    }

    /**
     * Writes the int that getIsStream returns; 0 matches its default.
     */
    public void setIsStream(Context context, int isStream) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("isStream", isStream);
        editor.commit();
    }

    /**
     * Writes the value getPackageName returns; clearSession keeps it.
     */
    public void setPackageName(Context context, String packageName) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("package_name", packageName);
        editor.commit();
    }

    /**
     * Stores the flag that isBackpress reads; clearSession does not touch it.
     */
    public void setBackpress(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences("MatrixApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("backpress", status);
        editor.commit();
    }

}
