package com.vungle.sdet.test.di

import android.content.Context
import androidx.room.Room
import com.vungle.sdet.test.data.local.db.AppConfigDao
import com.vungle.sdet.test.data.local.db.LocalDatabase
import com.vungle.sdet.test.data.local.db.PlacementConfigDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Room database and its DAOs.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalModule {

    private const val DATABASE_NAME = "local_database"

    @Provides
    @Singleton
    fun provideLocalDatabase(@ApplicationContext context: Context): LocalDatabase =
        Room.databaseBuilder(context, LocalDatabase::class.java, DATABASE_NAME).build()

    /**
     * The database keeps one instance of each DAO, so these need no scope of their own.
     */
    @Provides
    fun provideAppConfigDao(localDatabase: LocalDatabase): AppConfigDao = localDatabase.appConfigDao()

    @Provides
    fun providePlacementConfigDao(localDatabase: LocalDatabase): PlacementConfigDao =
        localDatabase.placementConfigDao()
}
