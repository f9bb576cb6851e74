/*
 * Room access to the favourites table: a live query bounded below by a date, the list of stored
 * dates, and insert or delete of a whole photo. AstroDatabase binds this DAO to the AstroPhoto
 * entity.
 */
package com.belmelia.data

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.belmelia.domain.model.AstroPhoto
import kotlinx.coroutines.flow.Flow

/**
 * The favourite photos stored on the device.
 */
@Dao
interface FavoritesDao {
    /**
     * Dates are yyyy-MM-dd text, so text comparison and ordering follow the calendar, newest
     * first. The Flow emits again after every change to the table.
     */
    @Query("SELECT * FROM favorite_photos WHERE date >= :firstDate ORDER BY date DESC")
    fun favoritesFrom(firstDate: String): Flow<List<AstroPhoto>>

    @Query("SELECT date FROM favorite_photos")
    suspend fun favoriteDates(): List<String>

    /**
     * REPLACE makes a second insert with the same date overwrite the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(photo: AstroPhoto)

    @Delete
    suspend fun delete(photo: AstroPhoto)
}

@Database(entities = [AstroPhoto::class], version = 1, exportSchema = false)
abstract class AstroDatabase : RoomDatabase() {
    abstract fun favoritesDao(): FavoritesDao
}
