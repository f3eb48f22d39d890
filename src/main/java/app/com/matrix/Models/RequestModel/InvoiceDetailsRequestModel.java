/*
 * Holds the period, game, pasarId, userId and page strings of an invoice detail request so Gson
 * can write them under keys of the same names. The constructor sets each value, and each can be
 * read or replaced later.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsRequestModel {

    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("game")
    @Expose
    private String game;
    @SerializedName("pasarId")
    @Expose
    private String pasarId;
    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("page")
    @Expose
    private String page;

    /**
     * The order is period, game, pasarId, userId, page, while InvoiceRequestModel takes pasarId,
     * userId, period, so a call copied between the two needs its arguments reordered.
     */
    public InvoiceDetailsRequestModel(String period, String game, String pasarId, String userId, String page) {
        this.period = period;
        this.game = game;
        this.pasarId = pasarId;
        this.userId = userId;
        this.page = page;
    }

    public String getGame() {
        return game;
    }

    public String getPage() {
        return page;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getPeriod() {
        return period;
    }

    public String getUserId() {
        return userId;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
