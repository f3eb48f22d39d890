/*
 * Keeps one shared list of TwoDFourRecyclerDataset rows in a singleton that is created on first
 * use, with every public method locking that instance. It offers a plain total and a discounted
 * total. The discount is taken from GameDataStore's current game.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.TwoDFourRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class BetDatasetStore {
    private ArrayList<TwoDFourRecyclerDataset> items=null;
    private static BetDatasetStore instance=null;

    private BetDatasetStore(){

    }

    public static synchronized BetDatasetStore getInstance(){
        if(instance==null){
            instance=new BetDatasetStore();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList(){
        if(items==null){
            items=new ArrayList<>();
        }
    }

    public synchronized void add(TwoDFourRecyclerDataset inputDataset){
        items.add(inputDataset);
    }

    public synchronized int size(){
        return items.size();
    }

    /**
     * Sums bet values with Long.parseLong, skipping null or empty ones. A value that fails to
     * parse is thrown to the caller as a NumberFormatException.
     */
    public synchronized long getBtValueTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getBtValue()!=null&&!items.get(i).getBtValue().equalsIgnoreCase("")&&
                        items.get(i).getBtValue().length()>0){
                    sum+=Long.parseLong(items.get(i).getBtValue());
                }
            }
        }catch (Exception e){
            throw e;
        }

        return sum;
    }

    /**
     * Passes each non-empty bet value, as a string, to LotteryUtils.percentOf together with the
     * game's discount, and adds up the results. An exception on any row, including a null game
     * after GameDataStore.reset, is only printed. The partial sum built so far is then returned,
     * and the caller gets no other sign of the failure.
     */
    public synchronized long getDiscountedTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getBtValue()!=null&&!items.get(i).getBtValue().equalsIgnoreCase("")&&
                        items.get(i).getBtValue().length()>0){
                    sum+=LotteryUtils.percentOf(items.get(i).getBtValue(), GameDataStore.getInstance().getGame().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    public synchronized void clear(){
        // Calling removeAll with the list itself empties it in place.
        items.removeAll(items);
    }

    public synchronized TwoDFourRecyclerDataset get(int i){
        return items.get(i);
    }

    /**
     * The parameter i is the number of blank rows to add. Each has an empty title and value, so
     * both totals skip it.
     */
    public synchronized void addEmpty(int i){
        for(int j=0;j<i;j++){
            TwoDFourRecyclerDataset twoDFourRecyclerDataset=new TwoDFourRecyclerDataset();
            twoDFourRecyclerDataset.setTitle("");
            twoDFourRecyclerDataset.setBtValue("");
            items.add(twoDFourRecyclerDataset);
        }
    }
}
