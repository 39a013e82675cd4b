// Stand-in of Firebase Realtime Database for this build: why a listener was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    public static final int DISCONNECTED = -4;
    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    protected DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    protected DatabaseError(DatabaseError other) {
        this(other.code, other.message);
    }

    public static DatabaseError fromCode(int code) {
        // The message just repeats the number here, unlike the real client, which has its own text
        // for each known code.
        return new DatabaseError(code, "Database error " + code);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return "";
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
