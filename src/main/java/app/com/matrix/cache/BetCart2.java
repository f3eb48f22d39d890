/*
 * Holds one process-wide list of bet rows and sums their bet-value strings three ways: the raw
 * stake, the stake after the game discount, and the payout using a prize rate for each position.
 * Rows are added by addDataset or addEmptyDatasets and read back by index. The discount and the
 * prize rates come from the game details currently held by GameSession, so those two totals depend
 * on setGameDetails having been called. Every public method locks the same instance, so no other
 * caller of these methods can change the list's size during a total's loop.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.LimaRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class BetCart2 {

    /**
     * Created lazily under the class lock in getInstance and not replaced afterwards.
     */
    private static BetCart2 instance = null;
    /**
     * Stays null until initList runs from getInstance; callers only reach it through the instance,
     * so it is non-null by then.
     */
    private ArrayList<LimaRecyclerDataset> datasets=null;

    private BetCart2(){
    }

    /**
     * The first call builds the instance and its list in one locked step, so no caller gets a cart
     * without a list.
     */
    public static synchronized BetCart2 getInstance(){
        if (instance == null){
            instance = new BetCart2();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList(){
        if(datasets==null) datasets=new ArrayList<>();
    }
    public synchronized void addDataset(LimaRecyclerDataset dataset){
        datasets.add(dataset);
    }
    public synchronized int size(){
      return   datasets.size();
    }

    /**
     * Null and empty values are skipped, and every other value must parse as a whole long. For
     * values "1000", null, "", "500" the result is 1500. A non-numeric value such as "abc" throws
     * inside the loop, the catch ends the scan, and the sum so far is returned without the later
     * rows.
     */
    public synchronized long getTotalBet(){
        long total=0;
        try{
            // size() takes the same monitor again, which Java allows because the lock is already
            // held.
            for(int i=0;i<size();i++){
                if(datasets.get(i).getBtValue()!=null){
                    if(datasets.get(i).getBtValue().equalsIgnoreCase("")) continue;
                    if(datasets.get(i).getBtValue().length()>0){
                        total=total+Long.parseLong(datasets.get(i).getBtValue());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return total;
    }
    /**
     * Each value goes through LotteryUtils.subtractPercent with the game discount. Any exception,
     * including null game details after GameSession.reset, ends the loop and returns the partial
     * sum.
     */
    public synchronized long getTotalDiscounted(){
        long total=0;
        try{
            for(int i=0;i<size();i++){
                if(datasets.get(i).getBtValue()!=null){
                    if(datasets.get(i).getBtValue().equalsIgnoreCase("")) continue;
                    if(datasets.get(i).getBtValue().length()>0){
                        total=total+LotteryUtils.subtractPercent(datasets.get(i).getBtValue(),GameSession.getInstance().getGameDetails().getDiscount());
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
        return total;
    }

    /**
     * LotteryUtils.calculateAdjustedValue combines each stake with the prize rate for its position
     * and guess and with the game discount. As in the other totals, a parse failure or missing
     * game details ends the loop and returns the sum so far.
     */
    public synchronized long getTotalPayout(){
        long total=0;
        try{
            for(int i=0;i<size();i++){
                if(datasets.get(i).getBtValue()!=null){
                    if(datasets.get(i).getBtValue().equalsIgnoreCase("")) continue;
                    if(datasets.get(i).getBtValue().length()>0){
                        // The rate key joins posisiSelected and tebakSelected with an underscore,
                        // so "kop" and "besar" give "kop_besar".
                        total=total+LotteryUtils.calculateAdjustedValue(Long.parseLong(datasets.get(i).getBtValue()),getPrizeRate(datasets.get(i).getPosisiSelected()+"_"+datasets.get(i).getTebakSelected()),GameSession.getInstance().getGameDetails().getDiscount());
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
        return total;
    }
    /**
     * Empties the list in place and keeps the same list object, so getDataset indexes start again
     * from zero.
     */
    public synchronized void clearDatasets(){
        datasets.removeAll(datasets);
    }

    /**
     * position must be from 0 to size()-1, or ArrayList throws IndexOutOfBoundsException.
     */
    public synchronized LimaRecyclerDataset getDataset(int position){
        return datasets.get(position);
    }

    /**
     * Adds placeholder rows with an empty title, and a count of zero or less adds nothing. Their
     * bet value keeps the model's default, and the totals skip it when that default is null or
     * empty.
     */
    public synchronized void addEmptyDatasets(int number){
        for(int i=0;i<number;i++){
            LimaRecyclerDataset ds=new LimaRecyclerDataset();
            ds.setTitle("");
            datasets.add(ds);
        }
    }

    // type is "<position>_<guess>"; unknown types give 0
    private double getPrizeRate(String type){
        // Each match reads the rate text from the current game's prize table and parses it as a
        // double; a non-numeric rate throws NumberFormatException to the caller.
        double rate=0;
        if(type.equalsIgnoreCase("as_ganjil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getAsGanjil());
        else if(type.equalsIgnoreCase("as_genap"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getAsGenap());
        else if(type.equalsIgnoreCase("as_besar"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getAsBesar());
        else if(type.equalsIgnoreCase("as_kecil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getAsKecil());
        else if(type.equalsIgnoreCase("kop_ganjil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKopGanjil());
        else if(type.equalsIgnoreCase("kop_genap"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKopGenap());
        else if(type.equalsIgnoreCase("kop_besar"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKopBesar());
        else if(type.equalsIgnoreCase("kop_kecil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKopKecil());
        else if(type.equalsIgnoreCase("kepala_ganjil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKepalaGanjil());
        else if(type.equalsIgnoreCase("kepala_genap"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKepalaGenap());
        else if(type.equalsIgnoreCase("kepala_besar"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKepalaBesar());
        else if(type.equalsIgnoreCase("kepala_kecil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getKepalaKecil());
        else if(type.equalsIgnoreCase("ekor_ganjil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getEkorGanjil());
        else if(type.equalsIgnoreCase("ekor_genap"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getEkorGenap());
        else if(type.equalsIgnoreCase("ekor_besar"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getEkorBesar());
        else if(type.equalsIgnoreCase("ekor_kecil"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getEkorKecil());
        else if(type.equalsIgnoreCase("stereo_depan"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getStereoDepan());
        else if(type.equalsIgnoreCase("stereo_tengah"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getStereoTengah());
        else if(type.equalsIgnoreCase("mono_depan"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getMonoDepan());
        else if(type.equalsIgnoreCase("mono_tengah"))rate=Double.parseDouble(GameSession.getInstance().getGameDetails().getPrize().getMonoTengah());
        // Twenty keys are recognised, and matching ignores case, so "AS_GANJIL" gives the same
        // rate as "as_ganjil".
        return rate;
    }
}
