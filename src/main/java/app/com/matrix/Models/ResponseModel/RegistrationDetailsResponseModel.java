/*
 * Maps a registration details JSON reply through Gson into three lists: bank entries, security
 * questions and colour entries. Each list element is an inner class whose fields take their names
 * from the JSON keys in the SerializedName annotations, and callers read the parsed data through
 * getters. A list missing from the reply stays null rather than empty, so readers must check for
 * null before iterating.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field in this class and its inner classes carries Expose, so the same fields are read
 * whether or not Gson is set to skip unannotated fields.
 */
public class RegistrationDetailsResponseModel {

    /**
     * The bank list is typed as List while the other two are ArrayList, so its setter accepts any
     * List implementation.
     */
    @SerializedName("bank")
    @Expose
    private List<Bank> bank = null;

    @SerializedName("secureQuestions")
    @Expose
    private ArrayList<SecureQuestion> secureQuestions = null;

    @SerializedName("colorList")
    @Expose
    private ArrayList<ColorList> colorList = null;

    public List<Bank> getBank() {
        return bank;
    }

    public ArrayList<RegistrationDetailsResponseModel.ColorList> getColorList() {
        return colorList;
    }

    public ArrayList<RegistrationDetailsResponseModel.SecureQuestion> getSecureQuestions() {
        return secureQuestions;
    }

    public void setBank(List<Bank> bank) {
        this.bank = bank;
    }

    public void setColorList(ArrayList<ColorList> colorList) {
        this.colorList = colorList;
    }

    public void setSecureQuestions(ArrayList<SecureQuestion> secureQuestions) {
        this.secureQuestions = secureQuestions;
    }

    /**
     * Each entry pairs a numeric id with the text under the tanya key; the same two keys appear in
     * SecQuest of SecurityQuestionResponseModel.
     */
    public class SecureQuestion {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("tanya")
        @Expose
        private String tanya;

        public Integer getId() {
            return id;
        }

        public String getTanya() {
            return tanya;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTanya(String tanya) {
            this.tanya = tanya;
        }
    }

    /**
     * Each element of colorList pairs a numeric id with a string value exactly as sent in the
     * reply.
     */
    public class ColorList {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("value")
        @Expose
        private String value;

        public Integer getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The fields use boxed Integer, so a key absent from the JSON leaves null, and unboxing such a
     * field into an int throws a NullPointerException.
     */
    public class Bank {

        /**
         * The JSON keys use underscores while the fields use camel case; SerializedName links each
         * pair, so renaming a field keeps parsing intact but changing an annotation string does
         * not.
         */
        @SerializedName("ac_max_len")
        @Expose
        private Integer acMaxLen;
        @SerializedName("ac_min_len")
        @Expose
        private Integer acMinLen;
        @SerializedName("bank")
        @Expose
        private String bank;
        @SerializedName("bank_on_off_problem")
        @Expose
        private String bankOnOffProblem;
        @SerializedName("display_order")
        @Expose
        private Integer displayOrder;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("status")
        @Expose
        private Integer status;

        public Integer getAcMaxLen() {
            return acMaxLen;
        }

        public Integer getAcMinLen() {
            return acMinLen;
        }

        public String getBank() {
            return bank;
        }

        public String getBankOnOffProblem() {
            return bankOnOffProblem;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public Integer getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLogo() {
            return logo;
        }

        public Integer getStatus() {
            return status;
        }

        public void setAcMaxLen(Integer acMaxLen) {
            this.acMaxLen = acMaxLen;
        }

        public void setAcMinLen(Integer acMinLen) {
            this.acMinLen = acMinLen;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankOnOffProblem(String bankOnOffProblem) {
            this.bankOnOffProblem = bankOnOffProblem;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
