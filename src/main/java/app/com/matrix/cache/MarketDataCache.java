/*
 * Holds dashboard market data for the whole process in a singleton whose methods lock on the
 * instance. Lists of markets, filtered markets and all-market data are replaced through setters,
 * and the two market-list setters also derive name lists by reading each market's name in list
 * order. ensureInitialized turns every constructor null into an empty list or a default model
 * object, so reads and clearAll work before any setter runs. Getters hand out the held list
 * objects themselves, so callers that modify a returned list change the cache.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.AllMarketDataFields;
import app.com.matrix.Models.ResponseModel.DashboardResponseModel;

import java.util.ArrayList;

public class MarketDataCache {

    private ArrayList<String> names;
    private ArrayList<DashboardResponseModel.MarketArrayDataFields> marketData;
    private ArrayList<DashboardResponseModel.MarketArrayDataFields> filteredMarketData;
    private ArrayList<String> marketNames, filteredMarketNames;
    private DashboardResponseModel.MarketDetails marketDetails;
    private DashboardResponseModel.Tekateki tekateki;
    private ArrayList<AllMarketDataFields> allMarketData;
    private ArrayList<String> extraNames;

    private static MarketDataCache instance;

    private MarketDataCache(){
        this.names = null;
        this.allMarketData = null;
        this.marketData = null;
        this.filteredMarketData = null;
        this.marketDetails = null;
        this.tekateki = null;
        this.marketNames = null;
        this.filteredMarketNames = null;
        this.extraNames = null;
    }
    public static synchronized MarketDataCache getInstance(){

        if(instance == null){
            instance = new MarketDataCache();
            // getInstance holds the class lock while it creates and initializes the instance, so
            // only one cache is ever built even when several threads ask at once.
            instance.ensureInitialized();
        }

        return instance;
    }

    private synchronized void ensureInitialized(){

        if(names == null){
            names = new ArrayList<>();
        }

        if(allMarketData == null){
            allMarketData = new ArrayList<>();
        }

        if(marketData == null){
            marketData = new ArrayList<>();
        }

        if(filteredMarketData == null){
            filteredMarketData = new ArrayList<>();
        }

        if(marketDetails == null){
            marketDetails = new DashboardResponseModel.MarketDetails();
        }

        if(tekateki == null){
            tekateki = new DashboardResponseModel.Tekateki();
        }

        if(marketNames == null){
            marketNames = new ArrayList<>();
        }

        if(filteredMarketNames == null){
            filteredMarketNames = new ArrayList<>();
        }

        if(extraNames == null){
            extraNames = new ArrayList<>();
        }
    }

    public synchronized void setAllMarketData(ArrayList<AllMarketDataFields> allMarketData){
        // Stores the caller's list; getAllMarketDataCount then reports that list's size and throws
        // a NullPointerException if null was stored.
        this.allMarketData = allMarketData;
    }
    public synchronized void setNames(ArrayList<String> names){
        this.names = names;
    }

    public synchronized void setMarketData(ArrayList<DashboardResponseModel.MarketArrayDataFields> marketData){
        this.marketData = marketData;
        // The derived names are appended to marketNames, which this setter does not empty: setting
        // [A, B] and then [C] leaves marketNames as [A, B, C] unless clearAll ran between the two
        // calls.
        collectMarketNames();
    }

    public synchronized int getAllMarketDataCount(){
        return allMarketData.size();
    }

    public synchronized ArrayList<String> getFilteredMarketNames(){
        return this.filteredMarketNames;
    }

    public synchronized  ArrayList<DashboardResponseModel.MarketArrayDataFields> getMarketData(){
        return this.marketData;
    }

    public synchronized ArrayList<DashboardResponseModel.MarketArrayDataFields> getFilteredMarketData(){
        return this.filteredMarketData;
    }

    public synchronized DashboardResponseModel.MarketDetails getMarketDetails(){
        return this.marketDetails;
    }

    public synchronized ArrayList<String> getMarketNames(){
        return this.marketNames;
    }

    public synchronized ArrayList<AllMarketDataFields> getAllMarketData(){
        return this.allMarketData;
    }

    public synchronized void setMarketDetails(DashboardResponseModel.MarketDetails marketDetails){
        this.marketDetails = marketDetails;
    }

    public synchronized void collectMarketNames(){

        // Reads marketData as currently stored, so a null list passed to setMarketData makes this
        // loop throw a NullPointerException.
        for(int i=0; i < marketData.size(); i++){
            this.marketNames.add(marketData.get(i).getMarket_name());
        }
    }

    public synchronized void setFilteredMarketData(ArrayList<DashboardResponseModel.MarketArrayDataFields> filteredMarketData){
        this.filteredMarketData = filteredMarketData;
        // Appends in the same way as setMarketData does, so filteredMarketNames only shrinks
        // through clearAll.
        collectFilteredMarketNames();
    }

    public synchronized void clearAll(){
        // Each removeAll of a list against itself empties it in place, so lists handed in through
        // the setters are emptied for their callers too; marketDetails and tekateki keep their
        // current objects.
        this.allMarketData.removeAll(allMarketData);
        this.marketData.removeAll(marketData);
        this.marketNames.removeAll(marketNames);
        this.filteredMarketData.removeAll(filteredMarketData);
        this.filteredMarketNames.removeAll(filteredMarketNames);
        this.extraNames.removeAll(extraNames);
        this.names.removeAll(names);
    }

    public synchronized void setTekateki(DashboardResponseModel.Tekateki tekateki){
        this.tekateki = tekateki;
    }

    public synchronized void collectFilteredMarketNames(){

        for(int i=0; i < filteredMarketData.size(); i++){
            // Names are taken in list order, one per filtered market, so index i of the names
            // added here matches index i of filteredMarketData when the name list started empty.
            this.filteredMarketNames.add(filteredMarketData.get(i).getMarket_name());
        }
    }
}
