/*
 * Bundles a username with "package" and "version" strings into one JSON body built by Gson.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckLoginRequestModel {

    @SerializedName("username")
    @Expose
    private String username;
    /**
     * package is a Java keyword, so the field is named packages and the annotation restores the
     * key "package".
     */
    @SerializedName("package")
    @Expose
    private String packages;
    /**
     * The field is named versions but the key stays "version", and getVersions and setVersions
     * reach it.
     */
    @SerializedName("version")
    @Expose
    private String versions;

    public CheckLoginRequestModel(String username, String packages, String versions) {
        this.username = username;
        this.packages = packages;
        this.versions = versions;
    }

    public String getPackages() {
        return packages;
    }

    public String getUsername() {
        return username;
    }

    public String getVersions() {
        return versions;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }
}
