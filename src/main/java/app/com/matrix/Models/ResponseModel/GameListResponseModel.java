/*
 * One game entry that Gson fills from the keys slug, gameId and name; a key missing from the reply
 * leaves its field null.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameListResponseModel {

    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("gameId")
    @Expose
    private String gameId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getSlug() {
        return slug;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike the other reply holders here, entries also have setters, so code can build or change
     * them by hand after parsing.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
