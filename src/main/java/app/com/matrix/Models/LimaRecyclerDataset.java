/*
 * A mutable holder for one list row: a title, a btValue, a selected tebak, a list of option
 * strings and the selected posisi. The strings start empty.
 */
package app.com.matrix.Models;

import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class LimaRecyclerDataset {

    private String title = "";
    private String btValue = "";
    private String tebakSelected = "";
    /**
     * Filled once for each instance from LotteryUtils.getPlayOptions(). setPosisiArray replaces
     * the reference, and posisiSelected is not checked against the list.
     */
    private ArrayList<String> posisiArray = LotteryUtils.getPlayOptions();
    private String posisiSelected = "";

    public LimaRecyclerDataset(){

    }

    public String getBtValue() {
        return btValue;
    }

    public ArrayList<String> getPosisiArray() {
        return posisiArray;
    }

    public String getPosisiSelected() {
        return posisiSelected;
    }

    public String getTebakSelected() {
        return tebakSelected;
    }

    public String getTitle(){return title;}

    public void setBtValue(String btValue) {
        this.btValue = btValue;
    }

    public void setPosisiArray(ArrayList<String> posisiArray) {
        this.posisiArray = posisiArray;
    }

    public void setPosisiSelected(String posisiSelected) {
        this.posisiSelected = posisiSelected;
    }

    /**
     * Accepts any string. Nothing ties it to posisiArray or posisiSelected.
     */
    public void setTebakSelected(String tebakSelected) {
        this.tebakSelected = tebakSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
