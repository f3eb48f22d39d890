/*
 * Keeps the Shio bet rows in one lazily created, synchronized instance, each row with a name, a
 * value and a bet amount. addDatasets copies rows in, and the two total methods walk every row;
 * the discounted total also reads the discount from ShioGameCache.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ShioListRecyclerDataset;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;

public class ShioListCache {
    private ArrayList<ShioListRecyclerDataset> datasets = null;

    private static ShioListCache instance;
    private ShioListCache()
    {

    }

    public static synchronized ShioListCache getInstance()
    {
        if (instance == null)
        {
            instance = new ShioListCache();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList()
    {
        if (datasets == null)
        {
            datasets = new ArrayList<>();
        }
    }

    /**
     * Copies only name and val into new objects, so amounts already set on the input rows are not
     * carried over, and later edits to the inputs do not reach the cache.
     */
    public synchronized void addDatasets(ShioListRecyclerDataset[] dataset)
    {
        for (int i = 0; i < dataset.length; i++)
        {
            ShioListRecyclerDataset temp = new ShioListRecyclerDataset();
            temp.setName(dataset[i].getName());
            temp.setVal(dataset[i].getVal());
            datasets.add(temp);
        }
    }

    public synchronized int getCount()
    {
        return datasets.size();
    }

    /**
     * Sums parseable bet amounts and skips null or empty ones. A non-numeric amount is thrown to
     * the caller as a NumberFormatException.
     */
    public synchronized long totalBetAmount()
    {
        long batAmount = 0;
        try
        {
            for (int i = 0; i < getCount(); i++)
            {
                if (datasets.get(i).getBtAmount()!=null&&
                        datasets.get(i).getBtAmount() != null && !datasets.get(i).getBtAmount().equalsIgnoreCase("") && datasets.get(i).getBtAmount().length() > 0)
                    batAmount += Long.parseLong(datasets.get(i).getBtAmount());
            }
        }
        catch (Exception err)
        {
            err.printStackTrace();
            throw err;
        }
        return batAmount;

    }


    /**
     * Adds LotteryUtils.percentOf of each non-empty amount and the shio discount. Any exception is
     * caught and the sum so far is returned, so when ShioGameCache holds no shio the result is 0.
     */
    public synchronized long totalDiscountedAmount()
    {
        long discountedAmount = 0;
        try
        {
            for (int i = 0; i < getCount(); i++)
            {
                if (datasets.get(i).getBtAmount()!=null&&
                        datasets.get(i).getBtAmount() != null && !datasets.get(i).getBtAmount().equalsIgnoreCase("") && datasets.get(i).getBtAmount().length() > 0)
                    discountedAmount += LotteryUtils.percentOf(datasets.get(i).getBtAmount(), ShioGameCache.getInstance().getShio().getDiscount());
            }
        }
        catch (Exception err)
        {
            err.printStackTrace();
        }
        return discountedAmount;
    }

    public synchronized ShioListRecyclerDataset getDataset(int position)
    {
        return datasets.get(position);
    }

    /**
     * Empties the list in place, so getCount returns 0 afterwards; rows returned earlier by
     * getDataset remain usable but are no longer held here.
     */
    public synchronized void clearDatasets()
    {
        datasets.removeAll(datasets);
    }
}
