/*
 * Balance is parsed as a primitive long, so a reply without "balance" yields 0, not null.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBalanceResponse {

    @SerializedName("balance")
    @Expose
    private long balance;

    public long getBalance() {
        return balance;
    }
}
