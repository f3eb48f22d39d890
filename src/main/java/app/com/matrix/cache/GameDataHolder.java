/*
 * Holds the current TwoD2Game and a names list in a singleton that is created on first use.
 * BetCart reads the game's prize and discount fields from here.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.TwoD2GameDetailsResponseModel;

import java.util.ArrayList;

public class GameDataHolder {
    private static GameDataHolder instance=null;

    private TwoD2GameDetailsResponseModel.TwoD2Game game=null;
    private ArrayList<String> names=null;

    private GameDataHolder(){

    }

    public static synchronized GameDataHolder getInstance(){
        if(instance==null){
            instance=new GameDataHolder();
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
            game=new TwoD2GameDetailsResponseModel.TwoD2Game();
        }
        if(names==null){
            names=new ArrayList<>();
        }
    }

    public synchronized void setGame(TwoD2GameDetailsResponseModel.TwoD2Game game) {
        this.game = game;
    }

    public synchronized TwoD2GameDetailsResponseModel.TwoD2Game getGame(){
        return this.game;
    }

    public synchronized void setNames(ArrayList<String> names) {
        this.names = names;
    }

    /**
     * After reset, getGame returns null until setGame is called, so BetCart's prize lookups throw
     * until then. The names list is emptied in place, so this also empties any list that was
     * passed to setNames.
     */
    public synchronized void reset(){
        names.removeAll(names);
        game=null;
    }
}
