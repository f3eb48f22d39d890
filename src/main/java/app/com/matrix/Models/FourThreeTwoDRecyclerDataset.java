/*
 * A mutable holder for one list row: a title, four entered values and three amount strings for 4D,
 * 3D and 2D. Every field starts as an empty string, and each setter replaces exactly one field, so
 * code that rebuilds a row must set every value it needs.
 */
package app.com.matrix.Models;

public class FourThreeTwoDRecyclerDataset {

    private String title = "";
    private String et1Value = "";
    private String et2Value = "";
    private String et3Value = "";
    private String et4Value = "";
    private String fourDAmount = "";
    private String threeDAmount = "";
    private String twoDAmount = "";

    /**
     * Does nothing, because the defaults come from the field initializers, which run before this
     * body.
     */
    public FourThreeTwoDRecyclerDataset(){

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
    public String getEt4Value() {
        return et4Value;
    }
    public String getFourDAmount() {
        return fourDAmount;
    }
    public String getThreeDAmount() {
        return threeDAmount;
    }
    public String getTitle(){return title;}
    public String getTwoDAmount() {
        return twoDAmount;
    }

    /**
     * Stores the value as et1Value. The setters for et2 through et4 work the same way, with no
     * trimming or validation.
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
    public void setEt4Value(String et4Value) {
        this.et4Value = et4Value;
    }
    public void setFourDAmount(String fourDAmount) {
        this.fourDAmount = fourDAmount;
    }
    public void setThreeDAmount(String threeDAmount) {
        this.threeDAmount = threeDAmount;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTwoDAmount(String twoDAmount) {
        this.twoDAmount = twoDAmount;
    }
}
