/*
 * Checked exception whose message is given directly or built from an ErrorDescriptor's plain or
 * formatted message.
 */
package net.nend.android.error;

import unnamed.ErrorDescriptor;

public final class NendException extends Exception {

    public NendException(final String message) {
        super(message);
    }

    public NendException(ErrorDescriptor error) {
        this(error.getMessage());
    }

    public NendException(ErrorDescriptor error, String message) {
        this(error.formatMessage(message));
    }
}
