/*
 * Describes an available app release as read from JSON: a version name, a numeric version code, a
 * url and a list of notes. Nothing here compares versions; the values are only stored and
 * returned.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUpdateModel {


    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;
    /**
     * Boxed Integer, so it is null rather than 0 when the key is absent, and unboxing it for a
     * comparison needs a null check first.
     */
    @SerializedName("latestVersionCode")
    @Expose
    private Integer latestVersionCode;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The explicit null matches the default, so an absent key leaves the list null.
     */
    @SerializedName("releaseNotes")
    @Expose
    private List<String> releaseNotes = null;

    public String getLatestVersion() {
        return latestVersion;
    }

    public Integer getLatestVersionCode() {
        return latestVersionCode;
    }

    public List<String> getReleaseNotes() {
        return releaseNotes;
    }

    public String getUrl() {
        return url;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setLatestVersionCode(Integer latestVersionCode) {
        this.latestVersionCode = latestVersionCode;
    }

    public void setReleaseNotes(List<String> releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
