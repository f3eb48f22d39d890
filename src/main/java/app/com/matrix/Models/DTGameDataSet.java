/*
 * A mutable holder for a card number, a card type, a long btAmount and an animate flag, starting
 * as empty, zero and false.
 */
package app.com.matrix.Models;

public class DTGameDataSet {

    private String cardNumber = "";
    /**
     * Kept as a long, so values beyond the int range fit. setBtAmount does no range check.
     */
    private long btAmount = 0;
    private String cardType = "";
    private boolean isAnimate = false;

    public long getBtAmount(){return btAmount;}
    public String getCardNumber(){return cardNumber;}
    public String getCardType(){return cardType;}
    public boolean isAnimate(){return isAnimate;}

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }

    public void setBtAmount(long btAmount) {
        this.btAmount = btAmount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
