// Stand-in of Orma (com.github.gfx.android.orma) for this build: SELECT on one table.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S> {
    protected final List<OrderSpec<Model>> orderSpecs = new ArrayList<>();
    protected long limit = -1;

    public Selector(OrmaConnection conn) {
        super(conn);
    }

    public Selector(Relation<Model, ?> relation) {
        super(relation);
        orderSpecs.addAll(relation.orderSpecs);
    }

    public Selector(Selector<Model, ?> that) {
        super(that);
        orderSpecs.addAll(that.orderSpecs);
        limit = that.limit;
    }

    @SuppressWarnings("unchecked")
    public S orderBy(OrderSpec<Model> orderSpec) {
        orderSpecs.add(orderSpec);
        return (S) this;
    }


    protected String buildQuery(String... columns) {
        StringBuilder sql = new StringBuilder("SELECT ").append(String.join(", ", columns))
                .append(" FROM ").append(getSchema().getSelectFromTableClause());
        if (getWhereClause() != null) sql.append(" WHERE ").append(getWhereClause());
        if (!orderSpecs.isEmpty()) {
            sql.append(" ORDER BY ");
            for (int i = 0; i < orderSpecs.size(); i++) sql.append(i == 0 ? "" : ", ").append(orderSpecs.get(i));
        }
        if (limit >= 0) sql.append(" LIMIT ").append(limit);
        return sql.toString();
    }

    public Cursor executeWithColumns(String... columns) {
        return conn.rawQuery(buildQuery(columns), getBindArgs());
    }

    public Cursor execute() {
        return executeWithColumns(getSchema().getDefaultResultColumns());
    }

    public List<Model> toList() {
        List<Model> out = new ArrayList<>();
        try (Cursor cursor = execute()) {
            while (cursor.moveToNext()) out.add(getSchema().newModelFromCursor(conn, cursor, 0));
        }
        return out;
    }

    public Model valueOrNull() {
        Selector<Model, ?> one = clone();
        one.limit = 1;
        List<Model> list = one.toList();
        return list.isEmpty() ? null : list.get(0);
    }

    public Model value() {
        Model model = valueOrNull();
        if (model == null) throw new NoSuchElementException("Expected a value in " + getSchema().getTableName() + " but nothing found");
        return model;
    }

    public int count() {
        Selector<Model, ?> all = clone();
        all.orderSpecs.clear();
        try (Cursor cursor = all.executeWithColumns("COUNT(*)")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
