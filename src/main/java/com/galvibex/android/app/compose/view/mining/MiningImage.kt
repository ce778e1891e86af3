/*
 * Shows the machine Lottie animation from a raw resource, looping, inside a full-width box that is
 * 295 dp tall.
 */
package com.galvibex.android.app.compose.view.mining

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galvibex.android.app.R

@Composable
fun MiningImageContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(295.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The composition is loaded asynchronously and kept across recompositions, and its value
        // is null until loading finishes, so nothing is drawn at first.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.machine)
        )
        // Crop keeps the aspect ratio and scales the animation until it fills the bounds, centered
        // in the box.
        LottieAnimation(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            composition = composition.value,
            // Loop the animation indefinitely
            iterations = Int.MAX_VALUE,
            contentScale = ContentScale.Crop
        )
    }
}
