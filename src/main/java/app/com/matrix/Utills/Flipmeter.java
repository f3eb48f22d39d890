package app.com.matrix.Utills;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.com.matrix.R;

/**
 * The Class Flipmeter is a three-digit counter made of flip spinners.
 */
public class Flipmeter extends LinearLayout {

    /** The spinners. */
    private FlipmeterSpinner[] spinners;
    /** The value of counter. */
    private int value;
    /** The count. */
    private int count = 0;

    /**
     * Instantiates a new flipmeter.
     */
    public Flipmeter(Context context) {
        super(context);
        initViews();
    }

    /**
     * Instantiates a new flipmeter.
     */
    public Flipmeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Initialize UI views.
     */
    private void initViews() {

        spinners = new FlipmeterSpinner[3];

        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_flipmeter, this, true);

        spinners[0] = findViewById(R.id.widget_flipmeter_spinner_1);
        spinners[1] = findViewById(R.id.widget_flipmeter_spinner_10);
        spinners[2] = findViewById(R.id.widget_flipmeter_spinner_100);
    }

    /**
     * Gets the value.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Sets the value.
     */
    public void setValue(final int value, final boolean animate) {
        this.value = value;
        int workingValue = value;

        for (int i = 2; i > 0; i--) {

            final int exp = (int) Math.pow(10, i);
            final int v = (int) Math.floor(workingValue / exp);

            workingValue -= v * exp;

            spinners[i].setDigit(v, animate);
            updateCount(animate);
        }

        spinners[0].setDigit(workingValue, animate);
        updateCount(animate);
    }

    /**
     * Increments or decrements the count, or only returns it when state is null.
     */
    private synchronized int updateCount(Boolean state) {
        if (state == null)
            return this.count;
        if (state)
            this.count++;
        else
            this.count--;
        return this.count;
    }
}
