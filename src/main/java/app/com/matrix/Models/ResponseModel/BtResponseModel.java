/*
 * Reads a game title and the user's final balance from a reply. The balance is a String, so it is
 * shown or parsed elsewhere, and no arithmetic happens here.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BtResponseModel {

    @SerializedName("gameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("userFinalBalance")
    @Expose
    private String userFinalBalance;

    public String getGameTitle() {
        return gameTitle;
    }

    public String getUserFinalBalance() {
        return userFinalBalance;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setUserFinalBalance(String userFinalBalance) {
        this.userFinalBalance = userFinalBalance;
    }
}
