/*
 * Holds the seven strings of a game analysis query (game, start, length, searchValue, pasarId,
 * userId and draw) for Gson to write as JSON. Two constructors fill it: one sets all seven, and
 * the other leaves game null.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameAnalysisRequestModel {

    /**
     * start, length and draw are Strings, so any numbers must be converted before they are passed
     * in.
     */
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("length")
    @Expose
    private String length;
    @SerializedName("searchValue")
    @Expose
    private String searchValue;
    @SerializedName("pasarId")
    @Expose
    private String pasarId;
    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("draw")
    @Expose
    private String draw;

    @SerializedName("game")
    @Expose
    private String game;

    /**
     * Takes game first, then the same six values in the same order as the shorter constructor.
     */
    public GameAnalysisRequestModel(String game, String start, String length, String searchValue, String pasarId, String userId, String draw) {
        this.game = game;
        this.start = start;
        this.length = length;
        this.searchValue = searchValue;
        this.pasarId = pasarId;
        this.userId = userId;
        this.draw = draw;
    }

    public String getDraw() {
        return draw;
    }

    public String getGame() {
        return game;
    }

    public String getLength() {
        return length;
    }

    public String getPasarId() {
        return pasarId;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getStart() {
        return start;
    }

    public String getUserId() {
        return userId;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPasarId(String pasarId) {
        this.pasarId = pasarId;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Leaves game null, and with Gson's default settings a null field is left out, so the JSON has
     * no "game" key and carries only six keys.
     */
    public GameAnalysisRequestModel(String start, String length, String searchValue, String pasarId, String userId, String draw) {
        this.start = start;
        this.length = length;
        this.searchValue = searchValue;
        this.pasarId = pasarId;
        this.userId = userId;
        this.draw = draw;
    }
}
