/*
 * Gathers the six strings of a password change request, namely user id, old password, new
 * password, its confirmation, "sec_ans" and "acc_num", into one object that Gson writes under
 * those keys. The values are only stored; nothing here checks them or compares newpass with
 * confirmnew.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("oldpassword")
    @Expose
    private String oldpassword;
    @SerializedName("newpass")
    @Expose
    private String newpass;
    @SerializedName("confirmnew")
    @Expose
    private String confirmnew;
    @SerializedName("sec_ans")
    @Expose
    private String sec_ans;
    @SerializedName("acc_num")
    @Expose
    private String acc_num;

    /**
     * The six String parameters map in order to userId, oldpassword, newpass, confirmnew, sec_ans
     * and acc_num, and because all share one type a misordered call compiles and sends values
     * under the wrong keys.
     */
    public ChangePasswordRequestModel(String userId, String oldpassword, String newpass, String confirmnew, String sec_ans, String acc_num) {
        this.userId = userId;
        this.oldpassword = oldpassword;
        this.newpass = newpass;
        this.confirmnew = confirmnew;
        this.sec_ans = sec_ans;
        this.acc_num = acc_num;
    }

    public String getAcc_num() {
        return acc_num;
    }

    public String getConfirmnew() {
        return confirmnew;
    }

    public String getNewpass() {
        return newpass;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public String getSec_ans() {
        return sec_ans;
    }

    public String getUserId() {
        return userId;
    }

    public void setAcc_num(String acc_num) {
        this.acc_num = acc_num;
    }

    public void setConfirmnew(String confirmnew) {
        this.confirmnew = confirmnew;
    }

    public void setNewpass(String newpass) {
        this.newpass = newpass;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setSec_ans(String sec_ans) {
        this.sec_ans = sec_ans;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
