/*
 * Room database for the waterfall results and impression details tables, reached as one shared
 * instance per process through getInstance.
 */
package com.drabenex.xmediator.core.infrastructure.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [WaterfallResultEntity::class, ImpressionDetailsEntity::class], version = 1, exportSchema = false)
abstract class XMediatorDatabase : RoomDatabase() {
    abstract fun waterfallResultDao(): WaterfallResultsDao

    companion object {
        @Volatile
        private var instance: XMediatorDatabase? = null

        /**
         * The volatile read skips the lock once the database is built, and the second check inside
         * synchronized stops two threads from each building one. Using applicationContext keeps no
         * caller-supplied context alive.
         */
        fun getInstance(context: Context): XMediatorDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    XMediatorDatabase::class.java,
                    "xmediator_database.db",
                ).build().also { instance = it }
            }
    }
}
