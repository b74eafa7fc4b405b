/*
 * Room queries for the app_config_cache table. They add lookups by config name or app ID, a full
 * listing and delete by name to the inherited insert, update and delete.
 */
package com.vungle.sdet.test.data.local.db

import androidx.room.Dao
import androidx.room.Query
import com.vungle.sdet.test.data.local.entity.AppConfigEntity

/**
 * Dao for app config.
 */
@Dao
abstract class AppConfigDao : BaseDao<AppConfigEntity> {

    /**
     * Returns null when no row has this name.
     */
    @Query("SELECT * FROM app_config_cache WHERE configName = :configName LIMIT 1")
    abstract suspend fun getAppConfigByName(configName: String): AppConfigEntity?

    @Query("SELECT * FROM app_config_cache WHERE appID = :appID LIMIT 1")
    abstract suspend fun getAppConfigByID(appID: String): AppConfigEntity?

    @Query("SELECT * FROM app_config_cache")
    abstract suspend fun getAllAppConfig(): List<AppConfigEntity>

    /**
     * Removes every row with this name, and does nothing when none match.
     */
    @Query("DELETE FROM app_config_cache WHERE configName = :configName")
    abstract suspend fun deleteAppConfigByName(configName: String)
}
