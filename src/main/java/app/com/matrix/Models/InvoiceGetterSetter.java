/*
 * Holds five strings for one invoice line: no, game, beli, bayar and total. Nothing is computed
 * here, so total is returned exactly as passed in and is not derived from beli or bayar.
 */
package app.com.matrix.Models;

public class InvoiceGetterSetter {
    String no;
    String game;
    String beli;
    String bayar;
    String total;


    public String getBayar() {
        return bayar;
    }

    public String getBeli() {
        return beli;
    }

    public String getGame() {
        return game;
    }

    public String getNo() {
        return no;
    }

    public String getTotal() {
        return total;
    }

    public void setBayar(String bayar) {
        this.bayar = bayar;
    }

    public void setBeli(String beli) {
        this.beli = beli;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The only constructor. All five arguments are strings in the order no, game, beli, bayar,
     * total, so arguments passed in the wrong order still compile.
     */
    public InvoiceGetterSetter(String no, String game, String beli, String bayar, String total){
        this.no = no;
        this.game = game;
        this.beli = beli;
        this.bayar = bayar;
        this.total = total;
    }
}
