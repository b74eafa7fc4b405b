/*
 * Stores and reads AppConfigEntity rows of the appConfig table for coroutine callers. Each method
 * wraps its work in a Callable that CoroutinesRoom.execute runs against __db. Writes pass true and
 * begin and end their own transaction inside the callable. Reads acquire a RoomSQLiteQuery and
 * pass a cancellation signal. The insertion, deletion and update adapters and the shared delete
 * statement are built once in the constructor and reused on later calls. Each binds the entity's
 * String fields to numbered placeholders, binding SQL NULL for a null value. Reads turn each
 * cursor row into an entity by looking its columns up by name.
 */
package com.vungle.sdet.test.data.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vungle.sdet.test.data.local.entity.AppConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AppConfigDao_Impl extends AppConfigDao {
  /**
   * The one database that every adapter, statement and query here runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  private final EntityDeletionOrUpdateAdapter<AppConfigEntity> __deletionAdapterOfAppConfigEntity;

  private final EntityDeletionOrUpdateAdapter<AppConfigEntity> __updateAdapterOfAppConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppConfigByName;

  /**
   * Only builds the adapters and the shared statement; nothing touches the database until a DAO
   * method is called.
   */
  public AppConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing configName replace that row, which is how
        // the "current" and "default" rows are overwritten.
        return "INSERT OR REPLACE INTO `appConfig` (`configName`,`appID`,`hostURL`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        // Placeholders are numbered from 1. A null field binds SQL NULL; every appConfig column is
        // NOT NULL, so such an insert fails with a constraint error, and the transaction around it
        // rolls back.
        if (entity.getConfigName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConfigName());
        }
        if (entity.getAppID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppID());
        }
        if (entity.getHostURL() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHostURL());
        }
      }
    };
    this.__deletionAdapterOfAppConfigEntity = new EntityDeletionOrUpdateAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key is matched; appID and hostURL of the entity passed in are ignored.
        return "DELETE FROM `appConfig` WHERE `configName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        // Deletion binds only the key, matching the single placeholder of its WHERE clause.
        if (entity.getConfigName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConfigName());
        }
      }
    };
    this.__updateAdapterOfAppConfigEntity = new EntityDeletionOrUpdateAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three SET values plus the WHERE key give four placeholders.
        return "UPDATE OR ABORT `appConfig` SET `configName` = ?,`appID` = ?,`hostURL` = ? WHERE `configName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        if (entity.getConfigName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConfigName());
        }
        if (entity.getAppID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppID());
        }
        if (entity.getHostURL() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHostURL());
        }
        // Position 4 is the WHERE key and repeats position 1, so an update never changes a row's
        // name.
        if (entity.getConfigName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfigName());
        }
      }
    };
    // Runs the same SQL as the deletion adapter, but takes the name directly, so callers need no
    // entity to delete a row.
    this.__preparedStmtOfDeleteAppConfigByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM appConfig WHERE configName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AppConfigEntity obj, final Continuation<? super Long> $completion) {
    // The true flag marks the work as transactional, so CoroutinesRoom runs it on the database's
    // transaction executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the row written. Under OR REPLACE, an
          // existing row with the same name is removed first, so the id may differ from the old
          // row's id.
          final Long _result = __insertionAdapterOfAppConfigEntity.insertAndReturnId(obj);
          // Marking success before endTransaction makes the end commit. If insert throws, this
          // line is skipped and the finally ends the transaction without it, which rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AppConfigEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction for the whole list: a failure on any element stores none of them.
          final List<Long> _result = __insertionAdapterOfAppConfigEntity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AppConfigEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows matched, which is discarded here, so deleting a name that
          // has no row succeeds silently.
          __deletionAdapterOfAppConfigEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AppConfigEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A name with no row changes nothing; update never inserts.
          __updateAdapterOfAppConfigEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAppConfigByName(final String configName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is compiled once and reused; it must be released after each use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppConfigByName.acquire();
        // The query has a single placeholder, so the index stays 1.
        int _argIndex = 1;
        if (configName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, configName);
        }
        // Binding happens before the transaction starts. The outer finally returns the statement
        // to its owner even when beginTransaction or the delete throws, so the next caller can
        // acquire it.
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is not used; a missing name removes nothing and raises no
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAppConfigByName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAppConfigByName(final String configName,
      final Continuation<? super AppConfigEntity> $completion) {
    // configName is the primary key, so this query matches at most one row.
    return __queryFirst("SELECT * FROM appConfig WHERE configName = ?", configName, $completion);
  }

  @Override
  public Object getAppConfigByID(final String appID,
      final Continuation<? super AppConfigEntity> $completion) {
    // appID is not unique: several names may share it, and the first row found is returned.
    return __queryFirst("SELECT * FROM appConfig WHERE appID = ?", appID, $completion);
  }

  @Override
  public Object getAllAppConfig(final Continuation<? super List<AppConfigEntity>> $completion) {
    final String _sql = "SELECT * FROM appConfig";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction on the query executor. The cancellation signal
    // lets cancelling the coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppConfigEntity>>() {
      @Override
      @NonNull
      public List<AppConfigEntity> call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor, so rows are read straight from the
        // live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, never null.
          final List<AppConfigEntity> _result = new ArrayList<AppConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          // The query was acquired from a shared pool. It is released here in every outcome,
          // exactly once per call, and must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs a query with one bound parameter and reads its first row; an empty cursor gives null.
   */
  private Object __queryFirst(final String _sql, final String _arg,
      final Continuation<? super AppConfigEntity> $completion) {
    // Acquires a pooled query that has room for one bound argument; the matching release is in the
    // callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _arg);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppConfigEntity>() {
      @Override
      @Nullable
      public AppConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty cursor, which gives null. Any rows after the first
          // are ignored.
          return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The entity of the cursor's current row; every column is NOT NULL.
   */
  private AppConfigEntity __entityCursorConverter(@NonNull final Cursor _cursor) {
    // Columns are found by name on each call. getColumnIndexOrThrow throws if the query did not
    // select a column, for example a SELECT without hostURL.
    final String _tmpConfigName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "configName"));
    final String _tmpAppID = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "appID"));
    final String _tmpHostURL = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "hostURL"));
    return new AppConfigEntity(_tmpConfigName,_tmpAppID,_tmpHostURL);
  }

  /**
   * No type converters are needed, since every column is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
