package com.galvibex.android.app.common

import com.galvibex.android.app.model.NewLevel
import com.galvibex.android.app.utility.PrefsUtils
import com.google.gson.Gson

/**
 * A player level as the app keeps it: the experience it starts at, its title and whether it unlocks
 * a quest slot. The list from the API is stored in the preferences under [PREF_LEVELS].
 */
class Level(val level: Int = 0, val minExp: Int = 0, val questSlotUnlocked: Boolean = false, val levelTitle: String = "",
            val levelMultiplier: Double = 1.0) {

    companion object {

        const val PREF_LEVELS = "pref_levels"

        @JvmStatic
        fun fromRpcLevel(level: NewLevel): Level = Level(level.level, level.minExp, level.questSlotUnlocked, level.levelTitle, level.levelMultiplier)

        @JvmStatic
        fun saveLevels(levels: List<Level>, prefs: SharedPrefsHelper) {
            prefs.putString(PREF_LEVELS, Gson().toJson(levels))
        }

        private fun savedLevels(): List<Level> =
            Gson().fromJson(PrefsUtils.getString(PREF_LEVELS, null), Array<Level>::class.java)?.toList() ?: emptyList()

        /** The stored level of that number, or null when the stored list does not hold it. */
        @JvmStatic
        fun forLevel(level: Int): Level? = savedLevels().firstOrNull { it.level == level }

        /** The experience that level starts at; 0 for a level the stored list does not hold. */
        @JvmStatic
        fun getExpForLevel(level: Int): Int = savedLevels().firstOrNull { it.level == level }?.minExp ?: 0

        /** How far exp has come from the start of its level to the next, in percent (100 past the last level). */
        @JvmStatic
        fun getProgress(exp: Int): Int {
            val levels = savedLevels().sortedBy { it.minExp }
            val current = levels.lastOrNull { it.minExp <= exp } ?: return 0
            val next = levels.firstOrNull { it.minExp > exp } ?: return 100
            return (exp - current.minExp) * 100 / (next.minExp - current.minExp)
        }
    }
}
