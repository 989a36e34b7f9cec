package com.fz.lib.utils;

/**
 * a custom Exception for Not enough space issue
 */
public class FZNotEnoughSpace  extends Exception {

    public static final long serialVersionUID = 1L;

    public FZNotEnoughSpace(String message) {
        super(message);
    }

    /**
     * Always returns the fixed text, whatever message was passed to the constructor.
     */
    @Override
    public String getMessage() {
        return "not enough space";
    }
}
