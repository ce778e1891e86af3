package com.galvibex.android.app.extensions

import java.util.Locale

/** A micro-token amount in whole tokens with one decimal ("12.3"), as the mining card measures its width. */
fun Long.toFloatString(): String = String.format(Locale.US, "%.1f", this / 1_000_000.0)
