/*
 * Keeps one lazily created, shared list of discount prizes, which starts empty and is replaced
 * whole by setPrizes.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.HadiahDiskonResponseModel;

import java.util.ArrayList;

public class DiscountPrizeCache {

    private static DiscountPrizeCache instance = null;

    private ArrayList<HadiahDiskonResponseModel.Hadiah> prizes = null;

    private DiscountPrizeCache() {

    }

    /**
     * Synchronized so that concurrent first calls build a single instance, and that instance
     * already has its list set.
     */
    public static synchronized DiscountPrizeCache getInstance() {

        if (instance == null) {
            instance = new DiscountPrizeCache();

            instance.initPrizes();
        }

        return instance;
    }

    private synchronized void initPrizes() {
        if (prizes == null) {
            prizes = new ArrayList<>();
        }
    }

    /**
     * Keeps the given list itself rather than a copy, and a null argument is stored as it is.
     */
    public synchronized void setPrizes(ArrayList<HadiahDiskonResponseModel.Hadiah> prizes) {
        this.prizes = prizes;
    }
}
