/*
 * A plain mutable holder with three tebak strings, a type, a _for string, a long btAmount and an
 * animate flag. Nothing here is serialized or validated.
 */
package app.com.matrix.Models;

public class Ball3GameDataSet {

    private String tebak = "";
    private String tebak2 = "";
    private String tebak3 = "";
    private String type = "";
    private String _for = "";
    /**
     * Stored as a long and starts at 0. setBtAmount accepts any value, including negatives.
     */
    private long btAmount = 0;
    /**
     * Starts false. The getter is isAnimate and the setter is setAnimate, which follows the
     * JavaBeans pattern for a boolean property.
     */
    private boolean isAnimate = false;

    public long getBtAmount(){return btAmount;}
    public String getTebak(){return tebak;}
    public String getTebak2(){return tebak2;}
    public String getTebak3(){return tebak3;}
    public String getType(){return type;}
    public String get_for(){return _for;}
    public boolean isAnimate(){return isAnimate;}

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }
    public void setBtAmount(long btAmount) {
        this.btAmount = btAmount;
    }
    public void setTebak(String tebak) {
        this.tebak = tebak;
    }
    public void setTebak2(String tebak2) {
        this.tebak2 = tebak2;
    }
    public void setTebak3(String tebak3) {
        this.tebak3 = tebak3;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void set_for(String _for) {
        this._for = _for;
    }
}
