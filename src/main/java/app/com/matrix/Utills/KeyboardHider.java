/*
 * Hides the soft keyboard when the user taps outside the focused text field. Construction, through
 * attach or attachToActivity, walks the view tree once and gives the root, the scrolling
 * containers and the clickable non-text views an OnTouchListener that calls handleTouch; views
 * added later get none. handleTouch reacts only to ACTION_DOWN and hides the keyboard when the
 * touch falls outside the focused EditText's screen bounds. hideKeyboard hides it from the focused
 * view without any touch check.
 */
package app.com.matrix.Utills;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class KeyboardHider {

    /**
     * A null viewGroup falls back to the activity's content root. Children are wired first, and
     * the root's own listener then handles touches that reach the root itself.
     */
    private KeyboardHider(final Activity activity, ViewGroup viewGroup) {
        if (viewGroup == null) {
            viewGroup = (ViewGroup) activity
                    .findViewById(android.R.id.content);
        }
        attachToChildren(viewGroup, activity);
        viewGroup.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                return handleTouch(activity, event);
            }
        });
    }

    /**
     * The instance is not stored; only the listeners it installs keep it reachable.
     */
    public static void attach(final Activity activity, final ViewGroup viewGroup) {
        new KeyboardHider(activity, viewGroup);
    }

    public static void attachToActivity(final Activity activity) {
        attach(activity, null);
    }


    public static void hideKeyboard(final Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * ScrollView, NestedScrollView, AbsListView and RecyclerView get a listener and are not
     * descended into. Any other ViewGroup is walked recursively without a listener of its own. A
     * View holds one OnTouchListener, so this replaces one the app set earlier.
     */
    private void attachToChildren(final ViewGroup viewGroup, final Activity activity) {
        if (viewGroup == null) return;

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View subView = viewGroup.getChildAt(i);

            if (subView instanceof ScrollView) {
                subView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return handleTouch(activity, event);
                    }
                });
            } else if (subView instanceof NestedScrollView) {
                subView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return handleTouch(activity, event);
                    }
                });
            } else if (subView instanceof AbsListView) {
                subView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return handleTouch(activity, event);
                    }
                });
            } else if (subView instanceof RecyclerView) {
                subView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return handleTouch(activity, event);
                    }
                });
            } else if (subView instanceof ViewGroup) {
                attachToChildren((ViewGroup) subView, activity);
            }


            // TextView and its subclasses, EditText included, are left out, so a tap on a
            // clickable text view does not hide the keyboard through this path.
            if (subView.isClickable()) {
                if (!(subView instanceof TextView) && !(subView instanceof EditText)) {
                    subView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return handleTouch(activity, event);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns false so the event still reaches the view's own scrolling or click handling.
     */
    public boolean handleTouch(Activity activity, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = activity.getCurrentFocus();
            if (view != null && isTouchOutsideInput(view, event)) {
                hideSoftInput(activity, view.getWindowToken());
            }
        }
        return false;
    }

    /**
     * Both sides use screen coordinates. Example: a field at (100, 200) sized 300 by 80 spans to
     * (400, 280); a touch at (150, 250) returns false and the keyboard stays, while a touch at
     * (150, 300) returns true. A focused view that is not an EditText always counts as outside.
     */
    private boolean isTouchOutsideInput(View view, MotionEvent event) {
        if (view instanceof EditText && view instanceof TextView) {
            final Rect outRect = new Rect();
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            outRect.set(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight());
            if (outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                return false;
            }
        }
        return true;
    }

    private void hideSoftInput(final Activity activity, final IBinder windowToken) {
        // getWindowToken is null while the view is not attached to a window, and then nothing is
        // hidden.
        if (windowToken != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
