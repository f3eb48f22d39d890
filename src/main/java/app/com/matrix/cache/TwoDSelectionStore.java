/*
 * Holds the current 2D depan and tengah game detail objects and a list of selection strings in one
 * shared instance. TwoDRowStore reads the depan and tengah discounts from it. The first
 * getInstance call fills all three fields with empty objects.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.DepanTengahGameDetailsResponseModel.TwoDDepan;
import app.com.matrix.Models.ResponseModel.DepanTengahGameDetailsResponseModel.TwoDTengah;

import java.util.ArrayList;

public class TwoDSelectionStore {

    private static TwoDSelectionStore ourInstance;
    private TwoDDepan twoDDepan;
    private TwoDTengah twoDTengah;
    private ArrayList<String> selections;

    public static synchronized TwoDSelectionStore getInstance(){
        if (ourInstance == null){
            ourInstance = new TwoDSelectionStore();
            ourInstance.initialize();
        }
        return ourInstance;
    }


    private TwoDSelectionStore(){
        this.twoDDepan = null;
        this.twoDTengah = null;
        this.selections = null;
    }

    private synchronized void initialize(){
        if (twoDDepan == null)
            twoDDepan = new TwoDDepan();
        if (twoDTengah == null)
            twoDTengah = new TwoDTengah();
        if (selections == null)
            selections = new ArrayList<>();
    }

    public synchronized TwoDDepan getTwoDDepan() {
        return twoDDepan;
    }

    public synchronized TwoDTengah getTwoDTengah() {
        return twoDTengah;
    }

    public synchronized void setTwoDDepan(TwoDDepan twoDDepan) {
        this.twoDDepan = twoDDepan;
    }

    public synchronized void setTwoDTengah(TwoDTengah twoDTengah) {
        this.twoDTengah = twoDTengah;
    }

    public synchronized void setSelections(ArrayList<String> selections) {
        // Stores the caller's list itself, so reset later empties that list too.
        this.selections = selections;
    }

    /***
     * Method for clearing twoDDepan, twoDTengah and selections
     */
    public synchronized void reset(){
        // After reset, both getters return null until the setters run again, and TwoDRowStore's
        // discounted sums return 0 in the meantime.
        selections.removeAll(selections);
        twoDDepan = null;
        twoDTengah = null;
    }

}
