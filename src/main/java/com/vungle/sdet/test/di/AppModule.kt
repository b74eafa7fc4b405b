/*
 * Provides two app-wide singletons: the Gson held by JsonUtil and the private SharedPreferences
 * file named TestApp.PREF_NAME, opened through the application context.
 */
package com.vungle.sdet.test.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.vungle.sdet.test.TestApp
import com.vungle.sdet.test.utils.JsonUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide Gson and shared preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Returns JsonUtil.gson itself rather than a new Gson, so injected code and direct JsonUtil
     * callers share one instance.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = JsonUtil.gson

    /**
     * The same file that TestApp keeps its launch count in.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(TestApp.PREF_NAME, Context.MODE_PRIVATE)
}
