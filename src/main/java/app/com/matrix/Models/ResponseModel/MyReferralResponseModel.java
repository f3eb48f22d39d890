/*
 * Binds a referral response: a balance plus a list of Datum rows. Each Datum nests a Param that
 * holds a heads list and a list of Value entries. Gson walks this nesting from data to Datum.param
 * to Param.values, creating each inner object by reflection from the keys in @SerializedName.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReferralResponseModel {

    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    /**
     * A boxed Long, so a missing balance key leaves null, and unboxing it into a long then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("balance")
    private Long balance;

    public Long getBalance() {
        return balance;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing instance, as in
     * response.new Datum().
     */
    public class Datum {

        @Expose
        @SerializedName("no")
        private Integer no;
        @Expose
        @SerializedName("param")
        private Param param;
        /**
         * bonus and periode arrive as text here rather than numbers, and are returned unchanged.
         */
        @Expose
        @SerializedName("bonus")
        private String bonus;
        @Expose
        @SerializedName("periode")
        private String periode;

        public String getBonus() {
            return bonus;
        }

        public Integer getNo() {
            return no;
        }

        public Param getParam() {
            return param;
        }

        public String getPeriode() {
            return periode;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setNo(Integer no) {
            this.no = no;
        }

        public void setParam(Param param) {
            this.param = param;
        }

        public void setPeriode(String periode) {
            this.periode = periode;
        }

    }

    public class Param {

        /**
         * heads and values are separate lists; nothing here checks that their lengths or order
         * line up.
         */
        @Expose
        @SerializedName("heads")
        private List<String> heads = null;
        @Expose
        @SerializedName("values")
        private List<Value> values = null;

        public List<String> getHeads() {
            return heads;
        }

        public List<Value> getValues() {
            return values;
        }

        public void setHeads(List<String> heads) {
            this.heads = heads;
        }

        public void setValues(List<Value> values) {
            this.values = values;
        }
    }

    public class Value {

        /**
         * A boxed Integer that is null when the no key is absent; unboxing it to int would then
         * throw.
         */
        @Expose
        @SerializedName("no")
        private Integer no;
        @Expose
        @SerializedName("username")
        private String username;
        @Expose
        @SerializedName("curr")
        private String curr;

        public String getCurr() {
            return curr;
        }

        public Integer getNo() {
            return no;
        }

        public String getUsername() {
            return username;
        }

        public void setCurr(String curr) {
            this.curr = curr;
        }

        public void setNo(Integer no) {
            this.no = no;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }
}
