/*
 * Carries profile fields outward as JSON: the seven-argument constructor fills every field at
 * once, Gson writes the object using the keys from @SerializedName rather than the Java field
 * names, and the setters let single fields change before sending. Getters and setters only read
 * and write fields with no checks, so a null passed in stays null, and under Gson's default
 * settings a null field is left out of the JSON.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("user")
    @Expose
    private String user;
    /**
     * The wire key is snake_case nama_alias while the field is camelCase, so renaming the field is
     * harmless but editing the annotation string changes the key the server receives.
     */
    @SerializedName("nama_alias")
    @Expose
    private String namaAlias;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("we_chat")
    @Expose
    private String weChat;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("line_id")
    @Expose
    private String lineId;


    /**
     * Parameter order follows field order and every parameter is a String, so swapping two
     * arguments still compiles and sends the values under the wrong keys.
     */
    public UpdateProfileRequestModel(String userId, String user, String namaAlias, String email, String weChat, String whatsapp, String lineId) {
        this.userId = userId;
        this.user = user;
        this.namaAlias = namaAlias;
        this.email = email;
        this.weChat = weChat;
        this.whatsapp = whatsapp;
        this.lineId = lineId;
    }

    public String getEmail() {
        return email;
    }

    public String getLineId() {
        return lineId;
    }

    public String getNamaAlias() {
        return namaAlias;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setNamaAlias(String namaAlias) {
        this.namaAlias = namaAlias;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
