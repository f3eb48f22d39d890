/*
 * Gathers the six values of a forgot-password request into one JSON body for Gson, each field
 * written under its @SerializedName key; values are fixed by the constructor and read only through
 * reflection, as no getters exist.
 */
package app.com.matrix.Models.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequestModel {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("bankId")
    @Expose
    private String bankId;
    @SerializedName("rek")
    @Expose
    private String rek;
    @SerializedName("confirmRek")
    @Expose
    private String confirmRek;
    @SerializedName("questionId")
    @Expose
    private String questionId;
    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * Arguments are stored as given, without checks.
     */
    public ForgotPasswordRequestModel(String username, String bankId, String rek, String confirmRek, String questionId, String answer) {
        this.username = username;
        this.bankId = bankId;
        this.rek = rek;
        this.confirmRek = confirmRek;
        this.questionId = questionId;
        this.answer = answer;
    }
}
