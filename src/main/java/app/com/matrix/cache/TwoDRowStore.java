/*
 * Holds the shared list of 2D entry rows and sums their depan and tengah amounts, either as given
 * or passed through LotteryUtils with the discount from TwoDSelectionStore. A row counts toward
 * depan only when its first and second values are non-empty, and toward tengah only when its
 * second and third are. Every sum runs inside a try block, so any exception ends the loop and
 * returns what was summed so far.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.TwoDDepanTengahRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class TwoDRowStore {

    private static TwoDRowStore rows2;
    private ArrayList<TwoDDepanTengahRecyclerDataset> rows; //2D rows

    public static synchronized TwoDRowStore getInstance(){
        if (rows2 == null){
            rows2 = new TwoDRowStore();
            rows2.initialize();
        }
        return rows2;
    }

    private TwoDRowStore(){
        rows = null;
    }

    private synchronized void initialize(){
        if (rows == null)
            rows = new ArrayList<>();
    }

    public synchronized void addRow(TwoDDepanTengahRecyclerDataset data){
        rows.add(data);
    }

    public synchronized int getRowCount(){
        return rows.size();
    }

    //Sums only Depan with discount applied
    public synchronized long sumDepanWithDiscount(){
        // The discount is read from TwoDSelectionStore's current depan object. After
        // TwoDSelectionStore.reset() that object is null, so the first qualifying row throws, the
        // catch ends the loop and the result is 0.
        long sum = 0;
        try {
            for (int i=0; i<getRowCount(); i++) {
                // A row missing either value is skipped even if it carries an amount. A null value
                // throws into the catch, which stops the sum at that row.
                if (rows.get(i).getEt1Value().equalsIgnoreCase("")||rows.get(i).getEt2Value().equalsIgnoreCase(""))
                    continue;
                if (rows.get(i).getDepanAmount()!=null&&!rows.get(i).getDepanAmount().equalsIgnoreCase("")&&rows.get(i).getDepanAmount().length()>0)
                    sum += LotteryUtils.subtractPercent(rows.get(i).getDepanAmount(),
                            TwoDSelectionStore.getInstance().getTwoDDepan().getDiscount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    //Sums only depan
    public synchronized long sumDepanAmounts(){
        // Example: qualifying depan amounts "100", "abc" and "50" give 100, because parseLong
        // fails on "abc" and the catch skips the remaining rows.
        long sum = 0;
        try {
            for (int i = 0; i < getRowCount(); i++) {
                if (rows.get(i).getEt1Value().equalsIgnoreCase("")||rows.get(i).getEt2Value().equalsIgnoreCase(""))
                    continue;
                if (rows.get(i).getDepanAmount()!=null&&!rows.get(i).getDepanAmount().equalsIgnoreCase("")&&rows.get(i).getDepanAmount().length()>0)
                    sum += Long.parseLong(rows.get(i).getDepanAmount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * Applies the same row filter as sumDepanWithDiscount, but passes each amount and the depan
     * discount to LotteryUtils.percentOf instead of subtractPercent.
     */
    public synchronized long sumDepanWithDiscountAlt() {
        long sum = 0;
        try {
            for (int i = 0; i < getRowCount(); i++) {
                if (rows.get(i).getEt1Value().equalsIgnoreCase("")||rows.get(i).getEt2Value().equalsIgnoreCase(""))
                    continue;
                if (rows.get(i).getDepanAmount()!=null&&!rows.get(i).getDepanAmount().equalsIgnoreCase("")&&rows.get(i).getDepanAmount().length()>0)
                    sum += LotteryUtils.percentOf(rows.get(i).getDepanAmount(),
                            TwoDSelectionStore.getInstance().getTwoDDepan().getDiscount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    //Sums only tengah with applied discount
    public synchronized long sumTengahWithDiscount(){
        long sum = 0;
        try {
            for (int i = 0; i < getRowCount(); i++) {
                // Tengah checks the second and third values, so a row can count toward tengah but
                // not depan, or the reverse.
                if (rows.get(i).getEt2Value().equalsIgnoreCase("")||rows.get(i).getEt3Value().equalsIgnoreCase(""))
                    continue;
                if (rows.get(i).getTengahAmount() != null && !rows.get(i).getTengahAmount().equalsIgnoreCase(""))
                    sum += LotteryUtils.subtractPercent(rows.get(i).getTengahAmount(),
                            TwoDSelectionStore.getInstance().getTwoDTengah().getDiscount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    //Sums only Tengah
    public synchronized long sumTengahAmounts(){
        long sum = 0;
        try {
            for (int i = 0; i < getRowCount(); i++) {
                if (rows.get(i).getEt2Value().equalsIgnoreCase("")||rows.get(i).getEt3Value().equalsIgnoreCase(""))
                    continue;
                if (rows.get(i).getTengahAmount() != null && !rows.get(i).getTengahAmount().equalsIgnoreCase(""))
                    sum += Long.parseLong(rows.get(i).getTengahAmount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * Tengah counterpart of sumDepanWithDiscountAlt, using the tengah discount from
     * TwoDSelectionStore.
     */
    public synchronized long sumTengahWithDiscountAlt() {
        long sum = 0;
        try {
            for (int i = 0; i < getRowCount(); i++) {
                if (rows.get(i).getEt2Value().equalsIgnoreCase("")||rows.get(i).getEt3Value().equalsIgnoreCase(""))
                    continue;
                if (rows.get(i).getTengahAmount()!=null&&!rows.get(i).getTengahAmount().equalsIgnoreCase("")&&rows.get(i).getTengahAmount().length()>0)
                    sum += LotteryUtils.percentOf(rows.get(i).getTengahAmount(),
                            TwoDSelectionStore.getInstance().getTwoDTengah().getDiscount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sum;
    }

    public synchronized TwoDDepanTengahRecyclerDataset getRow(int position){
        return rows.get(position);
    }

    /**
     * New rows are appended after the existing ones with an empty title and the dataset's default
     * values.
     */
    public synchronized void addEmptyRows(int count){
        for (int i=0; i<count; i++){
            TwoDDepanTengahRecyclerDataset set = new TwoDDepanTengahRecyclerDataset();
            set.setTitle("");
            rows.add(set);
        }
    }

    /**
     * Empties the list but keeps the store, so getRowCount and every sum return 0 until rows are
     * added again.
     */
    public synchronized void clearRows(){
        rows.removeAll(rows);
    }

}
