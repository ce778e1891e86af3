package com.galvibex.android.app.ui.common.button

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes a Compose element a button: a tap calls onClick, with the pressed ripple. */
fun Modifier.clickEffect(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
