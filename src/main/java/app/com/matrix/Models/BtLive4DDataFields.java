/*
 * A Gson model for rows with nine JSON keys: row, number, numbers, buyer, amount, prize, disk,
 * menang and ket. Each key is stored as a string in the field of the same name. Alongside one
 * getter and setter per field, two extra accessor pairs read and write existing fields under other
 * names.
 */
package app.com.matrix.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BtLive4DDataFields {
    @SerializedName("row")
    @Expose
    private String row;

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("numbers")
    @Expose
    private String numbers;
    @SerializedName("buyer")
    @Expose
    private String buyer;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("prize")
    @Expose
    private String prize;
    @SerializedName("disk")
    @Expose
    private String disk;
    @SerializedName("menang")
    @Expose
    private String menang;
    @SerializedName("ket")
    @Expose
    private String ket;

    public String getAmount() {
        return amount;
    }

    /**
     * Returns amount, the same field getAmount returns. There is no separate bt field, so setBt
     * and setAmount overwrite each other.
     */
    public String getBt() {
        return amount;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getDisk() {
        return disk;
    }

    public String getKet() {
        return ket;
    }

    public String getMenang() {
        return menang;
    }

    /**
     * Returns numbers, which comes from the JSON key numbers, not number. getNumber reads the
     * other field.
     */
    public String getNum() {
        return numbers;
    }

    public String getNumber() {
        return number;
    }

    public String getPrize() {
        return prize;
    }

    public String getRow() {
        return row;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBt(String bt) {
        this.amount = bt;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setDisk(String disk) {
        this.disk = disk;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public void setMenang(String menang) {
        this.menang = menang;
    }

    /**
     * Writes numbers. For example, after setNum("12"), getNum returns "12" and getNumber is
     * unchanged.
     */
    public void setNum(String num) {
        this.numbers = num;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setRow(String row) {
        this.row = row;
    }
}
