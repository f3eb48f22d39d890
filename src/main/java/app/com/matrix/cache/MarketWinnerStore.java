/*
 * Caches pool and TOTO 36 winner lists plus one TOTO 36 response model in a shared instance whose
 * methods all synchronize on it. The first getInstance call fills every field with an empty list
 * or model, so counts start at 0. getToto36Model returns a non-null object until a setter stores
 * null.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.DataMarketPoolResponseModel;
import app.com.matrix.Models.ResponseModel.DataMarketToto36ResponseModel;

import java.util.ArrayList;

public class MarketWinnerStore {

    private static MarketWinnerStore ourInstance;
    //Market Winners Arraylists
    private ArrayList<DataMarketPoolResponseModel.Menang> poolWinners; //For Pool
    private ArrayList<DataMarketToto36ResponseModel.Menang> toto36Winners; //For TOTO 36
    private DataMarketToto36ResponseModel toto36Model;

    public static synchronized MarketWinnerStore getInstance(){
        if (ourInstance == null){
            ourInstance = new MarketWinnerStore();
            ourInstance.initialize();
        }

        return ourInstance;
    }

    private MarketWinnerStore(){
        poolWinners = null;
        toto36Winners = null;
        toto36Model = null;
    }

    private synchronized void initialize(){
        if (poolWinners == null)
            poolWinners = new ArrayList<>();
        if (toto36Winners == null)
            toto36Winners = new ArrayList<>();
        if (toto36Model == null)
            toto36Model = new DataMarketToto36ResponseModel();
    }

    //SETTER METHODS
    public synchronized void setPoolWinners(ArrayList<DataMarketPoolResponseModel.Menang> incoming){
        // Stores the caller's list itself, so a following addPoolWinners or clearPoolWinners also
        // changes the caller's list.
        this.poolWinners = incoming;
    }

    /**
     * Appends after the existing entries, keeping their order and any duplicates, so positions
     * from earlier loads stay valid.
     */
    public synchronized void addPoolWinners(ArrayList<DataMarketPoolResponseModel.Menang> incoming){
        poolWinners.addAll(incoming);
    }

    public synchronized void setToto36Model(DataMarketToto36ResponseModel incoming){
        this.toto36Model = incoming;
    }

    public synchronized void setToto36Winners(ArrayList<DataMarketToto36ResponseModel.Menang> incoming){
        // Same sharing as setPoolWinners: addToto36Winners then appends to the list the caller
        // passed here.
        this.toto36Winners = incoming;
    }

    public synchronized void addToto36Winners(ArrayList<DataMarketToto36ResponseModel.Menang> incoming){
        toto36Winners.addAll(incoming);
    }

    //GETTER METHODS
    public synchronized DataMarketToto36ResponseModel getToto36Model() {
        return toto36Model;
    }

    /**
     * Valid positions run from 0 to getPoolWinnerCount() minus 1; any other position throws
     * IndexOutOfBoundsException.
     */
    public synchronized DataMarketPoolResponseModel.Menang getPoolWinner(int position){
        return poolWinners.get(position);
    }

    public synchronized int getToto36WinnerCount(){
        return toto36Winners.size();
    }

    public synchronized DataMarketToto36ResponseModel.Menang getToto36Winner(int position){
        return toto36Winners.get(position);
    }

    public synchronized int getPoolWinnerCount(){
        return poolWinners.size();
    }

    public synchronized void clearPoolWinners(){
        // Empties the current list in place, which is the caller's list if one was given to
        // setPoolWinners.
        poolWinners.removeAll(poolWinners);
    }

}
