/*
 * A Gson model whose name and val come from the JSON keys name and val, with a btAmount string
 * kept alongside them.
 */
package app.com.matrix.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShioListRecyclerDataset {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("val")
    @Expose
    private String val;
    private String btAmount = "";

    public String getBtAmount() {
        return btAmount;
    }

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }

    public void setBtAmount(String btAmount) {
        this.btAmount = btAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
