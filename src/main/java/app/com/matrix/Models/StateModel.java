/*
 * Holds an amount, a type string and a position, starting as 0, empty and -1.
 */
package app.com.matrix.Models;

public class StateModel {
    long amount = 0;
    String type = "";
    /**
     * Starts at -1, not 0. setPosition stores any int without checks.
     */
    int position = -1;

    public long getAmount() {
        return amount;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
