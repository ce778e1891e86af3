package com.galvibex.android.app.common

import com.galvibex.android.app.model.NewLevel
import com.google.gson.Gson

/**
 * A player level as the app keeps it: the experience it starts at, its title and whether it unlocks
 * a quest slot. The list from the API is stored in the preferences under [PREF_LEVELS].
 */
class Level(val level: Int, val minExp: Int, val questSlotUnlocked: Boolean, val levelTitle: String) {

    companion object {

        const val PREF_LEVELS = "pref_levels"

        @JvmStatic
        fun fromRpcLevel(level: NewLevel): Level = Level(level.level, level.minExp, level.questSlotUnlocked, level.levelTitle)

        @JvmStatic
        fun saveLevels(levels: List<Level>, prefs: SharedPrefsHelper) {
            prefs.putString(PREF_LEVELS, Gson().toJson(levels))
        }
    }
}
