/*
 * Builds conditional DELETE statements for the draft table behind Take. Each id or timestamp
 * method adds a WHERE condition through the Orma Deleter base and returns this deleter for
 * chaining. A deleter starts either from a connection and schema or from a relation. clone copies
 * one, so conditions can branch without changing the original.
 */
package com.lorrevik.android.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link Take} Deleter.
 * You can build a sophisticated WHERE conditional delete easily.
 */
public class Take_Deleter extends Deleter<Take, Take_Deleter> {

    /**
     * Column metadata that names the id or timestamp column in every condition method below.
     */
    final Take_Schema schema;

    public Take_Deleter(OrmaConnection conn, Take_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so the deleter addresses the same table.
     */
    public Take_Deleter(Take_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Take_Deleter(Take_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, not Object.clone, so the schema reference
     * carries over.
     */
    @Override
    public Take_Deleter clone() {
        return new Take_Deleter(this);
    }

    @Override
    @NonNull
    public Take_Schema getSchema() {
        return schema;
    }

    //region id

    public Take_Deleter idEq(int id) {
        // Each comparison passes an SQL operator string and the value to where; for example,
        // idEq(5) targets the row with _id 5.
        return where(schema.id, "=", id);
    }

    public Take_Deleter idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    public Take_Deleter idGt(int id) {
        return where(schema.id, ">", id);
    }

    public Take_Deleter idGe(int id) {
        return where(schema.id, ">=", id);
    }

    /**
     * The boolean picks the form: false builds IN, and true, as in idNotIn, builds NOT IN.
     */
    public Take_Deleter idIn(@NonNull Collection<Integer> in) {
        return in(false, schema.id, in);
    }

    /**
     * Varargs shortcut: idIn(1, 2, 3) wraps the values with Arrays.asList and delegates to the
     * collection form.
     */
    public final Take_Deleter idIn(@NonNull Integer... in) {
        return idIn(Arrays.asList(in));
    }

    public Take_Deleter idNotIn(@NonNull Collection<Integer> in) {
        return in(true, schema.id, in);
    }

    public final Take_Deleter idNotIn(@NonNull Integer... in) {
        return idNotIn(Arrays.asList(in));
    }

    public Take_Deleter idLt(int id) {
        return where(schema.id, "<", id);
    }

    public Take_Deleter idLe(int id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Passes the lower bound first and the upper bound second to whereBetween.
     */
    public Take_Deleter idBetween(int lowerBounds, int upperBounds) {
        return whereBetween(schema.id, lowerBounds, upperBounds);
    }
    //endregion
    //region timestamp

    public Take_Deleter timestampEq(@NonNull String timestamp) {
        // Timestamps are strings, so every comparison below is a text comparison.
        return where(schema.timestamp, "=", timestamp);
    }

    public Take_Deleter timestampNotEq(@NonNull String timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    /**
     * A text comparison follows time order only if stored timestamps sort lexically; for example,
     * "2" > "10" as text.
     */
    public Take_Deleter timestampGt(@NonNull String timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public Take_Deleter timestampGe(@NonNull String timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    public Take_Deleter timestampIn(@NonNull Collection<String> in) {
        return in(false, schema.timestamp, in);
    }

    /**
     * Same varargs delegation as idIn, for timestamp strings.
     */
    public final Take_Deleter timestampIn(@NonNull String... in) {
        return timestampIn(Arrays.asList(in));
    }

    public Take_Deleter timestampNotIn(@NonNull Collection<String> in) {
        return in(true, schema.timestamp, in);
    }

    public final Take_Deleter timestampNotIn(@NonNull String... in) {
        return timestampNotIn(Arrays.asList(in));
    }

    public Take_Deleter timestampLt(@NonNull String timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public Take_Deleter timestampLe(@NonNull String timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }
    //endregion
}
