/*
 * Holds the current 4D, 3D and 2D game details plus a names list in a singleton that is created on
 * first use. FourThreeTwoDStore reads each part's discount from here when it computes its
 * discounted and percent totals. Each part is set and read separately, each time under the
 * instance lock.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.GameDetails4D3D2DResponseModel;

import java.util.ArrayList;

public class GameDetails4D3D2DHolder {
    private static GameDetails4D3D2DHolder instance=null;

    private GameDetails4D3D2DResponseModel.FourD fourD=null;
    private GameDetails4D3D2DResponseModel.ThreeD threeD=null;
    private GameDetails4D3D2DResponseModel.TwoD twoD=null;

    private ArrayList<String> names=null;

    private GameDetails4D3D2DHolder(){

    }

    public static synchronized GameDetails4D3D2DHolder getInstance(){
        if(instance==null){
            instance=new GameDetails4D3D2DHolder();
            instance.initFields();
        }
        return instance;
    }

    /**
     * All three parts start as empty model objects, so each getter returns non-null until reset is
     * called or its setter is given null.
     */
    private synchronized void initFields(){
        if(fourD==null){
            fourD=new GameDetails4D3D2DResponseModel.FourD();
        }
        if(threeD==null){
            threeD=new GameDetails4D3D2DResponseModel.ThreeD();
        }
        if(twoD==null){
            twoD=new GameDetails4D3D2DResponseModel.TwoD();
        }
        if(names==null){
            names=new ArrayList<>();
        }
    }

    public synchronized void setFourD(GameDetails4D3D2DResponseModel.FourD fourD) {
        this.fourD = fourD;
    }

    public synchronized GameDetails4D3D2DResponseModel.FourD getFourD(){
        return this.fourD;
    }

    public synchronized GameDetails4D3D2DResponseModel.ThreeD getThreeD() {
        return threeD;
    }

    public synchronized GameDetails4D3D2DResponseModel.TwoD getTwoD() {
        return twoD;
    }

    public synchronized void setThreeD(GameDetails4D3D2DResponseModel.ThreeD threeD) {
        this.threeD = threeD;
    }

    public synchronized void setTwoD(GameDetails4D3D2DResponseModel.TwoD twoD) {
        this.twoD = twoD;
    }

    public synchronized void setNames(ArrayList<String> names) {
        this.names = names;
    }

    /**
     * Sets all three parts to null together. Until each one is set again, the matching discounted
     * and percent totals in FourThreeTwoDStore stop at their first non-empty row and return 0. The
     * names list is emptied in place.
     */
    public synchronized void reset(){
        names.removeAll(names);
        fourD=null;
        threeD=null;
        twoD=null;
    }
}
