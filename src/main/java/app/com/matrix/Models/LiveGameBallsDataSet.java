/*
 * A mutable holder for one ball: its number as a string, an int colour, a special flag, a long
 * btAmount and an animate flag. These default to empty, 0 and false.
 */
package app.com.matrix.Models;

public class LiveGameBallsDataSet {

    private String ballNumber = "";
    /**
     * An int that holds whatever colour value a caller passes. It stays 0 until setBallColor runs.
     */
    private int ballColor = 0;
    private boolean isSpecial = false;
    private long btAmount = 0;
    private boolean isAnimate = false;

    public int getBallColor(){return ballColor;}
    public String getBallNumber(){return ballNumber;}
    public long getBtAmount(){return btAmount;}
    public boolean isAnimate(){return isAnimate;}
    public boolean isSpecial(){return isSpecial;}

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }

    public void setBallColor(int ballColor) {
        this.ballColor = ballColor;
    }

    public void setBallNumber(String ballNumber) {
        this.ballNumber = ballNumber;
    }

    public void setBtAmount(long btAmount) {
        this.btAmount = btAmount;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }
}
