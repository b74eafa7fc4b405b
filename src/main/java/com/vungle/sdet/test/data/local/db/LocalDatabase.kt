/*
 * Room database that declares the two cached config tables and exposes one DAO per table, whose
 * implementations Room generates.
 */
package com.vungle.sdet.test.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vungle.sdet.test.data.local.entity.AppConfigEntity
import com.vungle.sdet.test.data.local.entity.PlacementConfigEntity

/**
 * Local database class with the table list.
 */
@Database(
    entities = [
        AppConfigEntity::class,
        PlacementConfigEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Version 1 with schema export off, so Room writes no schema files.
 */
abstract class LocalDatabase : RoomDatabase() {

    abstract fun appConfigDao(): AppConfigDao

    abstract fun placementConfigDao(): PlacementConfigDao
}
