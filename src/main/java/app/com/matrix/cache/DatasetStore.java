/*
 * Keeps one shared, in-memory list of ColokRecyclerDataset rows and totals their amount strings.
 * getInstance creates the single instance and its empty list, and every instance method locks on
 * that instance. The nine sum methods read one of three amount fields: Bebas2D, Bebas or Naga.
 * Each field is summed three ways: as parsed longs, through LotteryUtils.percentOf, and through
 * LotteryUtils.subtractPercent. The last two take the discount from ColokGameCache on every row.
 * The plain and percentOf sums rethrow the first failure, while the subtractPercent ("Loose") sums
 * log it and return the partial total.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ColokRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

/**
 * Singleton cache of the entered datasets
 */
public class DatasetStore {
    /**
     * Created lazily by getInstance; static synchronized makes the null check and creation atomic,
     * so concurrent first calls still build only one instance.
     */
    private static DatasetStore INSTANCE;
    private ArrayList<ColokRecyclerDataset> datasets;

    public static synchronized DatasetStore getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DatasetStore();
            // Must run before the instance is returned, because size, add, getDataset and the sums
            // dereference datasets without a null check.
            INSTANCE.initList();
        }
        return INSTANCE;
    }

    /**
     * Private so instances come only from getInstance; the list stays null until initList runs.
     */
    private DatasetStore() {
        datasets = null;
    }

    /**
     * Creates the list only when it is null, so a second call keeps the existing rows.
     */
    private synchronized void initList() {
        if (datasets == null)
            datasets = new ArrayList<>();
    }

    /**
     * Each sum calls this on every loop pass while already holding the lock; Java monitors are
     * reentrant, so this does not block.
     */
    public synchronized int size() {
        return datasets.size();
    }

    public synchronized void add(ColokRecyclerDataset dataset) {
        datasets.add(dataset);
    }

    /**
     * Throws IndexOutOfBoundsException for a negative position or one at or beyond size().
     */
    public synchronized ColokRecyclerDataset getDataset(int position) {
        return datasets.get(position);
    }

    public synchronized void clear() {
        // Every element is contained in the list itself, so removeAll leaves it empty; the list
        // object is kept rather than replaced.
        datasets.removeAll(datasets);
    }

    /**
     * Appends blankCount rows with an empty title and no amounts; zero or a negative count adds
     * nothing.
     */
    public synchronized void addBlank(int blankCount) {
        for (int i = 0; i < blankCount; i++) {
            ColokRecyclerDataset mDataset = new ColokRecyclerDataset();
            mDataset.setTitle("");
            datasets.add(mDataset);
        }
    }

    /**
     * Skips rows whose Bebas2D amount is null or empty; for amounts "100", null, "" and "50" the
     * result is 150. The long sum wraps silently on overflow.
     */
    public synchronized long sumBebas2D() {
        long totalBebasAmount = 0;
        // One try wraps the whole loop, so the first exception ends the sum. An amount that
        // Long.parseLong rejects, such as "abc", " 5" or "1.5", is passed on to the caller as a
        // NumberFormatException.
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getBebas2DAmount() != null)
                    if (datasets.get(i).getBebas2DAmount() != null && !datasets.get(i).getBebas2DAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getBebas2DAmount().length() > 0) {
                            totalBebasAmount += Long.parseLong(datasets.get(i).getBebas2DAmount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only unchecked exceptions can arise in the try, so the rethrow needs no throws
            // clause; the stack trace is printed first.
            throw e;
        }
        return totalBebasAmount;
    }

    /**
     * Skips the same null and empty rows as sumBebas2D and adds the long that percentOf returns
     * for each remaining amount and the Bebas2D discount.
     */
    public synchronized long sumBebas2DDiscounted() {

        long totalBebasAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getBebas2DAmount() != null)
                    if (datasets.get(i).getBebas2DAmount() != null && !datasets.get(i).getBebas2DAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getBebas2DAmount().length() > 0) {
                            // The discount is looked up again for every row. Any exception here or
                            // inside percentOf ends the sum and is passed on to the
                            // caller.
                            totalBebasAmount += LotteryUtils.percentOf(datasets.get(i).getBebas2DAmount(), ColokGameCache.getInstance().getBebas2DDetails().getDiscount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return totalBebasAmount;
    }

    /**
     * Unlike sumBebas2DDiscounted, a failure here is printed and swallowed. The method then
     * returns whatever was summed before the failing row; if the second of two rows throws, only
     * the first row's value is returned.
     */
    public synchronized long sumBebas2DDiscountedLoose() {

        long totalBebasAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getBebas2DAmount() != null)
                    if (datasets.get(i).getBebas2DAmount() != null && !datasets.get(i).getBebas2DAmount().equalsIgnoreCase("")) {
                        totalBebasAmount += LotteryUtils.subtractPercent(datasets.get(i).getBebas2DAmount(), ColokGameCache.getInstance().getBebas2DDetails().getDiscount());
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalBebasAmount;
    }


    /**
     * Same rules as sumBebas2D, applied to the Bebas amount; "abc" ends the sum with a
     * NumberFormatException.
     */
    public synchronized long sumBebas() {
        long totalBebasAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getBebasAmount() != null)
                    if (datasets.get(i).getBebasAmount() != null && !datasets.get(i).getBebasAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getBebasAmount().length() > 0) {
                            totalBebasAmount += Long.parseLong(datasets.get(i).getBebasAmount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return totalBebasAmount;
    }

    /**
     * Same as sumBebas2DDiscounted, but it uses the Bebas amount and the discount from
     * getBebasDetails.
     */
    public synchronized long sumBebasDiscounted() {

        long totalBebasAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getBebasAmount() != null)
                    if (datasets.get(i).getBebasAmount() != null && !datasets.get(i).getBebasAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getBebasAmount().length() > 0) {
                            totalBebasAmount += LotteryUtils.percentOf(datasets.get(i).getBebasAmount(), ColokGameCache.getInstance().getBebasDetails().getDiscount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return totalBebasAmount;
    }

    /**
     * Same as sumBebas2DDiscountedLoose for the Bebas amount and discount. Exceptions are printed
     * and the partial total is returned.
     */
    public synchronized long sumBebasDiscountedLoose() {

        long totalBebasAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getBebasAmount() != null)
                    if (datasets.get(i).getBebasAmount() != null && !datasets.get(i).getBebasAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getBebasAmount().length() > 0) {
                            totalBebasAmount += LotteryUtils.subtractPercent(datasets.get(i).getBebasAmount(), ColokGameCache.getInstance().getBebasDetails().getDiscount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalBebasAmount;
    }

    /**
     * Parses each non-null, non-empty Naga amount and adds it; the first unparsable amount is
     * rethrown to the caller.
     */
    public synchronized long sumNaga() {
        long totalNagaAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getNagaAmount() != null)
                    if (datasets.get(i).getNagaAmount() != null && !datasets.get(i).getNagaAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getNagaAmount().length() > 0) {
                            totalNagaAmount += Long.parseLong(datasets.get(i).getNagaAmount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return totalNagaAmount;
    }

    /**
     * Uses percentOf with the discount from getNagaDetails; as in the other discounted sums, any
     * failure is printed and rethrown.
     */
    public synchronized long sumNagaDiscounted() {

        long totalNagaAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getNagaAmount() != null)
                    if (datasets.get(i).getNagaAmount() != null && !datasets.get(i).getNagaAmount().equalsIgnoreCase("")) {
                        if (datasets.get(i).getNagaAmount().length() > 0) {
                            totalNagaAmount += LotteryUtils.percentOf(datasets.get(i).getNagaAmount(), ColokGameCache.getInstance().getNagaDetails().getDiscount());
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return totalNagaAmount;
    }

    /**
     * Uses subtractPercent with the Naga discount. A failure is printed and swallowed, so the
     * caller gets the total of the rows before it.
     */
    public synchronized long sumNagaDiscountedLoose() {

        long totalNagaAmount = 0;
        try {
            for (int i = 0; i < size(); i++) {
                if (datasets.get(i).getNagaAmount() != null)
                    if (datasets.get(i).getNagaAmount() != null && !datasets.get(i).getNagaAmount().equalsIgnoreCase("")) {
                        totalNagaAmount += LotteryUtils.subtractPercent(datasets.get(i).getNagaAmount(), ColokGameCache.getInstance().getNagaDetails().getDiscount());
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalNagaAmount;
    }
}
