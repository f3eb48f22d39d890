/*
 * Holds only the path Gson parses from the reply's "url" key; with no setter, it cannot be changed
 * afterwards.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The avatar's path, relative to AppConstants.webBaseUrl.
 */
public class UploadAvatarResponseModel {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
