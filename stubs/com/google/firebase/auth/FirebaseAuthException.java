// Stand-in of Firebase Auth for this build (no Firebase service here): an error with Firebase Auth's error code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /** getErrorCode() */
    public String a() {
        return errorCode;
    }
}
