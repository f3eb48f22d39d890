/*
 * Holds one entry for a checkbox list: a label, an image resource id and a checked flag that
 * starts false and is flipped by callers such as CheckboxListAdapter.
 */
package app.com.matrix.Adapters;

public class CheckableItem {

    private String label;
    private int imageResId;
    private boolean checked;

    public CheckableItem(String label, int imageResId) {
        this.label = label;
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return this.imageResId;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
