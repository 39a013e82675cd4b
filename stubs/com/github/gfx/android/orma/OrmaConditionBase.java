// Stand-in of Orma (com.github.gfx.android.orma) for this build: WHERE clause building shared by relations, selectors, updaters and deleters.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> implements Cloneable {
    protected final OrmaConnection conn;
    protected final StringBuilder whereClause = new StringBuilder();
    protected final List<String> bindArgs = new ArrayList<>();

    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
    }

    protected OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        whereClause.append(other.whereClause);
        bindArgs.addAll(other.bindArgs);
    }

    public abstract Schema<Model> getSchema();

    @Override
    public abstract C clone();

    @SuppressWarnings("unchecked")
    protected C where(ColumnDef<Model, ?> column, String operator, Object value) {
        appendCondition(column.getQualifiedName() + " " + operator + " ?");
        bindArgs.add(arg(value));
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder marks = new StringBuilder();
        for (Object v : values) {
            marks.append(marks.length() == 0 ? "?" : ", ?");
            bindArgs.add(arg(v));
        }
        appendCondition(column.getQualifiedName() + (not ? " NOT IN (" : " IN (") + marks + ")");
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    protected C whereBetween(ColumnDef<Model, ?> column, Object lower, Object upper) {
        appendCondition(column.getQualifiedName() + " BETWEEN ? AND ?");
        bindArgs.add(arg(lower));
        bindArgs.add(arg(upper));
        return (C) this;
    }

    private void appendCondition(String condition) {
        if (whereClause.length() != 0) whereClause.append(" AND ");
        whereClause.append('(').append(condition).append(')');
    }

    private static String arg(Object value) {
        if (value instanceof Boolean) return (Boolean) value ? "1" : "0";
        return String.valueOf(value);
    }

    protected String getWhereClause() {
        return whereClause.length() == 0 ? null : whereClause.toString();
    }

    protected String[] getBindArgs() {
        return bindArgs.toArray(new String[0]);
    }
}
