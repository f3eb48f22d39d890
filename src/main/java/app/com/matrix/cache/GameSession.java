/*
 * Keeps one process-wide copy of the current game's details and its list of chosen numbers,
 * created lazily with a default details object and an empty list. BetCart2 reads the details here
 * for discounts and prize rates. reset clears both, and getGameDetails then returns null until
 * setGameDetails is called again.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.LimaGameDetailsResponseModel;

import java.util.ArrayList;

public class GameSession {
    private static GameSession instance=null;
    private LimaGameDetailsResponseModel.Lima gameDetails=null;
    private ArrayList<String> selectedNumbers=null;

    private GameSession(){
    }

    public static synchronized GameSession getInstance(){
        if(instance==null){
            instance=new GameSession();
            instance.initFields();
        }
        return instance;
    }

    private synchronized void initFields(){
        if(gameDetails==null)gameDetails=new LimaGameDetailsResponseModel.Lima();
        if(selectedNumbers==null)selectedNumbers=new ArrayList<>();
    }

    public synchronized void setGameDetails(LimaGameDetailsResponseModel.Lima gameDetails){
        this.gameDetails=gameDetails;
    }

    public synchronized LimaGameDetailsResponseModel.Lima getGameDetails(){
        return gameDetails;
    }

    /**
     * The list is stored by reference, so a later reset empties the same list the caller passed
     * in.
     */
    public synchronized void setSelectedNumbers(ArrayList<String> selectedNumbers){
        this.selectedNumbers=selectedNumbers;
    }

    public synchronized void reset(){
        selectedNumbers.removeAll(selectedNumbers);
        gameDetails=null;
    }
}
