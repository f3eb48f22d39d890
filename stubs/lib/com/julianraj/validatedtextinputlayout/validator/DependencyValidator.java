/*
 * Stand-in for DependencyValidator of the julianraj "validatedtextinputlayout" library (not served
 * by any registry here). Own code written from this app's callers.
 */
package com.julianraj.validatedtextinputlayout.validator;

import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

/**
 * Validates a field against another layout's text, e.g. a confirm-password field against the
 * password field.
 */
public class DependencyValidator extends BaseValidator {

    /** mode value: the text must equal the other layout's text. */
    public static final int MODE_EQUAL = 0;

    private final ValidatedTextInputLayout dependency;
    private final int mode;

    public DependencyValidator(ValidatedTextInputLayout dependency, int mode, String errorMessage) {
        super(errorMessage);
        this.dependency = dependency;
        this.mode = mode;
    }

    @Override
    public boolean isValid(String text) {
        if (mode != MODE_EQUAL) {
            throw new IllegalArgumentException("unsupported mode " + mode);
        }
        return text.equals(dependency.getText());
    }
}
