/*
 * Generic Room write operations that each entity DAO inherits by giving its entity type.
 */
package com.vungle.sdet.test.data.local.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Base Dao interface with basic CRUD support.
 */
interface BaseDao<T> {
    /**
     * REPLACE overwrites any row whose key clashes and returns the new row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(obj: List<T>): List<Long>

    @Update
    suspend fun update(obj: T)

    @Delete
    suspend fun delete(obj: T)
}
