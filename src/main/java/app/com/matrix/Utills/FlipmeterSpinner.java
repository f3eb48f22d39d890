/*
 * Shows one digit as a split-flap tile made of four half-digit images, and either jumps straight
 * to a digit or rolls forward to it one flip at a time. The outer view inflates its layout into
 * itself and hands it to a private animator. setDigit passes the digit on; the animator stores it
 * as the target, reads the digit now shown from an image tag, and starts a two-stage flip. Each
 * animation's end callback starts the next stage or the next flip, so flipping continues until the
 * shown digit equals the target. Digits only move upward, wrapping from 9 to 0.
 */
package app.com.matrix.Utills;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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
        // The context is stored before initView because inflateView and the animator both read
        // this field.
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
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // spinnerView is this spinner itself and the animator finds the four images among its
        // children.
        spinnerView = layoutInflater.inflate(R.layout.view_flipmeter_spinner, this);
    }

    /**
     * Initialize spinner layout.
     */
    private void initView() {
        inflateView();
        // The position is the view id at construction; the listener is null, so finishing a flip
        // notifies nobody.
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
        // Records the clamped target at once, before any flip has run; setDigit(12, true) stores 9
        // here, and the animator clamps the raw 12 to 9 itself.
        this.currentDigit = Math.max(0, Math.min(9, digit));
        animator.setValue(digit, animate);
    }

    /**
     * Drives the flip: the front upper half folds down to the middle, then the front lower half
     * unfolds from it, with the back images showing the next digit underneath; each image's tag
     * holds the digit it shows.
     */
    private static final class FlipMeterSpinner implements Animation.AnimationListener {

        private Context context;
        private ImageView backUpperImage = null;
        private ImageView backLowerImage = null;
        private ImageView frontUpperImage = null;
        private ImageView frontLowerImage = null;
        private Animation animToMiddle;
        private Animation animFromMiddle;
        /**
         * targetDigit is where flipping must stop; currentDigit is the digit read back from an
         * image tag after each step.
         */
        private int targetDigit = 0;
        private int currentDigit = 0;
        private OnFlipFinishedListener listener;
        private int position;

        public interface OnFlipFinishedListener {
            void onFlipFinished(int position);
        }

        public FlipMeterSpinner(Context context, int position, View search, OnFlipFinishedListener listener) {
            this.context = context;
            this.position = position;
            this.listener = listener;
            backUpperImage = search.findViewById(R.id.FlipMeterSpinner_image_back_upper);
            backLowerImage = search.findViewById(R.id.FlipMeterSpinner_image_back_lower);
            frontUpperImage = search.findViewById(R.id.FlipMeterSpinner_image_front_upper);
            frontLowerImage = search.findViewById(R.id.FlipMeterSpinner_image_front_lower);

            initViews();
        }


        private void wrapDigit() {
            // Steps forward by one and holds the result to 0..9 instead of wrapping; advance then
            // overwrites currentDigit from a tag.
            currentDigit = currentDigit + 1;
            if (currentDigit < 0) currentDigit = 0;
            if (currentDigit > 9) currentDigit = 9;
        }

        private void initViews() {
            // Starting tags of 0 make readTag return 0 until a digit image has been applied.
            backUpperImage.setTag(0);
            backLowerImage.setTag(0);
            frontUpperImage.setTag(0);
            frontLowerImage.setTag(0);

            animToMiddle = AnimationUtils.loadAnimation(context, R.anim.flip_point_to_middle);
            animToMiddle.setAnimationListener(this);
            animFromMiddle = AnimationUtils.loadAnimation(context, R.anim.flip_point_from_middle);
            animFromMiddle.setAnimationListener(this);
        }

        private void notifyIfSettled() {
            // Either the flip loop is settled or one more full flip starts; this is what repeats
            // the flip until the target shows.
            if (targetDigit == currentDigit) {
                if (listener != null) listener.onFlipFinished(position);
            } else {
                startFlip(true);
            }
        }

        public void setValue(int digit, boolean animated) {
            if (digit < 0) digit = 0;
            if (digit > 9) digit = 9;

            targetDigit = digit;

            if (animated) {
                // Animated mode reads the digit currently on the front upper half and flips from
                // there.
                advance(true);
            } else {
               // Without animation all four halves are set to the digit at once, so the next
               // animated call starts from it.
               showDigit(digit);
            }
        }

        @Override
        public void onAnimationEnd(Animation anim) {
            if (anim == animToMiddle) {
                // The upper half has folded to the middle, so it is hidden and the lower half's
                // unfold starts.
                frontUpperImage.setVisibility(View.INVISIBLE);
                startFlip(false);
            } else if (anim == animFromMiddle) {
                frontUpperImage.setVisibility(View.VISIBLE);

                // After the unfold the front upper half and back lower half take the next digit
                // too, so all four images agree before the next step.
                applyDigitImage(nextDigit(), true, frontUpperImage);
                applyDigitImage(nextDigit(), false, backLowerImage);
                wrapDigit();

                // Reads the front lower tag, which onAnimationStart set to the next digit, so each
                // full flip raises the shown digit by one; from 3 to target 5 it flips 3 to 4,
                // then 4 to 5, then stops.
                advance(false);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
            // nothing to do
        }

        @Override
        public void onAnimationStart(Animation anim) {
            if (anim == animToMiddle) {
                frontLowerImage.setVisibility(View.INVISIBLE);
                frontUpperImage.setVisibility(View.VISIBLE);

                // Before the top half folds, the hidden front lower half and the back upper half
                // already show the next digit, so it is revealed as the front half moves.
                applyDigitImage(nextDigit(), false, frontLowerImage);
                applyDigitImage(nextDigit(), true, backUpperImage);

            } else if (anim == animFromMiddle) {
                frontLowerImage.setVisibility(View.VISIBLE);
            }
        }

        private void advance(boolean sliceOnly) {
            currentDigit = readTag(sliceOnly);
            notifyIfSettled();
        }

        private int readTag(boolean sliceOnly) {
            int result = 0;
            try {
                // The tags hold Integer values set by applyDigitImage; if the cast or read throws,
                // the result stays 0.
                result = sliceOnly ? (Integer) frontUpperImage.getTag() : (Integer) frontLowerImage.getTag();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Tags above 9 are read as 0, keeping the result in 0..9 for nextDigit.
            if (result > 9) result = 0;
            return result;
        }


        private int nextDigit() {
            // Wraps 9 to 0, so reaching target 1 from a shown 8 runs 8, 9, 0, 1.
            return (currentDigit + 1 > 9) ? 0 : currentDigit + 1;
        }

        private void showDigit(int digit) {
            applyDigitImage(digit, true, backUpperImage);
            applyDigitImage(digit, false, backLowerImage);
            applyDigitImage(digit, true, frontUpperImage);
            applyDigitImage(digit, false, frontLowerImage);
        }

        /**
         * clearAnimation before starting lets the same Animation object be started again on each
         * flip.
         */
        private void startFlip(boolean sliceOnly) {
            if (sliceOnly) {
                frontUpperImage.clearAnimation();
                frontUpperImage.setAnimation(animToMiddle);
                frontUpperImage.startAnimation(animToMiddle);
            } else {
                frontLowerImage.clearAnimation();
                frontLowerImage.setAnimation(animFromMiddle);
                frontLowerImage.startAnimation(animFromMiddle);
            }
        }

        private void applyDigitImage(int digit, boolean topHalf, ImageView image) {
            // The tag is written along with the image so readTag later knows which digit this half
            // shows; callers here pass only 0..9.
            image.setTag(digit);

            int resId = 0;

            switch (digit) {
                case (0):
                    resId = topHalf ? R.drawable.digit_0_upper : R.drawable.digit_0_lower;
                    break;
                case (1):
                    resId = topHalf ? R.drawable.digit_1_upper : R.drawable.digit_1_lower;
                    break;
                case (2):
                    resId = topHalf ? R.drawable.digit_2_upper : R.drawable.digit_2_lower;
                    break;
                case (3):
                    resId = topHalf ? R.drawable.digit_3_upper : R.drawable.digit_3_lower;
                    break;
                case (4):
                    resId = topHalf ? R.drawable.digit_4_upper : R.drawable.digit_4_lower;
                    break;
                case (5):
                    resId = topHalf ? R.drawable.digit_5_upper : R.drawable.digit_5_lower;
                    break;
                case (6):
                    resId = topHalf ? R.drawable.digit_6_upper : R.drawable.digit_6_lower;
                    break;
                case (7):
                    resId = topHalf ? R.drawable.digit_7_upper : R.drawable.digit_7_lower;
                    break;
                case (8):
                    resId = topHalf ? R.drawable.digit_8_upper : R.drawable.digit_8_lower;
                    break;
                case (9):
                    resId = topHalf ? R.drawable.digit_9_upper : R.drawable.digit_9_lower;
                    break;
                default:
                    break;
            }

            image.setImageResource(resId);
        }
    }
}
