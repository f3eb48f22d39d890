/*
 * Keeps the game list in a singleton that is created on first use. It holds two lists: copies of
 * GameListResponseModel entries and their names. addModels copies each incoming entry, then calls
 * populateNames to add names to the names list. The names list can therefore stay aligned with the
 * models only when clear is called between batches.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.GameListResponseModel;

import java.util.ArrayList;

public class GameListManager {
    private static GameListManager instance=null;

    private ArrayList<GameListResponseModel> models=null;
    private ArrayList<String> names=null;

    private GameListManager(){

    }

    public static synchronized GameListManager getInstance(){
        if(instance==null){
            instance=new GameListManager();
            instance.initLists();
        }
        return instance;
    }

    private synchronized void initLists(){
        if(models==null){
            models=new ArrayList<>();
        }
        if(names==null){
            names=new ArrayList<>();
        }
    }

    /**
     * Each entry is copied into a new model that keeps only gameId, name and slug; other fields of
     * the input are not kept. A null array throws NullPointerException when its length is read.
     */
    public synchronized void addModels(GameListResponseModel[] gameListResponseModels){
        for(int i=0;i<gameListResponseModels.length;i++){
            GameListResponseModel gameListResponseModel=new GameListResponseModel();
            gameListResponseModel.setGameId(gameListResponseModels[i].getGameId());
            gameListResponseModel.setName(gameListResponseModels[i].getName());
            gameListResponseModel.setSlug(gameListResponseModels[i].getSlug());
            models.add(gameListResponseModel);
        }
        populateNames();
    }

    public synchronized void clear(){
        models.removeAll(models);
        names.removeAll(names);
    }

    public synchronized int size(){
        return models.size();
    }

    /**
     * Both getters return the internal list itself, so any change the caller makes skips the lock
     * and changes the cache.
     */
    public synchronized ArrayList<GameListResponseModel> getModels(){
        return models;
    }

    public synchronized ArrayList<String> getNames() {
        return names;
    }

    public synchronized GameListResponseModel getModel(int i){
        return models.get(i);
    }

    /**
     * Adds the name of every stored model, not only the new ones. For example, adding two models
     * and then one more without clear leaves three models and five names.
     */
    public synchronized void populateNames(){
        for(int i=0;i<models.size();i++){
            names.add(models.get(i).getName());
        }
    }
}
