/*
 * Holds one process-wide list of transaction balances behind a lazily created singleton, and every
 * method takes the instance lock. getInstance builds the cache and swaps the constructor's null
 * for an empty list, so counting and indexing work before any data is stored. setBalances replaces
 * the list, addBalances appends to it and clearBalances empties it in place.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.TransactionListResponseModel;

import java.util.ArrayList;

public class BalanceListCache {

    private ArrayList<TransactionListResponseModel.Balance> balances;

    private static BalanceListCache instance;

    private BalanceListCache(){
        this.balances = null;
    }

    public static synchronized BalanceListCache getInstance(){

        if(BalanceListCache.instance == null){
            BalanceListCache.instance = new BalanceListCache();
            BalanceListCache.instance.ensureInitialized();
        }

        return BalanceListCache.instance;
    }

    private synchronized void ensureInitialized(){

        if(balances == null){
            this.balances = new ArrayList<>();
        }
    }

    public synchronized void setBalances(ArrayList<TransactionListResponseModel.Balance> balances) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up here.
        this.balances = balances;
    }

    public synchronized int getBalanceCount() {
        // Throws a NullPointerException if setBalances was last given null.
        return this.balances.size();
    }

    public synchronized TransactionListResponseModel.Balance getBalance(int index){
        // Valid indexes run from 0 to getBalanceCount() - 1; ArrayList.get throws
        // IndexOutOfBoundsException outside that range.
        return this.balances.get(index);
    }

    public synchronized void addBalances(ArrayList<TransactionListResponseModel.Balance> balances){
        this.balances.addAll(balances);
    }

    public synchronized void clearBalances(){
        // Removing a list's own elements from itself leaves it empty while the list object stays
        // the same, so a list handed in through setBalances is emptied for its caller too.
        this.balances.removeAll(balances);
    }

    public synchronized void handleTransactions(TransactionListResponseModel model){


    }
}
