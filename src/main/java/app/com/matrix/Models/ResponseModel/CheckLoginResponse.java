/*
 * Holds user, rek and colour details read from a login-check reply. All four are Strings returned
 * as received, and each is null when its key is absent.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckLoginResponse {

    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("rek")
    @Expose
    private String rek;

    /**
     * The colour id is a String; Gson also accepts a JSON number for a String field and stores its
     * text form, so a numeric id still loads.
     */
    @SerializedName("colorId")
    @Expose
    private String colorId;


    @SerializedName("colorName")
    @Expose
    private String colorName;

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public String getRek() {
        return rek;
    }

    public String getUser() {
        return user;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setRek(String rek) {
        this.rek = rek;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
