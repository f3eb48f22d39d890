/*
 * Holds one shared list of invoice detail values that can be replaced, appended to or emptied,
 * with every method locking the instance.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.InvoiceDetailsResponseModel;

import java.util.ArrayList;

public class InvoiceDetailsCache {

    private static InvoiceDetailsCache instance = null;

    private ArrayList<InvoiceDetailsResponseModel.Value> valueList = null;

    private InvoiceDetailsCache() {
    }

    public static synchronized InvoiceDetailsCache getInstance() {

        if (instance == null) {
            instance = new InvoiceDetailsCache();

            instance.initValueList();
        }

        return instance;
    }

    private synchronized void initValueList() {
        if (valueList == null) {
            valueList = new ArrayList<>();
        }
    }

    /**
     * Swaps in the caller's list, so a list obtained earlier from getValueList no longer reflects
     * the cache.
     */
    public synchronized void setValueList(ArrayList<InvoiceDetailsResponseModel.Value> valueList) {
        this.valueList = valueList;
    }

    public synchronized int getValueCount() {
        return valueList.size();
    }

    public synchronized ArrayList<InvoiceDetailsResponseModel.Value> getValueList() {
        return valueList;
    }

    /**
     * Empties the current list in place, so earlier references from getValueList see it empty.
     */
    public synchronized void clearValueList() {
        valueList.removeAll(valueList);
    }

    /**
     * Appends to whichever list is current, so values accumulate across calls until cleared or
     * replaced.
     */
    public synchronized void addValues(ArrayList<InvoiceDetailsResponseModel.Value> values) {
        valueList.addAll(values);
    }
}
