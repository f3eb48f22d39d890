/*
 * Keeps a shared list of rows in a singleton that is created on first use with every method
 * synchronized. Each row carries three amount strings: 4D, 3D and 2D. For each amount there are
 * three totals: a Long.parseLong sum, a sum through LotteryUtils.subtractPercent, and a sum
 * through LotteryUtils.percentOf. The last two use the matching fourD, threeD or twoD discount
 * from GameDetails4D3D2DHolder. Every total skips null or empty amounts. On any exception it
 * prints the stack trace and returns what was summed before the failing row.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.FourThreeTwoDRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class FourThreeTwoDStore {
    private ArrayList<FourThreeTwoDRecyclerDataset> items=null;
    private static FourThreeTwoDStore instance=null;

    private FourThreeTwoDStore(){

    }

    public static synchronized FourThreeTwoDStore getInstance(){
        if(instance==null){
            instance=new FourThreeTwoDStore();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList(){
        if(items==null){
            items=new ArrayList<>();
        }
    }

    public synchronized void add(FourThreeTwoDRecyclerDataset inputDataset){
        items.add(inputDataset);
    }

    public synchronized int size(){
        return items.size();
    }

    /**
     * The discount is looked up again on each row. If GameDetails4D3D2DHolder.reset has set fourD
     * to null, the first non-empty row throws NullPointerException and ends the loop, so the
     * result is 0.
     */
    public synchronized long getFourDDiscountedTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getFourDAmount()!=null&&!items.get(i).getFourDAmount().equalsIgnoreCase("")&&
                        items.get(i).getFourDAmount().length()>0){
                    sum+= LotteryUtils.subtractPercent(items.get(i).getFourDAmount(),
                            GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    /**
     * A bad amount is caught here rather than rethrown. Rows "10", "abc", "5" give 10, because the
     * loop stops at the row that fails to parse.
     */
    public synchronized long getFourDTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getFourDAmount()!=null&&!items.get(i).getFourDAmount().equalsIgnoreCase("")&&
                        items.get(i).getFourDAmount().length()>0){
                    sum+=Long.parseLong(items.get(i).getFourDAmount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    /**
     * Walks the rows the same way as getFourDDiscountedTotal and uses the same fourD discount, but
     * passes each amount to percentOf instead of subtractPercent.
     */
    public synchronized long getFourDPercentTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getFourDAmount()!=null&&!items.get(i).getFourDAmount().equalsIgnoreCase("")&&
                        items.get(i).getFourDAmount().length()>0){
                    sum+= LotteryUtils.percentOf(items.get(i).getFourDAmount(),GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    public synchronized long getThreeDDiscountedTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                // This loop and the 2D discounted loop test only for null and "". The length check
                // in the other loops rejects the same strings, so the same rows are skipped.
                if(items.get(i).getThreeDAmount()!=null&&!items.get(i).getThreeDAmount().equalsIgnoreCase("")){
                    sum+= LotteryUtils.subtractPercent(items.get(i).getThreeDAmount(),
                            GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    /**
     * The sum uses plain long addition with no overflow check, so a total beyond Long.MAX_VALUE
     * wraps around to a negative number.
     */
    public synchronized long getThreeDTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getThreeDAmount()!=null&&!items.get(i).getThreeDAmount().equalsIgnoreCase("")&&
                        items.get(i).getThreeDAmount().length()>0){
                    sum+=Long.parseLong(items.get(i).getThreeDAmount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    public synchronized long getThreeDPercentTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getThreeDAmount()!=null&&!items.get(i).getThreeDAmount().equalsIgnoreCase("")&&
                        items.get(i).getThreeDAmount().length()>0){
                    sum+= LotteryUtils.percentOf(items.get(i).getThreeDAmount(),GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    /**
     * Uses the twoD discount, fetched on each row. A null twoD after reset makes the first
     * non-empty row throw, so the result is 0.
     */
    public synchronized long getTwoDDiscountedTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getTwoDAmount()!=null&&!items.get(i).getTwoDAmount().equalsIgnoreCase("")){
                    sum+=LotteryUtils.subtractPercent(items.get(i).getTwoDAmount(),
                            GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    public synchronized long getTwoDTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getTwoDAmount()!=null&&!items.get(i).getTwoDAmount().equalsIgnoreCase("")&&
                        items.get(i).getTwoDAmount().length()>0){
                    sum+=Long.parseLong(items.get(i).getTwoDAmount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * Calls percentOf on each 2D amount with the twoD discount, and handles errors the same way as
     * the other totals.
     */
    public synchronized long getTwoDPercentTotal(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getTwoDAmount()!=null&&!items.get(i).getTwoDAmount().equalsIgnoreCase("")&&
                        items.get(i).getTwoDAmount().length()>0){
                    sum+= LotteryUtils.percentOf(items.get(i).getTwoDAmount(),GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    /**
     * Calling removeAll with the list itself empties it in place.
     */
    public synchronized void clear(){
        items.removeAll(items);
    }

    /**
     * An index outside 0 to size()-1 throws IndexOutOfBoundsException.
     */
    public synchronized FourThreeTwoDRecyclerDataset get(int i){
        return items.get(i);
    }

    /**
     * Appends count blank rows with an empty title, and zero or a negative count adds none. Their amounts
     * are whatever the dataset constructor leaves, and the totals skip them while null or empty.
     */
    public synchronized void addEmpty(int count){
        for(int j=0;j<count;j++){
            FourThreeTwoDRecyclerDataset fourThreeTwoDRecyclerDataset=new FourThreeTwoDRecyclerDataset();
            fourThreeTwoDRecyclerDataset.setTitle("");
            items.add(fourThreeTwoDRecyclerDataset);
        }
    }
}
