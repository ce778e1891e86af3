package com.drabenex.xmediator.healthcheck.infrastructure.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Event::class], version = 1, exportSchema = false)
internal abstract class HealthCheckDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        @Volatile
        private var instance: HealthCheckDatabase? = null

        fun getInstance(context: Context): HealthCheckDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    HealthCheckDatabase::class.java,
                    "xmediator_health_check.db",
                ).build().also { instance = it }
            }
    }
}
