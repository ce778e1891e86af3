/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package com.galvibex.android.app.exceptions;

public class ListNotFoundException extends RuntimeException {

    public ListNotFoundException(String message) {
        super(message);
    }

}
