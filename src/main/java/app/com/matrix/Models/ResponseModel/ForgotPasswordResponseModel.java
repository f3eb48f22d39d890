/*
 * Gson sets password from the reply's "password" key; with no setter, only parsing ever fills this
 * holder.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponseModel {

    @SerializedName("password")
    @Expose
    private String password;

    public String getPassword() {
        return password;
    }
}
