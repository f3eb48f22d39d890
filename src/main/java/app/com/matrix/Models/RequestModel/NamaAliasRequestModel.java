/*
 * Sends a user id and an alias name as a two-key JSON body.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamaAliasRequestModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * The field is named namaAlias but the key uses an underscore, "nama_alias", so renaming the
     * field leaves the JSON unchanged.
     */
    @SerializedName("nama_alias")
    @Expose
    private String namaAlias;

    public NamaAliasRequestModel(String userId, String namaAlias) {
        this.userId = userId;
        this.namaAlias = namaAlias;
    }

    public String getNamaAlias() {
        return namaAlias;
    }

    public String getUserId() {
        return userId;
    }

    public void setNamaAlias(String namaAlias) {
        this.namaAlias = namaAlias;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
