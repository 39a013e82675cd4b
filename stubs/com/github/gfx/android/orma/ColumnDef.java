// Stand-in of Orma (com.github.gfx.android.orma) for this build: a column of a generated schema; subclasses read and write the model's field.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.lang.reflect.Type;

public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 1 << 1;
    public static final int AUTOINCREMENT = 1 << 2;
    public static final int NULLABLE = 1 << 3;
    public static final int UNIQUE = 1 << 4;
    public static final int INDEXED = 1 << 5;

    public final Schema<Model> schema;
    public final String name;
    public final Type type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    public abstract T get(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex);

    public abstract Object getSerialized(Model model);

    public String getEscapedName() {
        return "`" + name + "`";
    }

    /** `table`.`column`, or the alias in place of the table when the schema has one. */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias() != null ? schema.getEscapedTableAlias() : schema.getEscapedTableName();
        return table + "." + getEscapedName();
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, OrderSpec.ASC);
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, OrderSpec.DESC);
    }

    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }
}
