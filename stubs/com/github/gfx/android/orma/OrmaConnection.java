// Stand-in of Orma (com.github.gfx.android.orma) for this build: the SQLite database behind a generated database class (android.database.sqlite).
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.List;

public class OrmaConnection {
    private static final String TAG = "Orma";

    private final SQLiteOpenHelper helper;
    private final List<Schema<?>> schemas;
    private final boolean trace;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> options, final List<Schema<?>> schemas) {
        this.schemas = schemas;
        this.trace = options.trace;
        // The helper's version stays 1 and onUpgrade is empty, and onOpen only creates tables that
        // are missing, so a changed column or index of an existing table is never applied here,
        // unlike Orma, whose default schema-diff migration alters existing tables to match the
        // schemas.
        this.helper = new SQLiteOpenHelper(options.context, options.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                createMissingTables(db);
            }
        };
    }

    /** Creates each schema's table (and indexes) that the file does not hold yet. */
    private void createMissingTables(SQLiteDatabase db) {
        for (Schema<?> schema : schemas) {
            try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{schema.getTableName()})) {
                if (c.moveToFirst()) continue;
            }
            db.beginTransaction();
            try {
                execSQL(db, schema.getCreateTableStatement());
                for (String index : schema.getCreateIndexStatements()) execSQL(db, index);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private void execSQL(SQLiteDatabase db, String sql) {
        if (trace) Log.v(TAG, sql);
        db.execSQL(sql);
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    public Cursor rawQuery(String sql, String... args) {
        if (trace) Log.v(TAG, sql);
        return getReadableDatabase().rawQuery(sql, args);
    }

    public long insert(Schema<?> schema, ContentValues values, int onConflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflictAlgorithm);
    }

    public int update(Schema<?> schema, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(schema.getEscapedTableName() + aliasOf(schema), values, whereClause, whereArgs);
    }

    public int delete(Schema<?> schema, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(schema.getEscapedTableName() + aliasOf(schema), whereClause, whereArgs);
    }

    private static String aliasOf(Schema<?> schema) {
        return schema.getEscapedTableAlias() != null ? " AS " + schema.getEscapedTableAlias() : "";
    }

    /** Reads back the row with that rowid; null when there is none. */
    public <Model> Model findByRowId(Schema<Model> schema, long rowId) {
        String sql = "SELECT " + String.join(", ", schema.getDefaultResultColumns()) + " FROM "
                + schema.getSelectFromTableClause() + " WHERE " + schema.getEscapedTableName() + "._rowid_ = ?";
        try (Cursor cursor = rawQuery(sql, String.valueOf(rowId))) {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor, 0) : null;
        }
    }

    /** Inserts the model the factory makes and returns it as stored (with the values SQLite assigned). */
    public <Model> Model createModel(Schema<Model> schema, ModelFactory<Model> factory) {
        long rowId = new Inserter<>(this, schema, 0, true).execute(factory.call());
        return findByRowId(schema, rowId);
    }

    public void deleteAll() {
        transactionSync(() -> {
            for (Schema<?> schema : schemas) getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
        });
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
