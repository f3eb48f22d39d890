/*
 * Holds one process-wide list of three-ball history responses, handed in whole by setHistoryList
 * and read back by position, plus a helper that picks a dice drawable for a digit. getInstance
 * creates the object and an empty list on the first call. setHistoryList stores the caller's list
 * itself, so clearAll empties that list too.
 */
package app.com.matrix.cache;

import android.widget.ImageView;

import app.com.matrix.Models.ResponseModel.ThreeBallHistoryReponseModel;
import app.com.matrix.R;

import java.util.ArrayList;

public class ThreeBallHistoryCache {

    private ArrayList<ThreeBallHistoryReponseModel> historyList = null;
    private static ThreeBallHistoryCache historyCache = null;
    private ArrayList<ThreeBallHistoryReponseModel> instance = new ArrayList<>();

    private ThreeBallHistoryCache() {

    }

    public static synchronized ThreeBallHistoryCache getInstance() {
        if (historyCache == null) {
            historyCache = new ThreeBallHistoryCache();

            // Initialize the attributes
            historyCache.initialize();
        }
        return historyCache;
    }

    private synchronized void initialize() {
        if(historyList == null) {
            historyList = new ArrayList<>();
        }
    }

    public synchronized void setHistoryList(ArrayList<ThreeBallHistoryReponseModel> historyList) {
        this.historyList = historyList;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public synchronized ThreeBallHistoryReponseModel getHistory(int position) {
            return this.historyList.get(position);
    }

    public synchronized void clearAll() {
        historyList.removeAll(historyList);
        // instance is a separate list from historyList and is emptied here as well.
        instance.removeAll(instance);
    }

    /**
     * Sets the background for "1" to "6", matched ignoring case; any other string leaves the image
     * unchanged, and a null dice throws NullPointerException.
     */
    public void setDiceImage(String dice, ImageView image) {
        if(dice.equalsIgnoreCase("1")) {
            image.setBackgroundResource(R.mipmap.dice_shadow_1);
        }

        else if(dice.equalsIgnoreCase("2")) {
            image.setBackgroundResource(R.mipmap.dice_shadow_2);
        }

        else if(dice.equalsIgnoreCase("3")) {
            image.setBackgroundResource(R.mipmap.dice_shadow_3);
        }

        else if(dice.equalsIgnoreCase("4")) {
            image.setBackgroundResource(R.mipmap.dice_shadow_4);
        }

        else if(dice.equalsIgnoreCase("5")) {
            image.setBackgroundResource(R.mipmap.dice_shadow_5);
        }

        else if(dice.equalsIgnoreCase("6")) {
            image.setBackgroundResource(R.mipmap.dice_shadow_6);
        }
    }
}
