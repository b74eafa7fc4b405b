/*
 * Binds the two repository interfaces to their implementations as app-wide singletons. Both are
 * built from the same three dependencies: the SharePrefsService and the two DAOs of LocalModule's
 * single Room database. As a result, settings and stored app and placement configs written through
 * one repository are visible through the other.
 */
package com.vungle.sdet.test.di

import com.vungle.sdet.test.data.local.db.AppConfigDao
import com.vungle.sdet.test.data.local.db.PlacementConfigDao
import com.vungle.sdet.test.data.local.sharedprefs.SharePrefsService
import com.vungle.sdet.test.repository.advertisement.AdsRepository
import com.vungle.sdet.test.repository.advertisement.AdsRepositoryImpl
import com.vungle.sdet.test.repository.vungle.VungleRepository
import com.vungle.sdet.test.repository.vungle.VungleRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One instance of each repository for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Scoped, so every view model that asks for AdsRepository gets this same instance over the
     * shared DAO pair.
     */
    @Provides
    @Singleton
    fun provideAdsRepository(
        prefsService: SharePrefsService,
        appConfigDao: AppConfigDao,
        placementConfigDao: PlacementConfigDao
    ): AdsRepository = AdsRepositoryImpl(prefsService, appConfigDao, placementConfigDao)

    /**
     * Also scoped, so init and the privacy setters from any screen go through one
     * VungleRepository.
     */
    @Provides
    @Singleton
    fun provideVungleRepository(
        prefsService: SharePrefsService,
        appConfigDao: AppConfigDao,
        placementConfigDao: PlacementConfigDao
    ): VungleRepository = VungleRepositoryImpl(prefsService, appConfigDao, placementConfigDao)
}
