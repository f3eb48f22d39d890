/*
 * Holds a username and password, set once by the constructor, for Gson to serialize as a JSON
 * object with keys username and password.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    public LoginRequestModel(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
