/*
 * Parses a reply holding a single security question under the sec_quest key into an inner object
 * with a numeric id and the string under tanya; if the key is absent, getSecQuest returns null.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestionResponseModel {

    @SerializedName("sec_quest")
    @Expose
    private SecQuest secQuest;

    public SecQuest getSecQuest() {
        return secQuest;
    }

    public void setSecQuest(SecQuest secQuest) {
        this.secQuest = secQuest;
    }

    /**
     * The id is a boxed Integer, so it can be null when the reply omits it.
     */
    public class SecQuest {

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
}
