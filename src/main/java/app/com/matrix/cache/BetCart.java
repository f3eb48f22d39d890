/*
 * Keeps one shared list of TwoDTwoRecyclerDataset rows in a singleton that is created on first
 * use, and every public method locks that instance. Rows are added one at a time or as blank
 * placeholders. Two totals walk the list: a plain sum of the bet values, and a sum that passes
 * each value through LotteryUtils.calculateAdjustedValue. That second sum uses a multiplier and a
 * discount read from GameDataHolder's current game.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.TwoDTwoRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class BetCart {
    private static BetCart instance=null;

    private ArrayList<TwoDTwoRecyclerDataset> items=null;

    private BetCart(){

    }

    /**
     * The instance is created and initList runs in one call under the class lock, so no caller can
     * get the instance while its list is still null.
     */
    public static synchronized BetCart getInstance(){
        if(instance==null){
            instance=new BetCart();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList(){
        if(items==null){
            items=new ArrayList<>();
        }
    }

    public synchronized void add(TwoDTwoRecyclerDataset inputDataset){
        items.add(inputDataset);
    }

    public synchronized int size(){
        return items.size();
    }

    /**
     * Plain sum of bet values, skipping null or empty ones. A value that fails to parse is thrown
     * to the caller as a NumberFormatException.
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
     * For each row, the multiplier comes from getPrizeMultiplier on the row's getTebakSelected,
     * and the discount comes from GameDataHolder. Any exception is printed, and the sum of the
     * rows before it is returned. Causes include a value that won't parse, a null selection, or a
     * null game after GameDataHolder.reset. For example, rows "100", "x", "50" give only the first
     * row's adjusted value.
     */
    public synchronized long getTotalWithPrize(){
        long sum=0;
        try{
            for(int i=0;i<size();i++){
                if(items.get(i).getBtValue()!=null&&!items.get(i).getBtValue().equalsIgnoreCase("")&&
                        items.get(i).getBtValue().length()>0){
                    sum+=LotteryUtils.calculateAdjustedValue(Long.parseLong(items.get(i).getBtValue()),
                            getPrizeMultiplier(items.get(i).getTebakSelected()),
                            GameDataHolder.getInstance().getGame().getDiscount());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sum;
    }

    public synchronized void clear(){
        // Calling removeAll with the list itself removes every element, so the same list object is
        // left empty.
        items.removeAll(items);
    }

    public synchronized TwoDTwoRecyclerDataset get(int i){
        return items.get(i);
    }

    /**
     * Each blank row has an empty title and an empty bet value, so both totals skip it. A zero or
     * negative count adds nothing.
     */
    public synchronized void addEmpty(int count){
        for(int j=0;j<count;j++){
            TwoDTwoRecyclerDataset twoDTwoRecyclerDataset=new TwoDTwoRecyclerDataset();
            twoDTwoRecyclerDataset.setTitle("");
            twoDTwoRecyclerDataset.setBtValue("");
            items.add(twoDTwoRecyclerDataset);
        }
    }

    /**
     * Matches the selection name to one of the eight listed names, ignoring case, and parses the
     * matching prize field of GameDataHolder's game as a double. Any other name gives 0. A null
     * type or a null game throws NullPointerException, and a prize string that won't parse throws
     * NumberFormatException.
     */
    public synchronized double getPrizeMultiplier(String type){
        double multiplier=0;

        if(type.equalsIgnoreCase("GANJIL")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getEkorGanjil());
        }else if(type.equalsIgnoreCase("GENAP")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getEkorGenap());
        }else if(type.equalsIgnoreCase("BESAR")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getKepalaBesar());
        }else if(type.equalsIgnoreCase("KECIL")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getKepalaKecil());
        }else if(type.equalsIgnoreCase("MONO")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getMono());
        }else if(type.equalsIgnoreCase("STEREO")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getStereo());
        }else if(type.equalsIgnoreCase("TENGAH")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getTengah());
        }else if(type.equalsIgnoreCase("TEPI")){
            multiplier=Double.parseDouble(GameDataHolder.getInstance().getGame().getPrize().getTepi());
        }

        return multiplier;
    }
}
