package com.lorrevik.android.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Database handle for the Take table via Orma. It wraps one OrmaConnection and returns a new
 * builder object for every query, update, delete or insert.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Every table the connection creates and migrates. Arrays.asList gives a fixed-size list, so
     * add or remove throws UnsupportedOperationException.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            Take_Schema.INSTANCE);

    /**
     * The builder reports this through getSchemaHash. Orma compares it with the stored value to
     * tell whether the schema changed, so it must change whenever a table definition in SCHEMAS
     * does. It is not final, so reassigning it affects every builder created afterwards.
     */
    public static String SCHEMA_HASH = "9B62DA2FD7084C8ED3D832C216A44C5959736633A9150871E8B52BFEE6056428";

    /**
     * The connection is a reference to the actual database.
     * Don't expose the object to public methods of this class.
     */
    @NonNull
    private final OrmaConnection connection;

    public OrmaDatabase(@NonNull OrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns a builder instance to instantiate {@link OrmaDatabase}.
     *
     * @param context context instance
     * @return a builder instance
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Builds an instance of {@link OrmaDatabase}.
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        protected String getSchemaHash() {
            return OrmaDatabase.SCHEMA_HASH;
        }

        /**
         * Builds a {@link OrmaDatabase} instance.
         *
         * @return an instance of {@link OrmaDatabase}
         */
        public OrmaDatabase build() {
            // fillDefaults supplies the builder options the caller did not set before the
            // connection is opened with SCHEMAS.
            return new OrmaDatabase(
                    new OrmaConnection(fillDefaults(), SCHEMAS));
        }
    }

    /**
     * Returns the connection instance which is wrapped in this instance.
     *
     * @return the connection instance
     */
    @Override
    @NonNull
    public OrmaConnection getConnection() {
        return connection;
    }

    /**
     * Executes DDL to migrate the database.
     *
     * @throws SQLiteConstraintException if some constraints are broken
     */
    public void migrate() throws SQLiteConstraintException {
        // create or migrate tables
        connection.getWritableDatabase();
    }

    /**
     * Delete all records from all tables.
     */
    public void deleteAll() {
        connection.deleteAll();
    }

    /**
     * Associates the given closure within a transaction.
     *
     * @param task {@link Runnable} instance
     */
    @WorkerThread
    public void transactionSync(@NonNull Runnable task) {
        connection.transactionSync(task);
    }

    /**
     * Associates the given closure within a non-exclusive transaction.
     *
     * @param task {@link Runnable} instance
     */
    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        connection.transactionNonExclusiveSync(task);
    }

    /**
     * Associates the given closure within a transaction.
     *
     * @param task {@link Runnable} instance
     * @return {@code Completable} instance
     */
    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // fromRunnable defers the work: nothing runs until subscription, and it then runs on the
        // subscribing thread. Since transactionSync is @WorkerThread, subscribe off the main
        // thread. An exception from the task reaches the subscriber as onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    /**
     * Associates the given closure within a non-exclusive transaction.
     *
     * @param task {@link Runnable} instance
     * @return {@code Completable} instance
     */
    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // Same deferral and threading rule as transactionAsCompletable, but the task runs inside a
        // non-exclusive transaction.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    // DatabaseHandle

    /**
     * Returns a list of table schema.
     *
     * @return a list of table schema
     */
    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        // Returns the shared static list itself, not a copy.
        return SCHEMAS;
    }

    // Model Definitions:

    /**
     * Query builder for the {@link Take} table.
     *
     * @see Take_Selector
     */
    @NonNull
    public Take_Selector selectFromTake() {
        // A new selector on every call, so conditions added to one never leak into another query.
        return new Take_Selector(connection, Take_Schema.INSTANCE);
    }

    /**
     * Update builder for the {@link Take} table.
     *
     * @see Take_Updater
     */
    @WorkerThread
    @NonNull
    public Take_Updater updateTake() {
        return new Take_Updater(connection, Take_Schema.INSTANCE);
    }

    /**
     * Delete records in the {@link Take} table.
     *
     * @see Take_Deleter
     */
    @WorkerThread
    @NonNull
    public Take_Deleter deleteFromTake() {
        return new Take_Deleter(connection, Take_Schema.INSTANCE);
    }

    /**
     * Insert a model into the {@link Take} table.
     *
     * @param intance {@link Take} instance
     * @return inserted row id on success, {@code -1} otherwise
     */
    @WorkerThread
    public long insertIntoTake(@NonNull Take intance) {
        // Builds a fresh Inserter for each row. For many rows, prepare once with
        // prepareInsertIntoTake and reuse it.
        return prepareInsertIntoTake().execute(intance);
    }

    /**
     * Prepare insert statements for the {@link Take} table.
     *
     * @return a preparedStatement instance
     */
    @WorkerThread
    public Inserter<Take> prepareInsertIntoTake() {
        // Passes 0 as the conflict algorithm and true for withoutAutoId. The id column is then
        // left out and SQLite assigns it.
        return prepareInsertIntoTake(0, true);
    }

    /**
     * Prepare insert statements for the {@link Take} table.
     *
     * @param onConflictAlgorithm See also {@link android.database.sqlite.SQLiteDatabase}
     * @return a preparedStatement instance
     */
    @WorkerThread
    public Inserter<Take> prepareInsertIntoTake(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoTake(onConflictAlgorithm, true);
    }

    /**
     * Prepare insert statements for the {@link Take} table.
     *
     * @param onConflictAlgorithm See also {@link android.database.sqlite.SQLiteDatabase}
     * @param withoutAutoId Whether the auto row id is excluded
     * @return a preparedStatement instance
     */
    @WorkerThread
    public Inserter<Take> prepareInsertIntoTake(@OnConflict int onConflictAlgorithm,
            boolean withoutAutoId) {
        // All insert overloads end here. withoutAutoId decides whether Take.id is written or left
        // for SQLite to assign.
        return new Inserter<Take>(connection, Take_Schema.INSTANCE, onConflictAlgorithm,
                withoutAutoId);
    }

    /**
     * Prepare insert statements for the {@link Take} table.
     *
     * @return a {@code Single} instance
     */
    @CheckResult
    public Single<Inserter<Take>> prepareInsertIntoTakeAsSingle() {
        // Creation of the Inserter is deferred until subscription. The defaults match
        // prepareInsertIntoTake(): 0 and true.
        return prepareInsertIntoTakeAsSingle(0, true);
    }

    /**
     * Prepare insert statements for the {@link Take} table.
     *
     * @param onConflictAlgorithm See also {@link android.database.sqlite.SQLiteDatabase}
     * @return a {@code Single} instance
     */
    @CheckResult
    public Single<Inserter<Take>> prepareInsertIntoTakeAsSingle(
            @OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoTakeAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Prepare insert statements for the {@link Take} table.
     *
     * @param onConflictAlgorithm See also {@link android.database.sqlite.SQLiteDatabase}
     * @param withoutAutoId       Whether the auto row id is excluded
     * @return a {@code Single} instance
     */
    @CheckResult
    public Single<Inserter<Take>> prepareInsertIntoTakeAsSingle(
            @OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        return Single.fromCallable(new Callable<Inserter<Take>>() {
            @Override
            public Inserter<Take> call() throws Exception {
                // Runs on the subscribing thread, so subscribe off the main thread as with the
                // @WorkerThread variants.
                return new Inserter<Take>(connection, Take_Schema.INSTANCE, onConflictAlgorithm,
                        withoutAutoId);
            }
        });
    }

    /**
     * Creates a {@link Take} model instance with the given factory.
     *
     * @return a created model instance
     */
    @WorkerThread
    @NonNull
    public Take createTake(@NonNull ModelFactory<Take> f) {
        return connection.createModel(Take_Schema.INSTANCE, f);
    }

    /**
     * Creates a {@link Take} model instance from a cursor.
     *
     * @return a model instance
     */
    @NonNull
    public Take newTakeFromCursor(@NonNull Cursor c) {
        // The 0 is the cursor column where Take's columns start, so the cursor must hold Take's
        // columns first.
        return Take_Schema.INSTANCE.newModelFromCursor(connection, c, 0);
    }

    /**
     * Returns a relation for the {@link Take} table.
     *
     * @return a Relation instance
     * @see Take_Relation
     */
    @NonNull
    public Take_Relation relationOfTake() {
        return new Take_Relation(connection, Take_Schema.INSTANCE);
    }
}
