package com.galvibex.android.app.model

/**
 * Where a played game came from (NewBattleResult).
 */
class Metadata
