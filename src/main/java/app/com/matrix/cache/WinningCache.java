/*
 * Keeps two shared lists, winning fields and starter numbers, in one lazily created instance whose
 * methods all lock it. Winning fields can be replaced, appended to or emptied, while starter
 * numbers can be replaced or emptied.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.Models.ResponseModel.StarterNumberResponseModel;

import java.util.ArrayList;

public class WinningCache {

    private static WinningCache instance = null;

    private ArrayList<MenangDataSetFields> winningFields = null;

    private ArrayList<StarterNumberResponseModel> starterNumbers = null;

    private WinningCache() {

    }

    public static synchronized WinningCache getInstance() {

        if (instance == null) {
            instance = new WinningCache();

            instance.initLists();
        }

        return instance;
    }

    private synchronized void initLists() {
        if (winningFields == null) {
            winningFields = new ArrayList<>();
        }

        if (starterNumbers == null) {
            starterNumbers = new ArrayList<>();
        }
    }

    /**
     * Replaces the reference; a null argument makes later add and clear calls throw
     * NullPointerException.
     */
    public synchronized void setWinningFields(ArrayList<MenangDataSetFields> winningFields) {
        this.winningFields = winningFields;
    }

    public synchronized void setStarterNumbers(ArrayList<StarterNumberResponseModel> starterNumbers) {
        this.starterNumbers = starterNumbers;
    }

    /**
     * Appends to whichever list is current, so entries accumulate across calls until
     * clearWinningFields or setWinningFields.
     */
    public synchronized void addWinningFields(ArrayList<MenangDataSetFields> winningFields) {
        this.winningFields.addAll(winningFields);
    }

    public synchronized ArrayList<StarterNumberResponseModel> getStarterNumbers() {
        return starterNumbers;
    }

    /**
     * Empties in place, so a list returned earlier by getWinningFields is emptied too.
     */
    public synchronized void clearWinningFields() {
        winningFields.removeAll(winningFields);
    }

    public synchronized void clearStarterNumbers() {
        starterNumbers.removeAll(starterNumbers);
    }

    public synchronized ArrayList<MenangDataSetFields> getWinningFields() {
        return winningFields;
    }
}
