/*
 * Keeps one transaction detail model for the whole process in a singleton whose methods lock on
 * the instance. getInstance seeds it with a default model, setDetail replaces it, and the count
 * methods report the sizes of the held model's head and value lists.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.TransactionDetailResponseModel;

public class TransactionDetailCache {

    private static TransactionDetailCache instance;
    private TransactionDetailResponseModel detail;

    private TransactionDetailCache (){
        this.detail = null;
    }

    public static synchronized TransactionDetailCache getInstance(){

        if(instance == null){
            instance = new TransactionDetailCache();
            instance.ensureInitialized();
        }

        return instance;
    }

    private synchronized void ensureInitialized(){
        if(detail == null){
            detail = new TransactionDetailResponseModel();
        }
    }

    public synchronized int getHeadCount(){
        // Throws a NullPointerException if setDetail stored null or the held model returns no head
        // list; getValueCount behaves the same for values.
        return detail.getHeads().size();
    }

    public synchronized int getValueCount(){
        return detail.getValues().size();
    }

    public synchronized TransactionDetailResponseModel getDetail(){
        return this.detail;
    }

    public synchronized void setDetail(TransactionDetailResponseModel detail){
        this.detail = detail;
    }

}
