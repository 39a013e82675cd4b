/*
 * Represents a filtered, ordered view of the draft table behind Take. Id and timestamp methods add
 * WHERE conditions or ORDER BY terms and return the relation for chaining. selector, updater and
 * deleter each build a query object from this relation. The relation also upserts a Take by
 * updating by id or else inserting, and reloads a Take by id. Both return the row read back from
 * the database, not the argument.
 */
package com.lorrevik.android.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link Take} Relation.
 * It provides extra methods for {@code action} and {@code sort} operation.
 */
public class Take_Relation extends Relation<Take, Take_Relation> {
    /**
     * Column metadata used to name the id and timestamp columns in the conditions and orderings
     * below.
     */
    final Take_Schema schema;

    public Take_Relation(OrmaConnection conn, Take_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone, so a derived relation keeps the same schema.
     */
    public Take_Relation(Take_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns an independent copy, so further conditions can be added without changing this
     * relation.
     */
    @Override
    public Take_Relation clone() {
        return new Take_Relation(this);
    }

    /**
     * Returns SELECTing clause builder instance.
     *
     * @see Take_Selector
     */
    @Override
    @NonNull
    public Take_Selector selector() {
        // Constructed from this relation rather than from the raw connection.
        return new Take_Selector(this);
    }

    /**
     * Perform UPDATING clause with simple setters.
     *
     * @see Take_Updater
     */
    @Override
    @NonNull
    public Take_Updater updater() {
        return new Take_Updater(this);
    }

    @Override
    @NonNull
    public Take upsertWithoutTransaction(@NonNull Take object) {
        // The id is left out of the values, so an update never changes the key and an insert lets
        // autoincrement assign it.
        ContentValues cv = new ContentValues();
        cv.put("`filename`", object.fileName);
        cv.put("`filepath`", object.filePath);
        cv.put("`duration`", object.duration);
        cv.put("`timestamp`", object.timestamp);

        long rowId;
        // && short-circuits, so an id of 0 skips the update entirely. The insert path runs when
        // the id is 0 or when the update matches no row. For example, a Take with id 12 whose row
        // was deleted is inserted again and gets a new id, not 12.
        if (object.id != 0 && updater().idEq(object.id).putAll(cv).execute() != 0) {
            // Rereads the updated row, so the returned object holds the stored values and is a
            // different instance from the argument.
            object = selector().idEq(object.id).value();
        } else {
            rowId = conn.insert(schema, cv, 0);
            // Reads the new row back by the row id returned from the insert, which gives the
            // caller the assigned id.
            object = conn.findByRowId(schema, rowId);
        }

        // Callers must use this return value, since the argument is not updated in place.
        return object;
    }

    /**
     * Returns a deleter for the records related to the current Relation instance.
     *
     * @see Take_Deleter
     */
    @Override
    @NonNull
    public Take_Deleter deleter() {
        return new Take_Deleter(this);
    }

    @Override
    @NonNull
    public Take_Schema getSchema() {
        return schema;
    }

    /**
     * Reload a model fetched from a database.
     *
     * @return reloaded model object.
     */
    @NonNull
    @CheckResult
    public Take reload(@NonNull Take object) {
        // Matches on id alone, so the argument's other fields are ignored and a fresh object is
        // built from the query.
        return selector().idEq(object.id).value();
    }

    //region id

    public Take_Relation idEq(int id) {
        // Same conditions as the deleter, but here they narrow the relation used to build
        // selector, updater and deleter.
        return where(schema.id, "=", id);
    }

    public Take_Relation idNotEq(int id) {
        return where(schema.id, "<>", id);
    }

    public Take_Relation idGt(int id) {
        return where(schema.id, ">", id);
    }

    public Take_Relation idGe(int id) {
        return where(schema.id, ">=", id);
    }

    /**
     * false gives IN, and true, as in idNotIn, gives NOT IN.
     */
    public Take_Relation idIn(@NonNull Collection<Integer> in) {
        return in(false, schema.id, in);
    }

    /**
     * Varargs shortcut: idIn(1, 2) wraps the values with Arrays.asList and calls the collection
     * form.
     */
    public final Take_Relation idIn(@NonNull Integer... in) {
        return idIn(Arrays.asList(in));
    }

    public Take_Relation idNotIn(@NonNull Collection<Integer> in) {
        return in(true, schema.id, in);
    }

    public final Take_Relation idNotIn(@NonNull Integer... in) {
        return idNotIn(Arrays.asList(in));
    }

    public Take_Relation idLt(int id) {
        return where(schema.id, "<", id);
    }

    public Take_Relation idLe(int id) {
        return where(schema.id, "<=", id);
    }

    public Take_Relation idBetween(int lowerBounds, int upperBounds) {
        // Passes the lower bound first and the upper bound second to whereBetween.
        return whereBetween(schema.id, lowerBounds, upperBounds);
    }

    public Take_Relation orderByIdAsc() {
        // Adds an ORDER BY on the id column, ascending.
        return orderBy(schema.id.orderInAscending());
    }

    public Take_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
    //endregion
    //region timestamp

    public Take_Relation timestampEq(@NonNull String timestamp) {
        // Timestamp conditions compare strings, so their results follow text order.
        return where(schema.timestamp, "=", timestamp);
    }

    public Take_Relation timestampNotEq(@NonNull String timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    public Take_Relation timestampGt(@NonNull String timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public Take_Relation timestampGe(@NonNull String timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    public Take_Relation timestampIn(@NonNull Collection<String> in) {
        return in(false, schema.timestamp, in);
    }

    public final Take_Relation timestampIn(@NonNull String... in) {
        return timestampIn(Arrays.asList(in));
    }

    public Take_Relation timestampNotIn(@NonNull Collection<String> in) {
        return in(true, schema.timestamp, in);
    }

    public final Take_Relation timestampNotIn(@NonNull String... in) {
        return timestampNotIn(Arrays.asList(in));
    }

    public Take_Relation timestampLt(@NonNull String timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public Take_Relation timestampLe(@NonNull String timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public Take_Relation orderByTimestampAsc() {
        // Sorts a string column, so the result is chronological only when the stored timestamps
        // sort lexically.
        return orderBy(schema.timestamp.orderInAscending());
    }

    public Take_Relation orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }
    //endregion
}
