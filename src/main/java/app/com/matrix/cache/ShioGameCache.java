/*
 * Keeps the current Shio game's details and its list of shio names in one lazily created,
 * synchronized instance. ShioListCache reads getShio() to get the discount for its totals.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.ShioGameDetailsResponseModel;

import java.util.ArrayList;

public class ShioGameCache
{
    private ShioGameDetailsResponseModel.Shio shio = null;
    private ArrayList<String> shioNames = null;

    private static ShioGameCache instance;
    private ShioGameCache()
    {

    }

    public static synchronized ShioGameCache getInstance()
    {
        if (instance == null)
        {
            instance = new ShioGameCache();
            instance.initFields();
        }
        return instance;
    }

    private synchronized void initFields()
    {
        if (shio == null)
        {
            // Right after getInstance this is an empty Shio, not null; it only becomes null
            // through clearShioNames or setShio(null).
            shio = new ShioGameDetailsResponseModel.Shio();
        }
        if (shioNames == null)
        {
            shioNames = new ArrayList<>();
        }
    }

    public synchronized void setShio(ShioGameDetailsResponseModel.Shio shio)
    {
        this.shio = shio;
    }

    public synchronized ShioGameDetailsResponseModel.Shio getShio()
    {
        return shio;
    }

    public synchronized void setShioNames(ArrayList<String> shioNames)
    {
        this.shioNames = shioNames;
    }

    /**
     * Also sets shio to null, so getShio returns null and ShioListCache.totalDiscountedAmount
     * yields 0 until setShio stores new details.
     */
    public synchronized void clearShioNames()
    {
        shioNames.removeAll(shioNames);
        shio = null;
    }
}
