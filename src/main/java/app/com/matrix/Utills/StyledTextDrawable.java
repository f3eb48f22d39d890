/*
 * Draws a piece of text as a Drawable, so it can go wherever an image is expected. The constructor
 * reads the theme's textAppearance for size, typeface, style and color, with fallbacks of 15 px,
 * no typeface and black, and applies them through the setters. Changes to the text, size, scale,
 * typeface or alignment rebuild a StaticLayout in updateLayout, which also records the layout size
 * for getIntrinsicWidth and getIntrinsicHeight. The paint color is picked from a ColorStateList
 * each time the drawable's state changes.
 */
package app.com.matrix.Utills;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class StyledTextDrawable extends Drawable {
    /**
     * Looks up the theme's textAppearance style resource.
     */
    private static final int[] APPEARANCE_ATTRS = {android.R.attr.textAppearance};
    /**
     * A position in this array is the case label used in the constructor's switch: 0 size, 1
     * typeface, 2 textStyle, 3 color.
     */
    private static final int[] STYLE_ATTRS = {
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor
    };

    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private Rect bounds;
    private StaticLayout layout;
    private TextPaint paint;
    private Resources resources;
    private CharSequence text = "";
    private Path textPath;
    private ColorStateList textColor;

    public StyledTextDrawable(Context context) {
        resources = context.getResources();
        bounds = new Rect();

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        TypedArray appearance = context.getTheme().obtainStyledAttributes(APPEARANCE_ATTRS);
        // -1 means the theme has no textAppearance; style then stays null and every default below
        // is kept.
        int ap = appearance.getResourceId(0, -1);
        appearance.recycle();

        TypedArray style = ap != -1 ? context.obtainStyledAttributes(ap, STYLE_ATTRS) : null;
        ColorStateList textColor = null;
        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;

        if (style != null) {
            // getIndexCount lists only attributes the style defines, so an attribute the style
            // leaves unset keeps its default.
            for (int i = 0, count = style.getIndexCount(); i < count; ++i) {
                int index = style.getIndex(i);

                switch (index) {
                    case 0:
                        textSize = style.getDimensionPixelSize(index, textSize);
                        break;
                    case 1:
                        typefaceIndex = style.getInt(index, typefaceIndex);
                        break;
                    case 2:
                        styleIndex = style.getInt(index, styleIndex);
                        break;
                    case 3:
                        textColor = style.getColorStateList(index);
                        break;
                    default:
                        break;
                }
            }

            style.recycle();
        }

        // Black is used when the appearance gives no color; this must run before isStateful or
        // onStateChange read textColor.
        setTextColor(textColor == null ? ColorStateList.valueOf(Color.BLACK) : textColor);
        setTextSizePx(textSize);

        Typeface tf = null;
        // Values 1 to 3 of the typeface attribute map to sans, serif and monospace; any other
        // value leaves tf null, which means the default typeface.
        switch (typefaceIndex) {
            case 1:
                tf = Typeface.SANS_SERIF;
                break;
            case 2:
                tf = Typeface.SERIF;
                break;
            case 3:
                tf = Typeface.MONOSPACE;
                break;
        }

        setTypefaceStyle(tf, styleIndex);
        // setTextSizePx and setTypeface skip unchanged values, so this call makes sure a layout
        // exists before the first draw.
        updateLayout();
    }

    private void setTextSizePx(float px) {
        if (px != paint.getTextSize()) {
            paint.setTextSize(px);
            updateLayout();
        }
    }

    public void setText(CharSequence t) {
        // Null is stored as an empty string, so updateLayout and draw always have text to measure.
        this.text = t == null ? "" : t;
        updateLayout();
    }

    public void setTextSizeSp(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    @Override
    public void draw(Canvas canvas) {
        // Translating to the top-left of the host's bounds lets the layout, built at origin 0,0,
        // draw in place; restoreToCount then undoes the translate.
        Rect bounds = getBounds();
        int save = canvas.save();

        canvas.translate(bounds.left, bounds.top);

        if (textPath == null) {
            layout.draw(canvas);
        } else {
            canvas.drawTextOnPath(text.toString(), textPath, 0, 0, paint);
        }

        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 tells the host there is no intrinsic size, which happens when the text measures to
        // zero area.
        return bounds.isEmpty() ? -1 : bounds.bottom - bounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.isEmpty() ? -1 : bounds.right - bounds.left;
    }

    @Override
    public int getOpacity() {
        // Glyphs cover only part of the bounds, so the drawable is reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Depends on textColor having been set in the constructor.
        return textColor.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The same field records the layout size, so after the host sets bounds the intrinsic size
        // reports those bounds until the next updateLayout.
        this.bounds.set(bounds);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Returning true tells the framework the color changed and the drawable must be redrawn.
        return updateColorForState(stateSet);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
            invalidateSelf();
        }
    }

    public void setTextSize(int unit, float size) {
        // Converts to pixels with the display metrics; for example, 12 sp at a scaled density of 2
        // becomes 24 px.
        setTextSizePx(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
    }

    public void setTextScaleX(float scale) {
        if (scale != paint.getTextScaleX()) {
            paint.setTextScaleX(scale);
            updateLayout();
        }
    }

    public void setAlignment(Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            updateLayout();
        }
    }

    public void setTypeface(Typeface tf) {
        if (paint.getTypeface() != tf) {
            paint.setTypeface(tf);
            updateLayout();
        }
    }

    public void setTypefaceStyle(Typeface tf, int style) {
        // A positive style builds a styled typeface. need keeps the requested bits the typeface
        // cannot provide, and those are faked: with BOLD_ITALIC (3) requested and a bold-only
        // typeface (1), need is 2, so the text gets a -0.25 skew and no fake bold.
        if (style > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(style);
            } else {
                tf = Typeface.create(tf, style);
            }

            setTypeface(tf);

            int need = style & ~(tf != null ? tf.getStyle() : 0);
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(tf);
        }
    }

    public void setTextColor(int color) {
        setTextColor(ColorStateList.valueOf(color));
    }

    public void setTextColor(ColorStateList colors) {
        this.textColor = colors;
        updateColorForState(getState());
    }

    private void updateLayout() {
        if (textPath != null) {
            layout = null;
            bounds.setEmpty();
        } else {
            // The width is the ceiling of the text's desired width, so lines only break at
            // newlines. Spacing is 1x with no extra, and font padding is not included.
            layout = new StaticLayout(
                text,
                paint,
                (int) Math.ceil(Layout.getDesiredWidth(text, paint)),
                alignment,
                1, 0, false);

            bounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }
        invalidateSelf();
    }

    private boolean updateColorForState(int[] stateSet) {
        // White is used when no state in the list matches. The method returns true only when the
        // paint color actually changed.
        int color = textColor.getColorForState(stateSet, Color.WHITE);
        if (paint.getColor() != color) {
            paint.setColor(color);
            return true;
        }
        return false;
    }
}
