/*
 * A mutable holder for one 4D row: a title, four entered values, an amount string and two flags,
 * fourDAmountEnable and rowDisbale, both starting false. There is no explicit constructor, so the
 * implicit one leaves these defaults in place.
 */
package app.com.matrix.Models;

public class Live4DRecyclerDataset {

    private String title = "";
    private String et1Value = "";
    private String et2Value = "";
    private String et3Value = "";
    private String et4Value = "";
    private String fourDAmount = "";
    /**
     * Both flags are boxed Boolean objects, so their setters accept null. Unboxing a null result
     * from the getter in an if condition throws a NullPointerException.
     */
    private Boolean fourDAmountEnable = false;
    private Boolean rowDisbale = false;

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

    public Boolean getFourDAmountEnable() {
        return fourDAmountEnable;
    }

    public Boolean getRowDisbale() {
        return rowDisbale;
    }


    public String getTitle(){return title;}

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

    public void setFourDAmountEnable(Boolean fourDAmountEnable) {
        this.fourDAmountEnable = fourDAmountEnable;
    }

    /**
     * Takes the boxed type, so setRowDisbale(null) stores null rather than false.
     */
    public void setRowDisbale(Boolean rowDisbale) {
        this.rowDisbale = rowDisbale;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
