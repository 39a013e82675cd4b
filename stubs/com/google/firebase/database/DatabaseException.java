// Stand-in of Firebase Realtime Database for this build: the unchecked error of the client.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
