/*
 * Reads and writes recording takes in Room's draft table. insertTake and deleteAllTakes each run
 * in a transaction, while getAllTakes and getNumberOfRows query on the calling thread. The two
 * Flowable queries run again on the query executor whenever the table changes. readTakes maps the
 * rows for every take query, and createFlowable ties an invalidation observer to each
 * subscription's lifetime. The insertion adapter and the delete statement are built once in the
 * constructor and reused on every call.
 */
package com.lorrevik.android.data.source.local.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The implementation of {@link TakeDao} over {@link TakeDatabase}, in the form Room generates. The
 * Flowable queries emit once at subscription and again whenever the draft table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TakeDao_Impl implements TakeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TakeEntity> __insertionAdapterOfTakeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTakes;

  public TakeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns an id of 0 into NULL so SQLite assigns a new _id, and OR REPLACE lets a take
    // with an existing _id overwrite that row.
    this.__insertionAdapterOfTakeEntity = new EntityInsertionAdapter<TakeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `draft` (`_id`,`filename`,`filepath`,`duration`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TakeEntity value) {
        // Bind positions 1 to 5 follow the column list of the query above; reordering one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getFileName());
        bindNullable(stmt, 3, value.getFilePath());
        stmt.bindDouble(4, value.getDuration());
        bindNullable(stmt, 5, value.getTimestamp());
      }
    };
    // Shared so that repeated deletes reuse one compiled statement; each acquire must be paired
    // with a release.
    this.__preparedStmtOfDeleteAllTakes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft";
      }
    };
  }

  // Android's SQLite bindString rejects null, so null strings are bound as SQL NULL.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public List<TakeEntity> getAllTakes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM draft ORDER BY timestamp DESC", 0);
    // Room refuses a blocking query made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    try {
      // The statement goes back to Room's pool after this one-off read.
      return readTakes(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TakeEntity>> getAllTakesWithFlowable() {
    // This statement is never released because the Flowable runs it again after every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM draft ORDER BY timestamp DESC", 0);
    return createFlowable(new Callable<List<TakeEntity>>() {
      @Override
      public List<TakeEntity> call() {
        return readTakes(_statement);
      }
    });
  }

  @Override
  public int getNumberOfRows() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM draft", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A cursor with no first row falls back to 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<TakeEntity> getTakeById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM draft WHERE _id = ?", 1);
    // The id is bound once here, so every rerun of the Flowable queries the same id.
    _statement.bindLong(1, id);
    return createFlowable(new Callable<TakeEntity>() {
      @Override
      public TakeEntity call() {
        final List<TakeEntity> _list = readTakes(_statement);
        // An id that no row has emits nothing, as Room's Flowable queries do.
        return _list.isEmpty() ? null : _list.get(0);
      }
    });
  }

  @Override
  public long insertTake(final TakeEntity take) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which is the new _id when the take had id 0.
      long _result = __insertionAdapterOfTakeEntity.insertAndReturnId(take);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTakes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTakes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is put back only after the transaction ends, and this also happens when the
      // delete throws.
      __preparedStmtOfDeleteAllTakes.release(_stmt);
    }
  }

  /**
   * Reads every row of the query. The statement is not released, so Flowable queries can run it again.
   */
  private List<TakeEntity> readTakes(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query instead of once per row; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TakeEntity> _result = new ArrayList<TakeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new TakeEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName),
            _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath),
            _cursor.getFloat(_cursorIndexOfDuration),
            _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query on the database's query executor at subscription and after each change of the
   * draft table; a null result is skipped.
   */
  private <T> Flowable<T> createFlowable(final Callable<T> query) {
    // Subscribing, unsubscribing and running the queries all happen on threads of Room's query
    // executor.
    final Scheduler scheduler = Schedulers.from(__db.getQueryExecutor());
    // Each subscriber gets its own observer on the draft table, added here and removed when its
    // subscription is cancelled.
    final Flowable<Object> changes = Flowable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"draft"}) {
        @Override
        public void onInvalidated(Set<String> tables) {
          // An invalidation can arrive after cancellation, and nothing is emitted then.
          if (!emitter.isCancelled()) {
            emitter.onNext(tables);
          }
        }
      };
      __db.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(observer));
      // The empty first item makes the query run once at subscription, before any change.
      emitter.onNext(Collections.emptySet());
    }, BackpressureStrategy.LATEST);
    return changes
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .flatMapMaybe(ignored -> Maybe.fromCallable(query));
  }

  // The DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
