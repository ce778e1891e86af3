/*
 * Draws a full-screen claiming overlay: a dimmed backdrop, a star image, an animated background,
 * the asset pack's opened image loaded through Coil, and a centred row of reward tabs.
 * ClaimingView builds the layers and calls ClaimingRewardView once per token. When both the passed
 * tokens and the pack's opened rewards are present, ClaimingPlusView sits between the two groups.
 * A tap anywhere on the overlay runs the optional completionBlock.
 */
package com.galvibex.android.app.view.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.galvibex.android.app.R
import com.galvibex.android.app.compose.style.captionTextStyle
import com.galvibex.android.app.compose.style.valueTextStyle
import com.galvibex.android.app.model.AssetPack
import com.galvibex.android.app.model.VirtualToken

/**
 * A 32dp tinted plus icon on a dark backdrop. The 16dp corner radius is half the size, so the
 * backdrop is a circle. The caller's modifier comes first, so its alignment and padding apply
 * outside the fixed size.
 */
@Composable
fun ClaimingPlusView(modifier: Modifier) {
    val plusContainerSize = 32.dp

    Image(
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = "",
        modifier = modifier
            .size(plusContainerSize)
            .background(
                color = colorResource(id = R.color.tr_overlay_dark_1),
                shape = RoundedCornerShape(16.dp)
            ),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(colorResource(id = R.color.tr_bg_3))
    )
}

/**
 * One reward tab: a dark rounded card that holds the value and currency name, with a 48dp tab
 * image overlapping its top edge.
 */
@Composable
fun ClaimingRewardView(reward: VirtualToken) {
    val tabHeight = 48.dp
    val textPadding = 24.dp
    val textHorizontalPadding = 12.dp

    val minTabWidth = 80.dp
    val containerHeight = 143.dp

    // The fixed 143dp height keeps every tab in the row the same height. The width grows with the
    // text but never drops below 80dp.
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = minTabWidth, minHeight = containerHeight)
            .wrapContentWidth()
            .height(containerHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // The 24dp top padding starts the card 24dp down, so the 48dp tab image at the top (0 to
        // 48dp) covers the card's upper edge from 24dp to 48dp.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .padding(top = textPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner top padding is also 24dp, so the text starts at 24 + 24 = 48dp, just below
            // the bottom of the tab image.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .background(
                        color = colorResource(id = R.color.tr_overlay_dark_1),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(start = textHorizontalPadding, end = textHorizontalPadding, top = textPadding)
            ) {
                Text(
                    text = reward.getValue(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .wrapContentWidth(),
                    color = colorResource(id = R.color.body_text_6),
                    style = valueTextStyle()
                )
                // IntrinsicSize.Min narrows the text to its longest word, so multi-word names wrap
                // one word per line. minLines = 2 gives one-word names the same height, which
                // keeps the values in the row aligned.
                Text(
                    text = reward.currency.name,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp)
                        .width(IntrinsicSize.Min),
                    color = colorResource(id = R.color.body_text_6),
                    textAlign = TextAlign.Center,
                    minLines = 2,
                    style = captionTextStyle()
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.tab_wof),
            contentDescription = "",
            modifier = Modifier
                .size(tabHeight)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Both inputs are nullable. With null or empty lists, only the layers without tabs are drawn.
 */
@Composable
fun ClaimingView(assetPack: AssetPack?, virtualTokens: ArrayList<VirtualToken>?, completionBlock: (() -> Unit)? = null) {
    val visible = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.tr_overlay_dark_1))
            .clickable(remember { MutableInteractionSource() }, indication = null) {
                completionBlock?.invoke()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Children of this Box are drawn in order, so later layers cover earlier ones. The stars
        // are at the bottom and the reward row is on top.
        Image(
            painter = painterResource(id = R.drawable.img_stars_claiming),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
        ) {
        }
        // The enter spec scales from 0 over 2000ms and fades from alpha 0.01 over 1000ms, so the
        // fade ends halfway through the scale.
        AnimatedVisibility(
            visible = visible.value, modifier = Modifier
                .size(width = 880.dp, height = 700.dp)
                .align(Alignment.Center), enter = scaleIn(
                animationSpec = tween(2000),
                initialScale = 0f
            ) + fadeIn(animationSpec = tween(1000), 0.01f)
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_claiming), contentDescription = "",
                contentScale = ContentScale.Crop
            )
        }
        // This box has the same size and alignment as the animated background, so the 310dp pack
        // image is centred on it.
        Box(
            modifier = Modifier
                .size(width = 880.dp, height = 700.dp)
                .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = assetPack?.openedImage),
                contentDescription = "",
                modifier = Modifier
                    .size(310.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }

        // The row is centred on the same point as the pack image, so the tabs are drawn over it.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.wrapContentSize().align(Alignment.Center),verticalAlignment = Alignment.Top) {
            // The plus appears only when both groups are non-empty. For example, 2 passed tokens
            // and 3 opened rewards give five tabs with a plus between the second and third.
            if (virtualTokens != null && !virtualTokens.isEmpty()) {
                for (virtualToken in virtualTokens) {
                    ClaimingRewardView(virtualToken)
                }
                if(assetPack != null && !assetPack.openedReward.isNullOrEmpty()) {
                    // With 24dp of top padding the plus is 56dp tall, and CenterVertically puts it
                    // from 43.5dp to 99.5dp in the 143dp row. Its circle then spans 67.5 to
                    // 99.5dp, centred at 83.5dp, which is the centre of each card (24 to 143dp).
                    ClaimingPlusView(Modifier.align(alignment = Alignment.CenterVertically).padding(top = 24.dp))
                }
            }
            // Opened rewards are shown even when no tokens are passed. In that case no plus
            // precedes them.
            if(assetPack != null && !assetPack.openedReward.isNullOrEmpty()) {
                assetPack.openedReward?.forEach { virtualToken ->
                    ClaimingRewardView(virtualToken)
                }
            }
        }
    }
}

@Preview
@Composable
fun ClaimingViewPreview() {
    // The empty token list means the preview shows only the test pack's opened rewards, without a
    // plus.
    ClaimingView(AssetPack.testInstance, ArrayList())
}
