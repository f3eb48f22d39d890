/*
 * Stand-in for ValidatedTextInputLayout of the julianraj "validatedtextinputlayout" library (not
 * served by any registry here). Own code written from this app's callers and layouts.
 */
package com.julianraj.validatedtextinputlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.julianraj.validatedtextinputlayout.validator.BaseValidator;

import java.util.ArrayList;

/**
 * A TextInputLayout that checks its text against a list of validators and shows the first
 * failing one's message as the field error. Rules come from the layout XML (app namespace):
 * isRequired (with requiredMessage), minLength (minLengthMessage), maxLength (maxLengthMessage);
 * more are added with addValidator.
 */
public class ValidatedTextInputLayout extends TextInputLayout {

    private final ArrayList<BaseValidator> validators = new ArrayList<>();

    public ValidatedTextInputLayout(Context context) {
        super(context);
    }

    public ValidatedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readRules(attrs);
    }

    public ValidatedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readRules(attrs);
    }

    private void readRules(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int index = indexOf(attrs, "isRequired");
        if (index >= 0 && attrs.getAttributeBooleanValue(index, false)) {
            validators.add(new BaseValidator(message(attrs, "requiredMessage", "Wajib diisi")) {
                @Override
                public boolean isValid(String text) {
                    return !text.trim().isEmpty();
                }
            });
        }
        index = indexOf(attrs, "minLength");
        final int minLength = index >= 0 ? attrs.getAttributeIntValue(index, 0) : 0;
        if (minLength > 0) {
            validators.add(new BaseValidator(message(attrs, "minLengthMessage", "Minimal " + minLength + " karakter")) {
                @Override
                public boolean isValid(String text) {
                    return text.length() >= minLength;
                }
            });
        }
        index = indexOf(attrs, "maxLength");
        final int maxLength = index >= 0 ? attrs.getAttributeIntValue(index, 0) : 0;
        if (maxLength > 0) {
            validators.add(new BaseValidator(message(attrs, "maxLengthMessage", "Maksimal " + maxLength + " karakter")) {
                @Override
                public boolean isValid(String text) {
                    return text.length() <= maxLength;
                }
            });
        }
    }

    /**
     * Index of the app attribute with this name (framework attributes of the same name are
     * skipped), -1 when the layout does not set it.
     */
    private static int indexOf(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i)) && (attrs.getAttributeNameResource(i) >>> 24) != 0x01) {
                return i;
            }
        }
        return -1;
    }

    private String message(AttributeSet attrs, String name, String fallback) {
        int index = indexOf(attrs, name);
        if (index < 0) {
            return fallback;
        }
        int resId = attrs.getAttributeResourceValue(index, 0);
        return resId != 0 ? getContext().getString(resId) : attrs.getAttributeValue(index);
    }

    public void addValidator(BaseValidator validator) {
        validators.add(validator);
    }

    public void clearValidators() {
        validators.clear();
    }

    /**
     * The text of the edit field inside, "" when there is none.
     */
    public String getText() {
        return getEditText() == null ? "" : getEditText().getText().toString();
    }

    /**
     * Runs the validators in order; the first that fails shows its message as the error and
     * validate returns false. When all pass the error is cleared.
     */
    public boolean validate() {
        String text = getText();
        for (BaseValidator validator : validators) {
            if (!validator.isValid(text)) {
                setErrorEnabled(true);
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        setErrorEnabled(false);
        return true;
    }
}
