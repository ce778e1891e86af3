/*
 * Renders one fixed-size mining card from a Mining value as three stacked bands: a header with the
 * session status, a middle band with the currency icon and the mined amount, and a footer with the
 * hourly rate plus either a boost countdown or a boost button. All displayed data comes from the
 * Mining argument. The only local state is a minute-by-minute countdown in the header and an
 * animated integer that a ValueAnimator raises toward the current session's token count. The
 * middle band's total is the user's cumulative amount plus that animated value, so it grows during
 * a session. The single outward call is callback.boost(), made from the button when boosting is
 * allowed.
 */
package com.galvibex.android.app.compose.view.mining

import android.animation.ValueAnimator
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galvibex.android.app.R
import com.galvibex.android.app.compose.style.amountTextStyle
import com.galvibex.android.app.compose.style.bodyTextStyle
import com.galvibex.android.app.compose.style.boostTextStyle
import com.galvibex.android.app.compose.view.common.Timer
import com.galvibex.android.app.extensions.toFloatString
import com.galvibex.android.app.model.VirtualToken
import com.galvibex.android.app.model.mining.Mining
import com.galvibex.android.app.ui.bottom_sheet.MiningCustomBottomSheetFragment
import com.galvibex.android.app.ui.common.button.clickEffect
import com.galvibex.android.app.utility.DateUtils
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.min

/**
 * Draws everything from the given mining value; callback may be null, in which case the boost
 * button still renders but tapping it calls nothing.
 */
@Composable
fun MiningCard(mining: Mining, callback: MiningCustomBottomSheetFragment.Callback?) {
    // The three bands below are 24, 40 and 32 dp tall, which adds up to the fixed 96 dp height;
    // the width grows from 173 to 192 dp while a boost is active, the same case in which the
    // footer shows the 78 dp boost timer.
    Column(
        modifier = Modifier
            .width(if (mining.activeBoost != null) 192.dp else 173.dp)
            .height(96.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    colorResource(R.color.main_bg_8),
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The stopwatch depends only on a miningUser being present and ended() being false,
            // independently of which state branch below runs.
            if (mining.miningUser != null && !mining.ended()) {
                Image(
                    painter = painterResource(R.drawable.ic_stopwatch),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.body_text_6))
                )
            }
            // Each state picks the header text; MINING_NOT_STARTED and MINING_ENDED leave the
            // header with at most the stopwatch, and MINING_SESSION_ENDED and FULLY_MINED both
            // show the ready-to-claim text.
            when (mining.state) {
                Mining.Companion.State.MINING_NOT_STARTED -> {}
                Mining.Companion.State.BEFORE_FIRST_MINING_SESSION -> {
                    Text(
                        text = stringResource(id = R.string.test_not_started),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize(),
                        color = colorResource(id = R.color.body_text_6),
                        style = bodyTextStyle()
                    )
                }

                Mining.Companion.State.DURING_MINING_SESSION -> {
                    // remember has no key, so the countdown starts from timeToClaim when this
                    // branch is first composed and is not reset by a later mining value while the
                    // branch stays composed; values are milliseconds, matching the 60 000 ms step.
                    var remainingTime by remember { mutableStateOf(mining.timeToClaim) }
                    // Count the remaining time down once per minute
                    LaunchedEffect(remainingTime) {
                        // Because remainingTime is the effect key, each decrement relaunches the
                        // effect, so in practice every launch waits one minute and subtracts once.
                        // Example: 150 000 ms shows 150 000, then 90 000, then 30 000, then -30
                        // 000, after which the loop condition fails and counting stops.
                        while (remainingTime > 0) {
                            delay(60 * 1000L)
                            remainingTime -= 60 * 1000L
                        }
                    }
                    Text(
                        text = DateUtils.formatTime(remainingTime) + " " + stringResource(id = R.string.text_to_claim),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize(),
                        color = colorResource(id = R.color.body_text_6),
                        style = bodyTextStyle()
                    )
                }

                Mining.Companion.State.MINING_SESSION_ENDED -> {
                    Text(
                        text = stringResource(id = R.string.text_claiming_is_ready),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize(),
                        color = colorResource(id = R.color.body_text_6),
                        style = bodyTextStyle()
                    )
                }

                Mining.Companion.State.FULLY_MINED -> {
                    Text(
                        text = stringResource(id = R.string.text_claiming_is_ready),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize(),
                        color = colorResource(id = R.color.body_text_6),
                        style = bodyTextStyle()
                    )
                }

                Mining.Companion.State.MINING_ENDED -> {}
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(colorResource(R.color.tr_bg_1)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Estimate of what has been mined since the last check
            val initialState = if (mining.miningUser == null) {
                // Without a miningUser there is no checkTimestamp to measure from, so the
                // animation starts at 0.
                0
            } else {
                // Converts the hourly rate to a per-second rate, multiplies it by the absolute
                // number of seconds since checkTimestamp and truncates with toInt(); for example,
                // a rate of 7200 per hour gives 2 per second, and 90 elapsed seconds give 180.
                val miningPerSecond = mining.miningRate / (60 * 60)
                (miningPerSecond * abs(DateUtils.elapsedSeconds(mining.miningUser!!.checkTimestamp))).toInt()
            }
            // Remembered without a key, so initialState is used only on first composition; later
            // recompositions recompute initialState but keep the stored animated value.
            val animatedValueState = remember { mutableIntStateOf(initialState) }

            // These accessors let the animator's update listener, which runs outside composition,
            // read and write the shared animated value.
            fun setAnimatedValue(value: Int) {
                animatedValueState.intValue = value
            }

            fun getAnimatedValue(): Int {
                return animatedValueState.intValue
            }

            // The animator exists only during a mining session; in other states the amount shows
            // the cumulative total plus the static value held in animatedValueState.
            if (mining.state == Mining.Companion.State.DURING_MINING_SESSION) {
                // Keyed on mining, so a changed mining value builds a fresh animator that runs
                // from the current estimate to currentSessionMicroToken over timeToClaim
                // milliseconds; a missing user or token count makes the target 0.
                val animator = remember(mining) {
                    ValueAnimator.ofInt(
                        initialState,
                        mining.miningUser?.currentSessionMicroToken?.toInt() ?: 0
                    ).apply {
                        duration = mining.timeToClaim
                    }
                }

                val update =
                    remember(mining) {
                        ValueAnimator.AnimatorUpdateListener {
                            // The value is copied only while the shown value is below the session
                            // target, so the figure stops at currentSessionMicroToken. For
                            // example, from 180 toward 500 it rises to 500 and later frames are
                            // ignored; a start already at or above the target is left unchanged.
                            if (getAnimatedValue() < (mining.miningUser?.currentSessionMicroToken?.toInt() ?: 0)) {
                                setAnimatedValue(it.animatedValue as Int)
                            }
                        }
                    }
                // Keyed on the animator, so each animator gets its listener and is started once;
                // leaving the session state, leaving composition or replacing the animator runs
                // onDispose and cancels it.
                DisposableEffect(animator) {
                    animator.addUpdateListener(update)
                    animator.start()
                    onDispose { animator.cancel() }
                }
            }
            // Coil loads the currency icon asynchronously from mining.currency.icon; the start
            // padding sits inside the 40 dp width.
            Image(
                painter = rememberAsyncImagePainter(mining.currency.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        width = 40.dp,
                        height = 32.dp
                    )
                    .padding(start = 8.dp)
            )
            // Takes the leftover width, at least 16 dp, which pushes the amount text to the right
            // edge.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.Blue)
                    .defaultMinSize(minWidth = 16.dp)
            )
            // The total is cumulativeMicroTokenMined, or 0 without a user, plus the animated
            // session value. Both numeric arguments equal min(6, 8 minus the length of the total's
            // toFloatString() text). A 5-character text gives 3, a 1-character text gives 7, which
            // is capped to 6, and a text longer than 8 characters gives a negative number.
            Text(
                text = VirtualToken.getNumberAsAcronym(
                    (mining.miningUser?.cumulativeMicroTokenMined ?: 0L) + getAnimatedValue(),
                    true, min(6, 8 - ((mining.miningUser?.cumulativeMicroTokenMined
                        ?: 0L) + getAnimatedValue()).toFloatString().toString().length),
                    min(6, 8 - ((mining.miningUser?.cumulativeMicroTokenMined
                        ?: 0L) + getAnimatedValue()).toFloatString().toString().length)
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .wrapContentSize()
                    .padding(end = 8.dp),
                color = colorResource(id = R.color.body_text_3),
                style = amountTextStyle()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    colorResource(R.color.tr_bg_1),
                    RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                )
                .padding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Groups the rate line: an optional flame, the text from getMiningRateString(2), the
            // currency icon and the /h suffix.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flame loops only while a boost is active; the composition's value stays null
                // until the raw resource has loaded.
                if (mining.activeBoost != null) {
                    LottieAnimation(
                        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fire)).value,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier
                            .size(width = 20.dp, height = 16.dp)
                            .padding(end = 4.dp)
                    )
                }
                Text(
                    text = mining.getMiningRateString(2),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentSize(),
                    color = colorResource(id = R.color.body_text_3),
                    style = bodyTextStyle()
                )
                Image(
                    painter = rememberAsyncImagePainter(mining.currency.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 4.dp)
                )
                Text(
                    text = "/h",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentSize(),
                    color = colorResource(id = R.color.body_text_3),
                    style = bodyTextStyle()
                )
            }
            // Takes the leftover width so the boost timer or button sits at the right edge of the
            // footer.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.Blue)
                    .defaultMinSize(minWidth = 16.dp)
            )

            // An active boost takes precedence and shows the time remaining until
            // activeBoost.endTimestamp. Otherwise the button appears only when isBoosterEnabled is
            // set, and with neither the footer ends after the rate.
            if (mining.activeBoost != null) {
                Timer(
                    modifier = Modifier
                        .width(78.dp)
                        .background(
                            colorResource(R.color.icon_bg_7),
                            RoundedCornerShape(32.dp)
                        )
                        .padding(top = 2.dp, bottom = 2.dp)
                        .align(Alignment.CenterVertically),
                    R.color.body_text_6,
                    DateUtils.formatRemaining(mining.activeBoost?.endTimestamp),
                    boostTextStyle()
                )
            } else if (mining.isBoosterEnabled) {
                // Remembered per mining and callback pair. The check is repeated at tap time, so
                // while canBoost() is false the greyed button still receives taps but calls
                // nothing.
                val onClick = remember(mining, callback) {
                    {
                        if (mining.miningUser != null && mining.canBoost()) {
                            callback?.boost()
                        }
                    }
                }
                // Colours follow canBoost(): icon_bg_1 with body_text_6 text when boosting is
                // possible, and icon_bg_9 with body_text_3 text otherwise.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(22.dp)
                        .background(
                            colorResource(if (mining.canBoost()) R.color.icon_bg_1 else R.color.icon_bg_9),
                            RoundedCornerShape(32.dp)
                        )
                        .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                        .align(Alignment.CenterVertically)
                        .clickEffect(onClick),
                    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.button_boost).uppercase(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize(),
                        color = colorResource(id = if (mining.canBoost()) R.color.body_text_6 else R.color.body_text_3),
                        style = boostTextStyle()
                    )
                    // This is the same looping flame as in the rate row, drawn at 16 dp next to
                    // the label.
                    LottieAnimation(
                        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fire)).value,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier
                            .size(16.dp),
                    )
                }
            }
        }
    }
}
