/*
 * A mutable holder for one list row: a title, an entered value, a btValue, a list of CheckableItem
 * options and the selected position text. Every field starts empty except the list.
 */
package app.com.matrix.Models;

import app.com.matrix.Adapters.CheckableItem;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class ColokJituRecyclerDataset {

    private String title = "";
    private String etValue = "";
    private String btValue = "";
    /**
     * Filled by calling LotteryUtils.getPartItems() once for each new instance. setPosisiArray
     * swaps in a different list reference.
     */
    private ArrayList<CheckableItem> posisiArray = LotteryUtils.getPartItems();
    private String posisiSelected = "";

    public ColokJituRecyclerDataset(){

    }

    public String getBtValue() {
        return btValue;
    }

    public String getEtValue() {
        return etValue;
    }

    public ArrayList<CheckableItem> getPosisiArray() {
        return posisiArray;
    }

    public String getPosisiSelected() {
        return posisiSelected;
    }

    public String getTitle(){return title;}

    /**
     * Stores the argument, whose parameter is named tebakSelected here, as btValue. This class has
     * no tebakSelected field.
     */
    public void setBtValue(String tebakSelected) {
        this.btValue = tebakSelected;
    }

    public void setEtValue(String enteredValue) {
        this.etValue = enteredValue;
    }

    public void setPosisiArray(ArrayList<CheckableItem> posisiArray) {
        this.posisiArray = posisiArray;
    }

    public void setPosisiSelected(String posisiSelected) {
        this.posisiSelected = posisiSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
