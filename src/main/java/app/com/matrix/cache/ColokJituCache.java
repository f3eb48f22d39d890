/*
 * Keeps the current jitu detail and the list of selected numbers in one process-wide singleton,
 * with every access locked on the instance. getInstance creates it and fills both fields with
 * empty objects, setJitu and setSelectedNumbers replace them, and clear empties the number list in
 * place and drops the jitu.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.ColokJituGameDetailsResponseModel;

import java.util.ArrayList;

public class ColokJituCache {

    private ColokJituGameDetailsResponseModel.Jitu jitu;
    private ArrayList<String> selectedNumbers;
    private static ColokJituCache instance;

    private ColokJituCache(){
        this.jitu = null;
        this.selectedNumbers = null;
    }

    public static synchronized ColokJituCache getInstance(){

        if(instance == null){
            instance = new ColokJituCache();
            // Runs once, right after construction, so a fresh cache holds an empty Jitu and an
            // empty list rather than nulls.
            instance.ensureInitialized();
        }

        return instance;
    }

    private synchronized void ensureInitialized(){

        if(jitu == null){
            jitu = new ColokJituGameDetailsResponseModel.Jitu();
        }

        if(selectedNumbers == null){
            selectedNumbers = new ArrayList<>();
        }
    }

    public synchronized void setJitu(ColokJituGameDetailsResponseModel.Jitu jitu){
        this.jitu = jitu;
    }

    public synchronized ColokJituGameDetailsResponseModel.Jitu getJitu(){
        return this.jitu;
    }

    public synchronized void setSelectedNumbers(ArrayList<String> selectedNumbers){
        this.selectedNumbers = selectedNumbers;
    }

    public synchronized void clear(){
        // Empties the list object itself, so a list passed to setSelectedNumbers is cleared for
        // its caller as well; afterwards getJitu returns null until setJitu is called again.
        this.selectedNumbers.removeAll(selectedNumbers);
        this.jitu = null;
    }
}
