/*
 * Holds one row of pool game data as six strings, filled through the constructor and then read or
 * changed through plain getters and setters; it carries no JSON mapping annotations, so the code
 * that builds it supplies every value itself.
 */
package app.com.matrix.Models.ResponseModel;

public class PoolGameResponseModel {

    private String Sno, guess, bt, discount, pay, x_win;

    public PoolGameResponseModel(String sno, String guess, String bt, String discount, String pay, String x_win) {
        // The field is capitalised while the parameter is not, so a plain assignment without this
        // is enough to reach the field.
        Sno = sno;
        this.guess = guess;
        this.bt = bt;
        this.discount = discount;
        this.pay = pay;
        this.x_win = x_win;
    }

    public String getBt() {
        return bt;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGuess() {
        return guess;
    }

    public String getPay() {
        return pay;
    }

    public String getSno() {
        return Sno;
    }

    public String getX_win() {
        return x_win;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGuess(String guess) {
        this.guess = guess;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setSno(String sno) {
        Sno = sno;
    }

    public void setX_win(String x_win) {
        this.x_win = x_win;
    }
}
