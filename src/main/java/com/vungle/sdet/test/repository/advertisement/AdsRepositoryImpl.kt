/*
 * Implements AdsRepository by reading app and placement configs from two DAOs and keeping the
 * Initialization setting in shared preferences. Each suspend lookup runs its DAO query inside
 * withResultContext from BaseRepository, converts the database result to a UI model with
 * AdsConverter, and returns the wrapped DataResult.
 */
package com.vungle.sdet.test.repository.advertisement

import com.vungle.ads.AdConfig
import com.vungle.sdet.test.common.BaseRepository
import com.vungle.sdet.test.data.local.db.AppConfigDao
import com.vungle.sdet.test.data.local.db.PlacementConfigDao
import com.vungle.sdet.test.data.local.sharedprefs.SharePrefsService
import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.model.converter.AdsConverter
import com.vungle.sdet.test.model.uimodel.AppConfig
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.model.uimodel.PlacementConfig

class AdsRepositoryImpl(
    private val prefsService: SharePrefsService,
    private val appConfigDao: AppConfigDao,
    private val placementConfigDao: PlacementConfigDao,
) :BaseRepository(), AdsRepository {
    override fun getVungleSetting(): Initialization {
        // When nothing is stored, a freshly built default Initialization is returned, so callers
        // never receive null.
        return prefsService.initialization ?: Initialization()
    }

    override fun setVungleSetting(initialization: Initialization) {
         // Writes through the same prefsService property that getVungleSetting reads.
         prefsService.initialization = initialization
    }

    /**
     * get app config list from database
     */
    override suspend  fun getAllAppConfig():DataResult<List<AppConfig>> {
        return withResultContext {
            // If the DAO returns a null list, orEmpty turns it into an empty list, so the wrapped
            // list is never null; otherwise each entity is converted one by one.
            appConfigDao.getAllAppConfig()?.map {
                AdsConverter.toAppConfig(it)
            }.orEmpty()
        }
    }

    /**
     * get app config from database by app name
     */
    override suspend fun getAppConfigByName(name:String):DataResult<AppConfig?>{
        return withResultContext {
            AdsConverter.toAppConfig(appConfigDao.getAppConfigByName(name))
        }
    }

    /**
     * get placement config from database by placement id
     */
    override suspend fun getPlacementConfigById(placementId:String):DataResult<PlacementConfig?>{
        return withResultContext {
              AdsConverter.toPlacementConfig(placementConfigDao.getPlacementConfigByID(placementId))
        }
    }

    /**
     * get ad config from database by placement id
     */
    override suspend fun getAdConfigByPlacementId(placementId:String):DataResult<AdConfig?>{
        return withResultContext {
            // The row is first turned into a PlacementConfig, and placementConfigToAdConfig then
            // turns that into an AdConfig; the lookup is the same DAO query that
            // getPlacementConfigById uses.
            AdsConverter.placementConfigToAdConfig(
                AdsConverter.toPlacementConfig(placementConfigDao.getPlacementConfigByID(placementId))
            )
        }
    }

}
