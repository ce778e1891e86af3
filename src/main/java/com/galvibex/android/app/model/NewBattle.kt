package com.galvibex.android.app.model

import java.io.Serializable

/**
 * A battle of the games overview (GamesSerializableWrapper's battle lists).
 */
class NewBattle : Serializable
