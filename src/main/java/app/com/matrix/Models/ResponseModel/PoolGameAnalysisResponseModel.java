/*
 * Binds a table-style response that Gson fills by reflection from the keys named in
 * @SerializedName. It holds draw, recordsTotal and recordsFiltered counters, a heads list of
 * strings and a values list of Value rows. Each row pairs a shio string with a data list of
 * strings.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PoolGameAnalysisResponseModel {

    /**
     * Kept as a String, so a numeric draw in the JSON is stored as its text.
     */
    @Expose
    @SerializedName("draw")
    private String draw;
    /**
     * recordsTotal and recordsFiltered are boxed Integers and stay null when their keys are
     * missing.
     */
    @Expose
    @SerializedName("recordsTotal")
    private Integer recordsTotal;
    @Expose
    @SerializedName("recordsFiltered")
    private Integer recordsFiltered;
    @Expose
    @SerializedName("heads")
    private ArrayList<String> heads = null;
    @Expose
    @SerializedName("values")
    private ArrayList<Value> values = null;

    public String getDraw() {
        return draw;
    }

    public ArrayList<String> getHeads() {
        return heads;
    }

    public Integer getRecordsFiltered() {
        return recordsFiltered;
    }

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setHeads(ArrayList<String> heads) {
        this.heads = heads;
    }

    public void setRecordsFiltered(Integer recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setRecordsTotal(Integer recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance.
     */
    public class Value {

        @Expose
        @SerializedName("shio")
        private String shio;
        /**
         * Each row's data list is filled on its own; this code does not tie its length to heads.
         */
        @Expose
        @SerializedName("data")
        private ArrayList<String> data = null;

        public ArrayList<String> getData() {
            return data;
        }

        public String getShio() {
            return shio;
        }

        public void setData(ArrayList<String> data) {
            this.data = data;
        }

        public void setShio(String shio) {
            this.shio = shio;
        }

    }
}
