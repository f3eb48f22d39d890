/*
 * A TooltipBuilder collects the anchor, text, colours, offset and touch behaviour, and build()
 * hands the builder to a Tooltip, which reads it only when show() runs. show() makes a padded
 * TextView with a filled, bordered background, wraps it in a PopupWindow and drops it under the
 * anchor, and dismiss() closes that window.
 */
package app.com.matrix.Activity.tooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small text bubble shown under an anchor view.
 */
public class Tooltip {

    /**
     * Kept by reference, not copied, so setters called on the builder after build() change what
     * the next show() draws.
     */
    private final TooltipBuilder builder;
    /**
     * Holds only the window from the latest show(); dismiss() acts on that one alone.
     */
    private PopupWindow popup;

    private Tooltip(TooltipBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        // These padding values are raw pixels, so the inset is not scaled by screen density.
        text.setPadding(24, 16, 24, 16);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setStroke(2, builder.borderColor);
        text.setBackground(background);
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // With dismissOnTouch false the window takes no touches and ignores outside taps, so it
        // stays until dismiss() is called.
        popup.setTouchable(builder.dismissOnTouch);
        popup.setOutsideTouchable(builder.dismissOnTouch);
        if (builder.dismissOnTouch) {
            // When touchable, a tap on the text also closes it, while taps outside close it
            // through setOutsideTouchable.
            text.setOnClickListener(v -> dismiss());
        }
        // The vertical offset applies only with arrowVisible; for example, offset 10 with
        // arrowVisible false places the bubble right at the anchor's bottom edge.
        popup.showAsDropDown(builder.anchor, 0, builder.arrowVisible ? builder.offset : 0);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Colours default to 0, a fully transparent ARGB value, so an unset background, text or border
     * colour draws nothing visible; text starts as "" and dismissOnTouch starts as true.
     */
    public static class TooltipBuilder {
        private final Context context;
        private View anchor;
        private String text = "";
        private int offset;
        private boolean arrowVisible;
        private int backgroundColor;
        private int textColor;
        private int borderColor;
        private boolean dismissOnTouch = true;

        public TooltipBuilder(Context context) {
            this.context = context;
        }

        public TooltipBuilder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public TooltipBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TooltipBuilder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public TooltipBuilder setArrowVisible(boolean arrowVisible) {
            this.arrowVisible = arrowVisible;
            return this;
        }

        public TooltipBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public TooltipBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TooltipBuilder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public TooltipBuilder setDismissOnTouch(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
