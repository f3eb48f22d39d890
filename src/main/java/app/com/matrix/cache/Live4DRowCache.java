/*
 * Keeps the ordered rows of the Live 4D entry list in one synchronized instance created by
 * getInstance. Each row holds four one-character number fields, an amount and a disabled flag.
 * Rows are appended with addRow or addEmptyRows and then filled by index from a list of
 * BtLive4DDataFields by fillRows, updateRows or applyAmountToRows; whenever a row is filled from
 * that data, row i reads entry i. Disabled rows are the ones reloaded from the data, while enabled
 * rows take a typed amount or are blanked.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.BtLive4DDataFields;
import app.com.matrix.Models.Live4DRecyclerDataset;
import app.com.matrix.Utills.FormatUtils;

import java.util.ArrayList;

public class Live4DRowCache
{
    private ArrayList<Live4DRecyclerDataset> rows = null;

    private static Live4DRowCache instance;
    private Live4DRowCache()
    {

    }

    public static synchronized Live4DRowCache getInstance()
    {
        if (instance == null)
        {
            instance = new Live4DRowCache();
            instance.initList();
        }
        return instance;
    }

    private synchronized void initList()
    {
        if (rows == null)
        {
            rows = new ArrayList<>();
        }
    }

    public synchronized void addRow(Live4DRecyclerDataset row)
    {
        rows.add(row);
    }

    public synchronized int getCount()
    {
        return rows.size();
    }

    /**
     * Adds up the amounts of enabled rows only and skips null or empty amounts, so amounts "100",
     * "" and a disabled "50" total 100. A non-numeric amount ends the loop through the catch, and
     * the sum collected before it is returned.
     */
    public synchronized long totalFourDAmount()
    {
        long fourDAmount = 0;
        try
        {
            for (int i = 0; i < getCount(); i++)
            {
                if (!getRow(i).getRowDisbale() && rows.get(i).getFourDAmount() != null && !rows.get(i).getFourDAmount().equalsIgnoreCase("") && rows.get(i).getFourDAmount().length() > 0)
                    fourDAmount += Long.parseLong(rows.get(i).getFourDAmount());
            }
        }
        catch (Exception err)
        {
            err.printStackTrace();
        }
        return fourDAmount;
    }

    public synchronized void clearRows()
    {
        rows.removeAll(rows);
    }

    public synchronized Live4DRecyclerDataset getRow(int position)
    {
        return rows.get(position);
    }

    public synchronized void addEmptyRows(int noOfRows)
    {
        for (int i = 0; i < noOfRows; i++)
        {
            Live4DRecyclerDataset temp = new Live4DRecyclerDataset();
            temp.setTitle("");
            rows.add(temp);
        }
    }

    /**
     * dataToUpdate must reach the index of every disabled row, and each of those numbers needs at
     * least four characters; for number "1234" the four fields become "1", "2", "3" and "4".
     */
    public synchronized void applyAmountToRows(String amountToApply, ArrayList<BtLive4DDataFields> dataToUpdate)
    {
        for (int i = 0; i < getCount(); i++)
        {
            if (!getRow(i).getRowDisbale())
            {
                // Only enabled rows whose amount field is enabled take the new amount; the other
                // enabled rows keep theirs.
                if (getRow(i).getFourDAmountEnable())
                    rows.get(i).setFourDAmount(amountToApply);
            }
            else
            {
                rows.get(i).setEt1Value(String.valueOf( dataToUpdate.get(i).getNumber().charAt(0)));
                rows.get(i).setEt2Value(String.valueOf( dataToUpdate.get(i).getNumber().charAt(1)));
                rows.get(i).setEt3Value(String.valueOf( dataToUpdate.get(i).getNumber().charAt(2)));
                rows.get(i).setEt4Value(String.valueOf( dataToUpdate.get(i).getNumber().charAt(3)));
                rows.get(i).setFourDAmount( FormatUtils.stripSeparators(dataToUpdate.get(i).getAmount()));
                rows.get(i).setRowDisbale( true);
             }
        }
    }

    /**
     * Fills rows 0 to size-1 from the data, so the row list must already be at least that long. An
     * out-of-range index or a short number is caught, and the rows filled before it keep their new
     * values.
     */
    public synchronized void fillRows(ArrayList<BtLive4DDataFields> btLive4DDataFields, boolean disable)
    {
        try
        {
            for (int i = 0; i < btLive4DDataFields.size(); i++)
            {
                rows.get(i).setEt1Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(0)));
                rows.get(i).setEt2Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(1)));
                rows.get(i).setEt3Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(2)));
                rows.get(i).setEt4Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(3)));
                rows.get(i).setFourDAmount( FormatUtils.stripSeparators(btLive4DDataFields.get(i).getAmount()));
                rows.get(i).setRowDisbale( disable);
            }

        }catch (Exception ex){ex.printStackTrace();}

    }

    /**
     * Blanks every enabled row and reloads every disabled row from the entry at its own index;
     * when the data list is empty, disabled rows are left as they are.
     */
    public synchronized void updateRows(ArrayList<BtLive4DDataFields> btLive4DDataFields)
    {
        for (int i = 0; i < getCount(); i++)
        {
            if (!getRow(i).getRowDisbale())
            {

                rows.get(i).setFourDAmount("");
                rows.get(i).setEt1Value("");
                rows.get(i).setEt2Value("");
                rows.get(i).setEt3Value("");
                rows.get(i).setEt4Value("");

            }
            else
            {
                if(btLive4DDataFields.size()>0){
                    rows.get(i).setEt1Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(0)));
                    rows.get(i).setEt2Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(1)));
                    rows.get(i).setEt3Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(2)));
                    rows.get(i).setEt4Value(String.valueOf( btLive4DDataFields.get(i).getNumber().charAt(3)));
                    rows.get(i).setFourDAmount( FormatUtils.stripSeparators(btLive4DDataFields.get(i).getAmount()));
                    rows.get(i).setRowDisbale( true);
                }
            }
        }
    }
}
