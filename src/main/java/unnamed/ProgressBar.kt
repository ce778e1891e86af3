/*
 * Draws a rounded track in the background color, with an inner box that fills a fraction of its
 * width with a horizontal two-color gradient.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

/**
 * A horizontal bar filled to persentage (0 to 1) with a gradient from colorStartId to colorEndId
 * over a bgColorId track.
 */
@Composable
fun progressBar(modifier: Modifier, persentage: Float, colorStartId: Int, colorEndId: Int, bgColorId: Int) {
    // RoundedCornerShape(50) means 50 percent, so both ends are fully round at any height.
    val shape = RoundedCornerShape(50)
    Box(modifier = modifier.background(colorResource(bgColorId), shape)) {
        // The fraction is clamped first, so 1.3 fills the whole track and -0.2 draws an empty bar.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(persentage.coerceIn(0f, 1f))
                .background(Brush.horizontalGradient(listOf(colorResource(colorStartId), colorResource(colorEndId))), shape)
        )
    }
}
