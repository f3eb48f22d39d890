/*
 * Callback contract: implementers supply no-argument reset and refresh actions.
 */
package app.com.matrix.callback;

public interface RefreshCallback {

    public void reset();
    public void refresh();



}
