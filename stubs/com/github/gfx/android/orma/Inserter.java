// Stand-in of Orma (com.github.gfx.android.orma) for this build: a prepared INSERT of one table's models.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;

public class Inserter<Model> {
    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final boolean withoutAutoId;
    private final SQLiteStatement statement;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        this.statement = conn.getWritableDatabase().compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId));
    }

    /** Inserts the model; returns the new row id, or -1 when nothing was inserted. */
    public long execute(Model model) {
        synchronized (statement) {
            statement.clearBindings();
            schema.bindArgs(conn, statement, model, withoutAutoId);
            return statement.executeInsert();
        }
    }
}
