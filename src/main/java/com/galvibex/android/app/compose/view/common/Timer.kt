package com.galvibex.android.app.compose.view.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A countdown as text (the time left, formatted by the caller), centred in modifier's bounds. */
@Composable
fun Timer(modifier: Modifier, colorRes: Int, text: String, style: TextStyle) {
    Text(text = text, modifier = modifier, color = colorResource(colorRes), textAlign = TextAlign.Center, style = style)
}
