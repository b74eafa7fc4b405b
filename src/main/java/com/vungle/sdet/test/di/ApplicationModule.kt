/*
 * Builds the typed settings layer on top of the SharedPreferences and Gson bindings. Both go into
 * one SharedPrefsWrapper, and that wrapper backs the single SharePrefsService that the rest of the
 * app asks for.
 */
package com.vungle.sdet.test.di

import android.content.SharedPreferences
import com.google.gson.Gson
import com.vungle.sdet.test.data.local.sharedprefs.DefaultSharePrefService
import com.vungle.sdet.test.data.local.sharedprefs.SharePrefsService
import com.vungle.sdet.test.data.local.sharedprefs.SharedPrefsWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Typed settings over the app's shared preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * Both inputs are singletons, so every read and write through the wrapper hits the same
     * preferences file that TestApp uses.
     */
    @Provides
    @Singleton
    fun provideSharedPrefsWrapper(sharedPreferences: SharedPreferences, gson: Gson): SharedPrefsWrapper =
        SharedPrefsWrapper(sharedPreferences, gson)

    /**
     * Callers see only the SharePrefsService interface, and DefaultSharePrefService is the
     * implementation bound to it.
     */
    @Provides
    @Singleton
    fun provideSharePrefsService(sharedPrefsWrapper: SharedPrefsWrapper): SharePrefsService =
        DefaultSharePrefService(sharedPrefsWrapper)
}
