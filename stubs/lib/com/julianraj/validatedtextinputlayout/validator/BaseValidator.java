/*
 * Stand-in for the validator base of the julianraj "validatedtextinputlayout" library (not served
 * by any registry here). Own code written from this app's callers.
 */
package com.julianraj.validatedtextinputlayout.validator;

/**
 * One rule of a ValidatedTextInputLayout: the text is valid or the layout shows errorMessage.
 */
public abstract class BaseValidator {

    private final String errorMessage;

    protected BaseValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean isValid(String text);

    public String getErrorMessage() {
        return errorMessage;
    }
}
