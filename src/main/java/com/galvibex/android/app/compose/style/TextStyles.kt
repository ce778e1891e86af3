/*
 * Each function returns a new TextStyle on every call and sets only font size, weight and, for
 * labels, letter spacing, so colour and alignment come from whichever Text uses the style.
 */
package com.galvibex.android.app.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the app's Compose views, from headings down to captions and labels.
 */
fun titleStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

fun levelStyle() = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

fun valueTextStyle() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

fun amountTextStyle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

/**
 * Body and caption text share 12 sp; body keeps the default weight while caption is medium.
 */
fun bodyTextStyle() = TextStyle(fontSize = 12.sp)

fun captionTextStyle() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

fun expStyle() = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Bold)

fun boostTextStyle() = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold)

fun labelTextStyle() = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
