/*
 * Holds one process-wide set of Colok game details: three detail objects and a list of numbers,
 * created empty on the first getInstance and replaced through the setters. Every instance method
 * is synchronized on the instance. clearAll empties the numbers list and sets the three details to
 * null; initialize does not run again afterwards, so the getters return null until the matching
 * setter is called.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.ColokGameDetailsResponseModel;

import java.util.ArrayList;

public class ColokGameCache {

    private ColokGameDetailsResponseModel.Bebas bebasDetails = null;
    private ColokGameDetailsResponseModel.Bebas2D bebas2DDetails = null;
    private ColokGameDetailsResponseModel.Naga nagaDetails = null;
    private ArrayList<String> numbers = null;

    private static ColokGameCache instance = null;

    private ColokGameCache() {

    }

    public static synchronized ColokGameCache getInstance() {
        if (instance == null) {
            instance = new ColokGameCache();

            // Initialize the attributes
            instance.initialize();
        }
        return instance;
    }

    /**
     * Fills only the fields that are still null; getInstance calls it once.
     */
    private synchronized void initialize() {
        if(bebasDetails == null) {
            bebasDetails = new ColokGameDetailsResponseModel.Bebas();
        }

        if(bebas2DDetails == null) {
            bebas2DDetails = new ColokGameDetailsResponseModel.Bebas2D();
        }

        if(nagaDetails == null) {
            nagaDetails = new ColokGameDetailsResponseModel.Naga();
        }

        if(numbers == null) {
            numbers = new ArrayList<>();
        }
    }

    public synchronized void setBebasDetails(ColokGameDetailsResponseModel.Bebas bebasDetails) {
        this.bebasDetails = bebasDetails;
    }

    public synchronized ColokGameDetailsResponseModel.Bebas2D getBebas2DDetails() {
        return bebas2DDetails;
    }

    public synchronized ColokGameDetailsResponseModel.Bebas getBebasDetails() {
        return bebasDetails;
    }

    public synchronized ColokGameDetailsResponseModel.Naga getNagaDetails() {
        return nagaDetails;
    }

    public synchronized void setBebas2DDetails(ColokGameDetailsResponseModel.Bebas2D bebas2DDetails) {
        this.bebas2DDetails = bebas2DDetails;
    }

    public synchronized void setNagaDetails(ColokGameDetailsResponseModel.Naga nagaDetails) {
        this.nagaDetails = nagaDetails;
    }

    public synchronized void setNumbers(ArrayList<String> numbers) {
        this.numbers = numbers;
    }

    public synchronized void clearAll() {
        // Empties whichever list is stored at the time, which after setNumbers is the caller's own
        // list.
        numbers.removeAll(numbers);
        bebasDetails=null;
        bebas2DDetails=null;
        nagaDetails=null;
    }
}
