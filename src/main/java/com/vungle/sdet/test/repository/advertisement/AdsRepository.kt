/*
 * Declares the data access contract for ad test settings: suspend lookups of app, placement and ad
 * configs wrapped in DataResult, plus a plain get and set for the Initialization setting.
 */
package com.vungle.sdet.test.repository.advertisement

import com.vungle.ads.AdConfig
import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.model.uimodel.AppConfig
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.model.uimodel.PlacementConfig

interface AdsRepository {
    suspend  fun getAllAppConfig(): DataResult<List<AppConfig>>
    suspend fun getAppConfigByName(name: String): DataResult<AppConfig?>
    suspend fun getPlacementConfigById(placementId: String): DataResult<PlacementConfig?>
    suspend fun getAdConfigByPlacementId(placementId: String): DataResult<AdConfig?>
    /**
     * Returns a non-null value, so an implementation must supply a default when nothing is stored.
     */
    fun getVungleSetting() :Initialization
    fun setVungleSetting(initialization: Initialization)
}
