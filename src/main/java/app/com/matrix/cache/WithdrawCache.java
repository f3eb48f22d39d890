/*
 * Holds one shared list of UserWithdrawDataResponseModel.ConfirmasiDatum entries in a singleton
 * that is created on first use. Callers can replace the whole list, append to it, read an entry by
 * index, or empty it, each under the instance lock.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.UserWithdrawDataResponseModel;

import java.util.ArrayList;

public class WithdrawCache {
    private ArrayList<UserWithdrawDataResponseModel.ConfirmasiDatum> items=null;
    private static WithdrawCache instance=null;

    private WithdrawCache(){

    }

    public static synchronized WithdrawCache getInstance(){
        if(instance==null){
            instance=new WithdrawCache();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList(){
        if(items==null){
            items=new ArrayList<>();
        }
    }

    /**
     * The list passed in becomes the store itself, so later addAll and clear calls change the
     * caller's list. Passing null makes size, get and addAll throw NullPointerException.
     */
    public synchronized void setItems(ArrayList<UserWithdrawDataResponseModel.ConfirmasiDatum> items) {
        this.items = items;
    }

    public synchronized int size(){
        return items.size();
    }

    public synchronized UserWithdrawDataResponseModel.ConfirmasiDatum get(int i){
        return items.get(i);
    }

    public synchronized void addAll(ArrayList<UserWithdrawDataResponseModel.ConfirmasiDatum> items){
        this.items.addAll(items);
    }

    public synchronized void clear(){
        items.removeAll(items);
    }
}
