/*
 * A mutable holder for one list row: a title, three entered values and two amount strings, depan
 * and tengah, all starting empty.
 */
package app.com.matrix.Models;

public class TwoDDepanTengahRecyclerDataset {

    private String title = "";
    private String et1Value = "";
    private String et2Value = "";
    private String et3Value = "";
    private String depanAmount = "";
    private String tengahAmount = "";

    /**
     * An empty constructor. The initializers give every field an empty string, so getters return
     * null only after a setter has stored null.
     */
    public TwoDDepanTengahRecyclerDataset(){

    }


    public String getDepanAmount() {
        return depanAmount;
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

    public String getTengahAmount() {
        return tengahAmount;
    }

    public String getTitle(){return title;}

    /**
     * Stores the amount text as given, without parsing it into a number here.
     */
    public void setDepanAmount(String depanAmount) {
        this.depanAmount = depanAmount;
    }

    public void setEt1Value(String enteredValue) {
        this.et1Value = enteredValue;
    }

    public void setEt2Value(String et2Value) {
        this.et2Value = et2Value;
    }

    public void setEt3Value(String et3Value) {
        this.et3Value = et3Value;
    }

    public void setTengahAmount(String tengahAmount) {
        this.tengahAmount = tengahAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
