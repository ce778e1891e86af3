/*
 * Stores remote logging toggles in a private SharedPreferences file as two separate string sets,
 * one for levels and one for categories. save splits the incoming toggles by prefix and overwrites
 * both sets, while clear wipes the whole file.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesLoggerRepository(context: Context) : LoggerRepository {

    companion object {
        private const val LOGGING_REMOTE_CONFIG_DOMAIN = "com.drabenex.xmediator.unity.logging"
        private const val REMOTE_LEVEL_PREFIX = "remote_level_"
        private const val REMOTE_CATEGORY_PREFIX = "remote_category_"

        private const val KEY_LEVELS = "levels"
        private const val KEY_CATEGORIES = "categories"
    }

    private val preferences = context.getSharedPreferences(LOGGING_REMOTE_CONFIG_DOMAIN, Context.MODE_PRIVATE)

    override fun clear() {
        preferences.edit().clear().apply()
    }

    override fun save(toggles: Set<String>) {
        // Only strings carrying the prefix are kept, with the prefix stripped, so
        // "remote_level_debug" becomes "debug". Toggles matching neither prefix are dropped.
        val levels: Set<String> = toggles.filterKeysByPrefix(REMOTE_LEVEL_PREFIX)
        val categories: Set<String> = toggles.filterKeysByPrefix(REMOTE_CATEGORY_PREFIX)

        // Both keys are always rewritten, even with empty sets, which replaces any earlier values.
        preferences.edit()
            .putStringSet(KEY_LEVELS, levels)
            .putStringSet(KEY_CATEGORIES, categories)
            .apply()
    }

    private fun Set<String>.filterKeysByPrefix(prefix: String): Set<String> =
        filter { it.startsWith(prefix) }
            .map { it.removePrefix(prefix) }
            .toSet()
}
