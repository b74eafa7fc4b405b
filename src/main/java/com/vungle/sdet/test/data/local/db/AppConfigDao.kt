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
     * Returns null when app_config_cache has no rows.
     */
    @Query("SELECT * FROM app_config_cache LIMIT 1")
    abstract suspend fun getAppConfigByName(configName: String): AppConfigEntity?

    @Query("SELECT * FROM app_config_cache LIMIT 1")
    abstract suspend fun getAppConfigByID(appID: String): AppConfigEntity?

    @Query("SELECT * FROM app_config_cache")
    abstract suspend fun getAllAppConfig(): List<AppConfigEntity>

    @Query("DELETE FROM app_config_cache")
    abstract suspend fun deleteAppConfigByName(configName: String)
}
