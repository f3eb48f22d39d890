/*
 * Carries a reply about bets decoded by Gson: two lists of BtLive4DDataFields under
 * "currenttransaction" and "transaction", a type string, an autobet number and the balance. Every
 * field is a reference type, so any key missing from the reply leaves null.
 */
package app.com.matrix.Models.ResponseModel;

import app.com.matrix.Models.BtLive4DDataFields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Live4DBtResponseModel {
    private static Live4DBtResponseModel theInstance;

    /**
     * Gson matches the all-lowercase key to this field, not to the getter, so
     * getCurrentTransaction's different casing has no effect on parsing.
     */
    @SerializedName("currenttransaction")
    @Expose
    private ArrayList<BtLive4DDataFields> currenttransaction = null;

    @SerializedName("transaction")
    @Expose
    private ArrayList<BtLive4DDataFields> transaction = null;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Boxed, so a reply without "autobet" gives null and unboxing it throws NullPointerException.
     */
    @SerializedName("autobet")
    @Expose
    private Integer autobet;

    /**
     * Long, so a balance above 2147483647 still parses; null when absent.
     */
    @SerializedName("balance")
    @Expose
    private Long balance;

    public Integer getAutobet() {
        return autobet;
    }

    public Long getBalance() {
        return balance;
    }

    public ArrayList<BtLive4DDataFields> getCurrentTransaction() {
        return currenttransaction;
    }

    public ArrayList<BtLive4DDataFields> getTransaction() {
        return transaction;
    }

    public String getType() {
        return type;
    }

    public void setAutobet(Integer autobet) {
        this.autobet = autobet;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setCurrentTransaction(ArrayList<BtLive4DDataFields> currenttransaction) {
        this.currenttransaction = currenttransaction;
    }

    public void setTransaction(ArrayList<BtLive4DDataFields> transaction) {
        this.transaction = transaction;
    }

    public void setType(String type) {
        this.type = type;
    }

}
