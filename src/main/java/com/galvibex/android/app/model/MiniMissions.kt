package com.galvibex.android.app.model

/**
 * A game's current mini missions, as the games list sends them.
 */
class MiniMissions
