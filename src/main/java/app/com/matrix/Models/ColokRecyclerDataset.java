/*
 * A mutable holder for one list row: a title, three entered values and three amount strings
 * labelled bebas, bebas2D and naga. Every field starts as an empty string rather than null, and
 * the amounts stay as text with no parsing here.
 */
package app.com.matrix.Models;

public class ColokRecyclerDataset {

    private String title = "";
    private String et1Value = "";
    private String et2Value = "";
    private String et3Value = "";
    private String bebasAmount = "";
    private String bebas2DAmount = "";
    private String nagaAmount = "";

    /**
     * An empty constructor. The field initializers already set every value, so a getter called
     * before any setter returns "".
     */
    public ColokRecyclerDataset(){

    }

    public String getBebas2DAmount(){return bebas2DAmount;}
    public String getBebasAmount() {
        return bebasAmount;
    }
    public String getEt1Value() {
        return et1Value;
    }
    public String getEt2Value() {
        return et2Value;
    }
    public String getEt3Value() {
        return et3Value;
    }
    public String getNagaAmount() {
        return nagaAmount;
    }
    public String getTitle(){return title;}

    public void setBebas2DAmount(String bebas2DAmount) {
        this.bebas2DAmount = bebas2DAmount;
    }

    public void setBebasAmount(String bebasAmount) {
        this.bebasAmount = bebasAmount;
    }

    /**
     * Any string, including null, is stored as given. The empty-string default therefore holds
     * only until a setter runs.
     */
    public void setEt1Value(String enteredValue) {
        this.et1Value = enteredValue;
    }

    public void setEt2Value(String et2Value) {
        this.et2Value = et2Value;
    }

    public void setEt3Value(String et3Value) {
        this.et3Value = et3Value;
    }

    public void setNagaAmount(String nagaAmount) {
        this.nagaAmount = nagaAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
