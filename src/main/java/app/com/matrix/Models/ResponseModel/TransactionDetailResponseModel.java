/*
 * Holds a table-shaped response that Gson fills from JSON: heads is a list of column labels and
 * values is a list of rows, each a list of strings. Nothing here checks that a row's length
 * matches heads.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionDetailResponseModel {


    @SerializedName("heads")
    @Expose
    private ArrayList<String> heads = null;
    @SerializedName("values")
    @Expose
    private ArrayList<ArrayList<String>> values = null;

    public ArrayList<String> getHeads() {
        return heads;
    }

    public ArrayList<ArrayList<String>> getValues() {
        return values;
    }

    public void setHeads(ArrayList<String> heads) {
        this.heads = heads;
    }

    public void setValues(ArrayList<ArrayList<String>> values) {
        this.values = values;
    }

}
