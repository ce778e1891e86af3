/*
 * Builds a LogConfig from two string sets in a private preferences file, the constructor's user id
 * and app key, and the country of the device locale. isLoggingEnabled only reports whether both
 * sets have been stored.
 */
package com.drabenex.xmediator.core.domain.logger

import android.content.Context
import android.content.SharedPreferences
import com.drabenex.xmediator.core.domain.papertrail.LogConfig
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import java.util.Locale
import java.util.UUID

/**
 * Loads the log configuration from shared preferences. Level and categories come from
 * the stored values; the session id falls back to a random UUID when no user id is set.
 */
class SharedPreferencesLoggerRepository(
    private val context: Context,
    private val userId: String?,
    private val appKey: String,
) : LoggerRepository {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "com.drabenex.xmediator.unity.logging",
            Context.MODE_PRIVATE,
        )

    private fun loadCategories(): Set<Category> {
        // Names are normalised, so a stored "ad_load" becomes "AD-LOAD".
        val categories = preferences.getStringSet("categories", emptySet())
            ?.map { category ->
                Category(category.replace("_", "-").uppercase(Locale.ENGLISH))
            }?.toSet()

        // A missing or empty set falls back to the single ANY category.
        return if (categories.isNullOrEmpty()) setOf(Category("ANY")) else categories
    }

    private fun loadLevel(): Level {
        // Unrecognised strings map to ERROR. The result is the mapped level with the lowest
        // verbosity value, and a missing or empty set gives ERROR.
        return preferences.getStringSet("levels", emptySet())
            ?.map { level ->
                when (level) {
                    "info" -> Level.INFO
                    "warn" -> Level.WARN
                    "debug" -> Level.DEBUG
                    "error" -> Level.ERROR
                    else -> Level.ERROR
                }
            }
            ?.minByOrNull { level -> level.verbosity } ?: Level.ERROR
    }

    override fun getLogConfig(): LogConfig {
        return LogConfig(
            level = loadLevel(),
            categories = loadCategories(),
            sessionId = userId ?: UUID.randomUUID().toString(),
            applicationKey = appKey,
            country = resolveCountry(context.applicationContext),
        )
    }

    private fun resolveCountry(context: Context): String {
        // Takes the country of the first configured locale, or an empty string when any step is
        // null.
        return context.resources.configuration?.locales?.get(0)?.country.orEmpty()
    }

    override fun isLoggingEnabled(): Boolean {
        // Only key presence is checked, so stored but empty sets still count as enabled.
        return preferences.contains("levels") && preferences.contains("categories")
    }
}
