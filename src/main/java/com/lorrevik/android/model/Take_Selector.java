/*
 * Builds SELECT queries over Take rows for Orma, reading column definitions from the Take_Schema
 * it holds. Condition and ordering methods exist only for `_id` and `timestamp`, the primary key
 * and the indexed column; each adds one condition or sort term on the inherited Selector. The four
 * duration aggregates run a one-column query through executeWithColumns at once and return its
 * single value. clone and the three constructors carry the schema into every copy, so a copied
 * selector reads the same columns.
 */
package com.lorrevik.android.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class Take_Selector extends Selector<Take, Take_Selector> {
    /**
     * Set once in each constructor; every condition, ordering and aggregate method takes its
     * ColumnDefs from here.
     */
    final Take_Schema schema;

    public Take_Selector(OrmaConnection conn, Take_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Take_Selector(Take_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Take_Selector(Take_Selector rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    @NonNull
    @Override
    public Take_Schema getSchema() {
        return schema;
    }

    @Override
    public Take_Selector clone() {
        return new Take_Selector(this);
    }

    @Nullable
    public Float minByDuration() {
        // An aggregate query without GROUP BY returns one row, so moveToFirst is not checked. MIN
        // over no matching rows is NULL, which becomes a null return rather than 0. The finally
        // block closes the cursor even if reading throws.
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.duration.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Float maxByDuration() {
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.duration.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByDuration() {
        // AVG is read with getDouble instead of the float column getter, so the average of 1.0 and
        // 2.0 comes back as 1.5 at double precision.
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByDuration() {
        // SQL SUM yields NULL, not 0, when no row matches, so an empty selection returns null.
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    public Take_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Take_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Take_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Take_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Take_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Take_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * The boolean passed to in is the negation flag: false gives IN and true gives NOT IN.
     */
    public Take_Selector idIn(@NonNull Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    public Take_Selector idNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload.
     */
    public final Take_Selector idIn(@NonNull Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final Take_Selector idNotIn(@NonNull Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are inclusive: idBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public Take_Selector idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.id, lowerInclusive, upperInclusive);
    }

    public Take_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Take_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public Take_Selector timestampEq(@NonNull String value) {
        return where(schema.timestamp, "=", value);
    }

    public Take_Selector timestampNotEq(@NonNull String value) {
        return where(schema.timestamp, "<>", value);
    }

    /**
     * timestamp is a TEXT column, so this comparison follows string order, in which "10" sorts
     * before "9".
     */
    public Take_Selector timestampGt(@NonNull String value) {
        return where(schema.timestamp, ">", value);
    }

    public Take_Selector timestampGe(@NonNull String value) {
        return where(schema.timestamp, ">=", value);
    }

    public Take_Selector timestampLt(@NonNull String value) {
        return where(schema.timestamp, "<", value);
    }

    public Take_Selector timestampLe(@NonNull String value) {
        return where(schema.timestamp, "<=", value);
    }

    public Take_Selector timestampIn(@NonNull Collection<String> values) {
        return in(false, schema.timestamp, values);
    }

    public Take_Selector timestampNotIn(@NonNull Collection<String> values) {
        return in(true, schema.timestamp, values);
    }

    public final Take_Selector timestampIn(@NonNull String... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final Take_Selector timestampNotIn(@NonNull String... values) {
        return timestampNotIn(Arrays.asList(values));
    }

    /**
     * Sorts by string order of the TEXT values, like the timestamp comparisons above.
     */
    public Take_Selector orderByTimestampAsc() {
        return orderBy(schema.timestamp.orderInAscending());
    }

    public Take_Selector orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }
}
