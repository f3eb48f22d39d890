/*
 * Holds, as one process-wide instance, a Live 4D session's bets in big, small, combo and special
 * lists, plus the game's limits and menang prize objects. getInstance builds the instance on its
 * first call and runs initLists, so every list starts empty and non-null. Callers then append
 * batches with the add methods and empty the lists with the clear methods. Every method is
 * synchronized, but the getters hand back the live lists, so changes made through them bypass that
 * lock.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.BtLive4DDataFields;
import app.com.matrix.Models.ResponseModel.Live4DGameDetailsResponseModel;

import java.util.ArrayList;

public class Live4DCache
{
    /**
     * Starts as an empty Limits from initLists, but resetLimits sets it to null, so getLimits can
     * return null until setLimits runs again.
     */
    private Live4DGameDetailsResponseModel.Limits limits = null;

    public synchronized Live4DGameDetailsResponseModel.Menangprize getMenangPrize() {
        return menangPrize;
    }

    public synchronized void setMenangPrize(Live4DGameDetailsResponseModel.Menangprize menangPrize) {
        this.menangPrize = menangPrize;
    }

    /**
     * initLists leaves this alone, so getMenangPrize returns null until setMenangPrize has run.
     */
    private Live4DGameDetailsResponseModel.Menangprize menangPrize=null;


    /**
     * Only resetLimits touches this list after creation, and it only empties it.
     */
    private ArrayList<String> numberList = null;
    private ArrayList<BtLive4DDataFields> bigBets = null, smallBets = null, comboBets = null,  specialBets = null;

    private static Live4DCache instance;
    private Live4DCache()
    {

    }

    public static synchronized Live4DCache getInstance()
    {
        if (instance == null)
        {
            instance = new Live4DCache();
            instance.initLists();
        }
        return instance;
    }

    private synchronized void initLists()
    {
        if (limits == null)
        {
            limits = new Live4DGameDetailsResponseModel.Limits();
        }
        if (numberList == null)
        {
            numberList = new ArrayList<>();
        }
        if (bigBets == null)
        {
            bigBets = new ArrayList<>();
        }
        if (smallBets == null)
        {
            smallBets = new ArrayList<>();
        }
        if (comboBets == null)
        {
            comboBets = new ArrayList<>();
        }
        if (specialBets == null)
        {
            specialBets = new ArrayList<>();
        }
    }

    public synchronized void setLimits(Live4DGameDetailsResponseModel.Limits limits)
    {
        this.limits = limits;
    }

    public synchronized void addSmallBets(ArrayList<BtLive4DDataFields> smallBets)
    {
        // Appends rather than replaces, so two calls without clearSmallAndComboBets in between
        // keep both batches; ArrayList.addAll throws NullPointerException for a null argument.
        this.smallBets.addAll(smallBets);
    }

    public synchronized void addComboBets(ArrayList<BtLive4DDataFields> comboBets)
    {
        this.comboBets.addAll(comboBets);
    }

    public synchronized void addBigBets(ArrayList<BtLive4DDataFields> bigBets)
    {
        this.bigBets.addAll(bigBets);
    }

    public synchronized ArrayList<BtLive4DDataFields> getSpecialBets() {
        return specialBets;
    }

    public synchronized ArrayList<BtLive4DDataFields> getSmallBets() {
        return smallBets;
    }

    public synchronized ArrayList<BtLive4DDataFields> getComboBets() {
        return comboBets;
    }

    public synchronized Live4DGameDetailsResponseModel.Limits getLimits()
    {
        return limits;
    }

    public synchronized ArrayList<BtLive4DDataFields> getBigBets() {
        return bigBets;
    }

    /**
     * Like the other methods, the clear methods are synchronized. The null checks only
     * matter if a list was never initialised, since no setter replaces these lists.
     */
    public synchronized void clearSmallAndComboBets()
    {
        if(smallBets != null)
            smallBets.removeAll(smallBets);
        if(comboBets != null)
            comboBets.removeAll(comboBets);
    }

    public synchronized void resetLimits() {
        // removeAll with the list itself as argument empties it in place and keeps the same list
        // object.
        numberList.removeAll(numberList);
        limits=null;
    }

    public synchronized void clearBigBets() {
        if(bigBets != null)
            bigBets.removeAll(bigBets);
    }

    public synchronized void addSpecialBets(ArrayList<BtLive4DDataFields> specialBets) {
        this.specialBets.addAll(specialBets);
    }

    public synchronized void clearSpecialBets() {
        if(specialBets != null)
            specialBets.removeAll(specialBets);
    }
}
