/*
 * Holds the current TwoD4Game and a names list in a singleton that is created on first use.
 * BetDatasetStore reads the game's discount from here.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.TwoD4GameDetailsResponseModel;

import java.util.ArrayList;

public class GameDataStore {
    private static GameDataStore instance=null;

    private TwoD4GameDetailsResponseModel.TwoD4Game game=null;
    private ArrayList<String> names=null;

    private GameDataStore(){

    }

    public static synchronized GameDataStore getInstance(){
        if(instance==null){
            instance=new GameDataStore();
            instance.initFields();
        }
        return instance;
    }

    /**
     * Starting with an empty game object means getGame returns non-null until reset is called or
     * setGame is given null.
     */
    private synchronized void initFields(){
        if(game==null){
            game=new TwoD4GameDetailsResponseModel.TwoD4Game();
        }
        if(names==null){
            names=new ArrayList<>();
        }
    }

    public synchronized void setGame(TwoD4GameDetailsResponseModel.TwoD4Game game) {
        this.game = game;
    }

    public synchronized TwoD4GameDetailsResponseModel.TwoD4Game getGame(){
        return this.game;
    }

    public synchronized void setNames(ArrayList<String> names) {
        this.names = names;
    }

    /**
     * After reset, getGame returns null until setGame is called, so BetDatasetStore's discounted
     * total returns 0 until then. The names list is emptied in place.
     */
    public synchronized void reset(){
        names.removeAll(names);
        game=null;
    }
}
