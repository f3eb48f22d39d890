/*
 * Keeps one process-wide list of ColokJituRecyclerDataset rows and totals stakes over them.
 * Callers fill it with addItem or addEmptyItems, read rows by index and ask for sums. Every public
 * method locks the store, so calls from different threads do not interleave.
 */
package app.com.matrix.Adapters;

import app.com.matrix.Models.ColokJituRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.ColokJituCache;

import java.util.ArrayList;

public class ColokJituStore {
    private static ColokJituStore instance = null;
    private ArrayList<ColokJituRecyclerDataset> items = null;

    private ColokJituStore() {
    }

    /**
     * The store is created lazily on the first call. The class lock stops two threads from
     * building two stores, and the list exists before the instance is returned.
     */
    public static synchronized ColokJituStore getInstance() {
        if (ColokJituStore.instance == null) {
            ColokJituStore.instance = new ColokJituStore();
            instance.ensureItems();
        }

        return ColokJituStore.instance;
    }

    private synchronized void ensureItems() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
    }

    public synchronized void addItem(ColokJituRecyclerDataset item) {
        this.items.add(item);
    }

    public synchronized int size() {
        return items.size();
    }

    /**
     * Adds an item's numeric value once for each checked position and skips items whose value is
     * null or empty. For example, a value of "500" with two checked positions adds 1000. Positions
     * are counted up to the size of LotteryUtils.getPartItems(), not the length of the item's own
     * array. A value that fails to parse, or any other exception, ends the scan and returns the
     * total so far.
     */
    public synchronized long sumCheckedValues() {
        long result = 0;
        try {
            for (int q = 0; q < size(); q++) {
                if (items.get(q).getBtValue() != null &&
                        !items.get(q).getBtValue().equalsIgnoreCase("") && items.get(q).getBtValue().length() > 0) {
                    for (int i = 0; i < LotteryUtils.getPartItems().size(); i++) {
                        if (items.get(q).getPosisiArray().get(i).isChecked()) {

                            result += Long.parseLong(items.get(q).getBtValue());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Runs the same scan as sumCheckedValues, but each checked position adds
     * LotteryUtils.percentOf of the value and the discount read from ColokJituCache.
     */
    public synchronized long sumCheckedDiscounted() {
        long result = 0;
        try {
            for (int q = 0; q < size(); q++) {
                if (items.get(q).getBtValue() != null &&
                        !items.get(q).getBtValue().equalsIgnoreCase("") && items.get(q).getBtValue().length() > 0) {
                    for (int i = 0; i < LotteryUtils.getPartItems().size(); i++) {
                        if (items.get(q).getPosisiArray().get(i).isChecked()) {

                            result += LotteryUtils.percentOf(items.get(q).getBtValue(),
                                    ColokJituCache.getInstance().getJitu().getDiscount());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public synchronized void clear() {
        this.items.removeAll(this.items);
    }

    public synchronized ColokJituRecyclerDataset getItem(int i) {
        return this.items.get(i);
    }

    public synchronized void addEmptyItems(int n) {
        for (int i = 0; i < n; i++) {
            ColokJituRecyclerDataset item = new ColokJituRecyclerDataset();
            item.setTitle("");
            items.add(item);
        }
    }

    /**
     * Returns true as soon as any position of the item at this index is checked. An index out of
     * range throws to the caller, because nothing here catches it.
     */
    public synchronized boolean hasCheckedAt(int index) {
        boolean result = false;
        for (int i = 0; i < items.get(index).getPosisiArray().size(); i++) {
            if (items.get(index).getPosisiArray().get(i).isChecked()) {
                result = true;
                break;
            }
        }
        return result;
    }
}
