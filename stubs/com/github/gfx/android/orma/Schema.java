// Stand-in of Orma (com.github.gfx.android.orma) for this build: the table description that generated *_Schema classes implement.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public interface Schema<Model> {
    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableAlias();

    String getTableAlias();

    String getEscapedTableName();

    String getSelectFromTableClause();

    String[] getDefaultResultColumns();

    List<ColumnDef<Model, ?>> getColumns();

    ColumnDef<Model, ?> getPrimaryKey();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    String getDropTableStatement();

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);

    String getInsertStatement(int onConflictAlgorithm, boolean excludeNullColumns);

    void bindArgs(OrmaConnection conn, SQLiteStatement statement, Model model, boolean excludeNullColumns);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean excludeNullColumns);
}
