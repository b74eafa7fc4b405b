/*
 * Room DAO for the placement_config_cache table that adds a lookup by placement ID to the
 * inherited writes.
 */
package com.vungle.sdet.test.data.local.db

import androidx.room.Dao
import androidx.room.Query
import com.vungle.sdet.test.data.local.entity.PlacementConfigEntity

/**
 * Dao for placement config.
 */
@Dao
abstract class PlacementConfigDao : BaseDao<PlacementConfigEntity> {

    /**
     * Null when no row matches.
     */
    @Query("SELECT * FROM placement_config_cache WHERE placement_id = :placementId LIMIT 1")
    abstract suspend fun getPlacementConfigByID(placementId: String): PlacementConfigEntity?
}
