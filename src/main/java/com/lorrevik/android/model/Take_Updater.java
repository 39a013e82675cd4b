/*
 * Builds UPDATE statements on Take rows for Orma. The setter methods record new column values in
 * the inherited contents map and return this builder for chaining. The condition methods mirror
 * those of Take_Selector and limit which rows change. Only filename, filepath, duration and
 * timestamp have setters, so `_id` cannot be changed through this class.
 */
package com.lorrevik.android.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class Take_Updater extends Updater<Take, Take_Updater> {
    /**
     * Set once in each constructor; the condition methods take the `_id` and `timestamp`
     * ColumnDefs from here.
     */
    final Take_Schema schema;

    public Take_Updater(OrmaConnection conn, Take_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Take_Updater(Take_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Take_Updater(Take_Updater rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    @NonNull
    @Override
    public Take_Schema getSchema() {
        return schema;
    }

    @Override
    public Take_Updater clone() {
        return new Take_Updater(this);
    }

    /**
     * Keys are the backquoted column names. Calling the same setter twice replaces the earlier
     * entry, so the last value wins.
     */
    public Take_Updater fileName(@NonNull String value) {
        contents.put("`filename`", value);
        return this;
    }

    public Take_Updater filePath(@NonNull String value) {
        contents.put("`filepath`", value);
        return this;
    }

    /**
     * The float is boxed when stored and goes into the REAL column with no range check.
     */
    public Take_Updater duration(float value) {
        contents.put("`duration`", value);
        return this;
    }

    public Take_Updater timestamp(@NonNull String value) {
        contents.put("`timestamp`", value);
        return this;
    }

    /**
     * Conditions narrow the rows the update touches: with idEq(7), only the row whose `_id` is 7
     * changes.
     */
    public Take_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Take_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Take_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Take_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Take_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Take_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    public Take_Updater idIn(@NonNull Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /**
     * The boolean passed to in is the negation flag, so this produces NOT IN.
     */
    public Take_Updater idNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    public final Take_Updater idIn(@NonNull Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final Take_Updater idNotIn(@NonNull Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are inclusive: idBetween(3, 5) updates ids 3, 4 and 5.
     */
    public Take_Updater idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.id, lowerInclusive, upperInclusive);
    }

    public Take_Updater timestampEq(@NonNull String value) {
        return where(schema.timestamp, "=", value);
    }

    public Take_Updater timestampNotEq(@NonNull String value) {
        return where(schema.timestamp, "<>", value);
    }

    /**
     * Compares TEXT values by string order, so "10" counts as less than "9".
     */
    public Take_Updater timestampGt(@NonNull String value) {
        return where(schema.timestamp, ">", value);
    }

    public Take_Updater timestampGe(@NonNull String value) {
        return where(schema.timestamp, ">=", value);
    }

    public Take_Updater timestampLt(@NonNull String value) {
        return where(schema.timestamp, "<", value);
    }

    public Take_Updater timestampLe(@NonNull String value) {
        return where(schema.timestamp, "<=", value);
    }

    public Take_Updater timestampIn(@NonNull Collection<String> values) {
        return in(false, schema.timestamp, values);
    }

    public Take_Updater timestampNotIn(@NonNull Collection<String> values) {
        return in(true, schema.timestamp, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload.
     */
    public final Take_Updater timestampIn(@NonNull String... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final Take_Updater timestampNotIn(@NonNull String... values) {
        return timestampNotIn(Arrays.asList(values));
    }
}
