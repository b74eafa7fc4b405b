/*
 * Maps PlacementConfigEntity objects to and from rows of the placementConfig SQLite table through
 * Room, exposing insert, bulk insert, delete, update and lookup by placementId as suspend-style
 * methods that take a Continuation. The constructor builds three statement adapters: insert,
 * delete and update. Each one pairs an SQL string with a bind method that copies entity getters
 * into numbered placeholders. Every write method hands one adapter call to CoroutinesRoom.execute
 * inside an explicit transaction. The lookup binds its argument first, then reads at most one row
 * back into a new entity. All methods share the single RoomDatabase passed in at construction.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vungle.sdet.test.data.local.entity.PlacementConfigEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The abstract PlacementConfigDao declares the methods, and this class supplies their SQL and the
 * mapping of each column to an entity field.
 */
@SuppressWarnings("unchecked")
public final class PlacementConfigDao_Impl extends PlacementConfigDao {
  /**
   * The same database backs all three adapters and every query, so transactions opened here wrap
   * the statements the adapters run.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll.
   */
  private final EntityInsertionAdapter<PlacementConfigEntity> __insertionAdapterOfPlacementConfigEntity;

  /**
   * Matches rows by placementId only, so no other field of the entity passed to delete affects
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PlacementConfigEntity> __deletionAdapterOfPlacementConfigEntity;

  /**
   * Rewrites every column of the row whose placementId equals the entity's own placementId.
   */
  private final EntityDeletionOrUpdateAdapter<PlacementConfigEntity> __updateAdapterOfPlacementConfigEntity;

  /**
   * The adapters need the database before any DAO method runs, which is why all three are created
   * here rather than on first use.
   */
  public PlacementConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlacementConfigEntity = new EntityInsertionAdapter<PlacementConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row is written, so calling insert twice with the same placementId leaves one row holding
        // the second call's values.
        return "INSERT OR REPLACE INTO `placementConfig` (`placementId`,`soundEnabled`,`orientation`,`adOptionsPosition`,`immersive`,`transitionAnimation`,`immediateBack`,`incentiveTitle`,`incentiveBody`,`incentiveExit`,`incentiveResume`,`incentiveUser`,`flexViewCloseTimeSec`,`ordinalViewCount`,`flexFeedHeight`,`flexFeedWidth`,`adSize`,`priorityOrder`,`priorityPlacement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery, so adding or reordering a
      // column means changing both the SQL string and these indices together; for example,
      // position 17 must stay adSize.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlacementConfigEntity entity) {
        // A null placementId is bound as SQL NULL rather than throwing, so this row would then
        // have no id that the delete, update or lookup statements can match with =.
        if (entity.getPlacementId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlacementId());
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // lookup reverses this with a != 0 test.
        final int _tmp = entity.getSoundEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getOrientation());
        statement.bindLong(4, entity.getAdOptionsPosition());
        final int _tmp_1 = entity.getImmersive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getTransitionAnimation() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getImmediateBack() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        if (entity.getIncentiveTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIncentiveTitle());
        }
        if (entity.getIncentiveBody() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIncentiveBody());
        }
        if (entity.getIncentiveExit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIncentiveExit());
        }
        if (entity.getIncentiveResume() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIncentiveResume());
        }
        if (entity.getIncentiveUser() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIncentiveUser());
        }
        // Int getters are widened to long by bindLong, so every int value fits without loss.
        statement.bindLong(13, entity.getFlexViewCloseTimeSec());
        statement.bindLong(14, entity.getOrdinalViewCount());
        statement.bindLong(15, entity.getFlexFeedHeight());
        statement.bindLong(16, entity.getFlexFeedWidth());
        // Nullable strings follow the same null check as placementId, which keeps SQL NULL and an
        // empty string apart.
        if (entity.getAdSize() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAdSize());
        }
        statement.bindLong(18, entity.getPriorityOrder());
        final int _tmp_4 = entity.getPriorityPlacement() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
      }
    };
    this.__deletionAdapterOfPlacementConfigEntity = new EntityDeletionOrUpdateAdapter<PlacementConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause uses =, which never matches NULL in SQL, so deleting an entity whose
        // placementId is null removes nothing.
        return "DELETE FROM `placementConfig` WHERE `placementId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlacementConfigEntity entity) {
        if (entity.getPlacementId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlacementId());
        }
      }
    };
    this.__updateAdapterOfPlacementConfigEntity = new EntityDeletionOrUpdateAdapter<PlacementConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash stop this statement with an exception instead of
        // replacing rows; the transaction in update then ends without being marked successful and
        // rolls back.
        return "UPDATE OR ABORT `placementConfig` SET `placementId` = ?,`soundEnabled` = ?,`orientation` = ?,`adOptionsPosition` = ?,`immersive` = ?,`transitionAnimation` = ?,`immediateBack` = ?,`incentiveTitle` = ?,`incentiveBody` = ?,`incentiveExit` = ?,`incentiveResume` = ?,`incentiveUser` = ?,`flexViewCloseTimeSec` = ?,`ordinalViewCount` = ?,`flexFeedHeight` = ?,`flexFeedWidth` = ?,`adSize` = ?,`priorityOrder` = ?,`priorityPlacement` = ? WHERE `placementId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlacementConfigEntity entity) {
        if (entity.getPlacementId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlacementId());
        }
        final int _tmp = entity.getSoundEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getOrientation());
        statement.bindLong(4, entity.getAdOptionsPosition());
        final int _tmp_1 = entity.getImmersive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getTransitionAnimation() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getImmediateBack() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        if (entity.getIncentiveTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIncentiveTitle());
        }
        if (entity.getIncentiveBody() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIncentiveBody());
        }
        if (entity.getIncentiveExit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIncentiveExit());
        }
        if (entity.getIncentiveResume() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIncentiveResume());
        }
        if (entity.getIncentiveUser() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIncentiveUser());
        }
        statement.bindLong(13, entity.getFlexViewCloseTimeSec());
        statement.bindLong(14, entity.getOrdinalViewCount());
        statement.bindLong(15, entity.getFlexFeedHeight());
        statement.bindLong(16, entity.getFlexFeedWidth());
        if (entity.getAdSize() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAdSize());
        }
        statement.bindLong(18, entity.getPriorityOrder());
        final int _tmp_4 = entity.getPriorityPlacement() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        // Position 20 feeds the WHERE clause, while positions 1 to 19 feed the SET list, so
        // placementId is bound twice: once as the new value and once to find the row.
        if (entity.getPlacementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPlacementId());
        }
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId as a Long; passing true to CoroutinesRoom.execute
   * marks the callable as a write that runs in a transaction.
   */
  @Override
  public Object insert(final PlacementConfigEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // beginTransaction must come before the adapter call and endTransaction must sit in
        // finally, so a throwing insert still closes the transaction.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPlacementConfigEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If setTransactionSuccessful was skipped because an exception was thrown, ending the
          // transaction here rolls the write back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs every insert inside one transaction, so either all entities are written or, if one fails,
   * none are.
   */
  @Override
  public Object insertAll(final List<? extends PlacementConfigEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in the same order as the input list; an empty list
          // inserts nothing and yields an empty result.
          final List<Long> _result = __insertionAdapterOfPlacementConfigEntity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns Unit because the number of rows affected by handle is not passed back to the caller.
   */
  @Override
  public Object delete(final PlacementConfigEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's placementId and runs the DELETE; when no row matches, it
          // completes without error.
          __deletionAdapterOfPlacementConfigEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * An entity whose placementId matches no row updates nothing and completes normally, so update
   * never creates a row; use insert for that.
   */
  @Override
  public Object update(final PlacementConfigEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once with all 20 placeholders filled from this single entity.
          __updateAdapterOfPlacementConfigEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the matching entity, or null when no row matches; the query runs outside a transaction
   * because it only reads.
   */
  @Override
  public Object getPlacementConfigByID(final String placementId,
      final Continuation<? super PlacementConfigEntity> $completion) {
    // The extra space after FROM has no effect on SQLite parsing.
    final String _sql = "SELECT * FROM  placementConfig WHERE placementId = ?";
    // acquire takes a pooled query sized for one argument; it is released in the finally block
    // below once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the condition placementId = NULL, which is never true, so
    // getPlacementConfigByID(null) always yields null.
    if (placementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placementId);
    }
    // The signal lets a cancelled coroutine cancel the running query, which is why this read
    // passes it to execute while the write methods do not.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlacementConfigEntity>() {
      @Override
      @Nullable
      public PlacementConfigEntity call() throws Exception {
        // The false argument means the cursor is read directly and not copied into memory first;
        // no cancellation signal is passed at this level.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws here instead of returning wrong data.
          final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placementId");
          final int _cursorIndexOfSoundEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabled");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfAdOptionsPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "adOptionsPosition");
          final int _cursorIndexOfImmersive = CursorUtil.getColumnIndexOrThrow(_cursor, "immersive");
          final int _cursorIndexOfTransitionAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionAnimation");
          final int _cursorIndexOfImmediateBack = CursorUtil.getColumnIndexOrThrow(_cursor, "immediateBack");
          final int _cursorIndexOfIncentiveTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveTitle");
          final int _cursorIndexOfIncentiveBody = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveBody");
          final int _cursorIndexOfIncentiveExit = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveExit");
          final int _cursorIndexOfIncentiveResume = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveResume");
          final int _cursorIndexOfIncentiveUser = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveUser");
          final int _cursorIndexOfFlexViewCloseTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "flexViewCloseTimeSec");
          final int _cursorIndexOfOrdinalViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalViewCount");
          final int _cursorIndexOfFlexFeedHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "flexFeedHeight");
          final int _cursorIndexOfFlexFeedWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "flexFeedWidth");
          final int _cursorIndexOfAdSize = CursorUtil.getColumnIndexOrThrow(_cursor, "adSize");
          final int _cursorIndexOfPriorityOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityOrder");
          final int _cursorIndexOfPriorityPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityPlacement");
          final PlacementConfigEntity _result;
          // Only the first row is read; if several rows ever matched, the rest would be ignored.
          // An empty result skips straight to the null branch.
          if (_cursor.moveToFirst()) {
            final String _tmpPlacementId;
            if (_cursor.isNull(_cursorIndexOfPlacementId)) {
              _tmpPlacementId = null;
            } else {
              _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
            }
            final boolean _tmpSoundEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSoundEnabled);
            // Any nonzero stored value reads as true; for example, a stored 2 becomes true, and
            // only 0 becomes false.
            _tmpSoundEnabled = _tmp != 0;
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            final int _tmpAdOptionsPosition;
            _tmpAdOptionsPosition = _cursor.getInt(_cursorIndexOfAdOptionsPosition);
            final boolean _tmpImmersive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImmersive);
            _tmpImmersive = _tmp_1 != 0;
            final boolean _tmpTransitionAnimation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTransitionAnimation);
            _tmpTransitionAnimation = _tmp_2 != 0;
            final boolean _tmpImmediateBack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfImmediateBack);
            _tmpImmediateBack = _tmp_3 != 0;
            final String _tmpIncentiveTitle;
            if (_cursor.isNull(_cursorIndexOfIncentiveTitle)) {
              _tmpIncentiveTitle = null;
            } else {
              _tmpIncentiveTitle = _cursor.getString(_cursorIndexOfIncentiveTitle);
            }
            final String _tmpIncentiveBody;
            if (_cursor.isNull(_cursorIndexOfIncentiveBody)) {
              _tmpIncentiveBody = null;
            } else {
              _tmpIncentiveBody = _cursor.getString(_cursorIndexOfIncentiveBody);
            }
            final String _tmpIncentiveExit;
            if (_cursor.isNull(_cursorIndexOfIncentiveExit)) {
              _tmpIncentiveExit = null;
            } else {
              _tmpIncentiveExit = _cursor.getString(_cursorIndexOfIncentiveExit);
            }
            final String _tmpIncentiveResume;
            if (_cursor.isNull(_cursorIndexOfIncentiveResume)) {
              _tmpIncentiveResume = null;
            } else {
              _tmpIncentiveResume = _cursor.getString(_cursorIndexOfIncentiveResume);
            }
            final String _tmpIncentiveUser;
            if (_cursor.isNull(_cursorIndexOfIncentiveUser)) {
              _tmpIncentiveUser = null;
            } else {
              _tmpIncentiveUser = _cursor.getString(_cursorIndexOfIncentiveUser);
            }
            final int _tmpFlexViewCloseTimeSec;
            _tmpFlexViewCloseTimeSec = _cursor.getInt(_cursorIndexOfFlexViewCloseTimeSec);
            final int _tmpOrdinalViewCount;
            _tmpOrdinalViewCount = _cursor.getInt(_cursorIndexOfOrdinalViewCount);
            final int _tmpFlexFeedHeight;
            _tmpFlexFeedHeight = _cursor.getInt(_cursorIndexOfFlexFeedHeight);
            final int _tmpFlexFeedWidth;
            _tmpFlexFeedWidth = _cursor.getInt(_cursorIndexOfFlexFeedWidth);
            final String _tmpAdSize;
            if (_cursor.isNull(_cursorIndexOfAdSize)) {
              _tmpAdSize = null;
            } else {
              _tmpAdSize = _cursor.getString(_cursorIndexOfAdSize);
            }
            final int _tmpPriorityOrder;
            _tmpPriorityOrder = _cursor.getInt(_cursorIndexOfPriorityOrder);
            final boolean _tmpPriorityPlacement;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPriorityPlacement);
            _tmpPriorityPlacement = _tmp_4 != 0;
            // The arguments follow the order of PlacementConfigEntity's constructor parameters,
            // which matches the column order used by the insert statement.
            _result = new PlacementConfigEntity(_tmpPlacementId,_tmpSoundEnabled,_tmpOrientation,_tmpAdOptionsPosition,_tmpImmersive,_tmpTransitionAnimation,_tmpImmediateBack,_tmpIncentiveTitle,_tmpIncentiveBody,_tmpIncentiveExit,_tmpIncentiveResume,_tmpIncentiveUser,_tmpFlexViewCloseTimeSec,_tmpOrdinalViewCount,_tmpFlexFeedHeight,_tmpFlexFeedWidth,_tmpAdSize,_tmpPriorityOrder,_tmpPriorityPlacement);
          } else {
            // No matching row gives a null result instead of an exception, and callers must handle
            // that case.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // its results are no longer read; both run even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because every column maps directly to a String, int or boolean, so no type
   * converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
