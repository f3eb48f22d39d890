package app.com.matrix.Utills;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.com.matrix.R;

/**
 * The Class FlipmeterSpinner shows a single digit of the flipmeter.
 */
public class FlipmeterSpinner extends RelativeLayout {

    /** The spinner view. */
    private View spinnerView = null;
    /** The animator. */
    private FlipMeterSpinner animator = null;
    /** The current digit. */
    private int currentDigit;
    /** The app context. */
    private Context context;

    /**
     * Instantiates a new flipmeter spinner.
     */
    public FlipmeterSpinner(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Instantiates a new flipmeter spinner.
     */
    public FlipmeterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Instantiates a new flipmeter spinner.
     */
    public FlipmeterSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Inflate inner view structure.
     */
    private void inflateView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        spinnerView = layoutInflater.inflate(R.layout.view_flipmeter_spinner, this);
    }

    /**
     * Initialize spinner layout.
     */
    private void initView() {
        inflateView();
        animator = new FlipMeterSpinner(context, getId(), spinnerView, null);
    }

    /**
     * Gets the current digit.
     */
    public int getCurrentDigit() {
        return this.currentDigit;
    }

    /**
     * Gets the spinner view.
     */
    public View getFlipmeterSpinner() {
        return spinnerView;
    }

    /**
     * animates to the provided digit
     */
    public void setDigit(int digit, boolean animate) {
        animator.setValue(digit, animate);
    }
}
