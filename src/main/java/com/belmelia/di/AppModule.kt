/*
 * Tells Hilt how to build FavoritesDao. One Room database file is built for the singleton
 * component, and its DAO is shared by every injection point, so all screens read and write the
 * same table.
 */
package com.belmelia.di

import android.content.Context
import androidx.room.Room
import com.belmelia.data.AstroDatabase
import com.belmelia.data.FavoritesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideFavoritesDao(@ApplicationContext context: Context): FavoritesDao =
        Room.databaseBuilder(context, AstroDatabase::class.java, "astro_photos.db").build().favoritesDao()
}
