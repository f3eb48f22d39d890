/*
 * A mutable holder for one list row: a title, a btValue, a list of tebak option strings and the
 * chosen option.
 */
package app.com.matrix.Models;

import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class TwoDFourRecyclerDataset {

    private String title = "";
    private String btValue = "";
    /**
     * Filled for each instance from LotteryUtils.getComboPairs(). setTebakString replaces the
     * reference, and tebakSelected is not checked against it.
     */
    private ArrayList<String> tebakString = LotteryUtils.getComboPairs();
    private String tebakSelected = "";

    public TwoDFourRecyclerDataset(){

    }

    public String getBtValue() {
        return btValue;
    }

    public String getTebakSelected() {
        return tebakSelected;
    }

    public ArrayList<String> getTebakString() {
        return tebakString;
    }

    public String getTitle(){return title;}

    /**
     * Stores the entered text as btValue with no parsing.
     */
    public void setBtValue(String enteredValue) {
        this.btValue = enteredValue;
    }

    public void setTebakSelected(String tebakSelected) {
        this.tebakSelected = tebakSelected;
    }

    public void setTebakString(ArrayList<String> tebakString) {
        this.tebakString = tebakString;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
