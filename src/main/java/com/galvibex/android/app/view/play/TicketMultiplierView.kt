/*
 * Draws a tappable card that shows the player's level, the multiplier for that level and
 * experience progress toward the next level. Tapping the card opens the multiplier bottom sheet
 * for the given activity. The level number and multiplier come from the passed Level when it is
 * non-null. The progress bar and the experience label always read the stored "pref_user_exp" and
 * "pref_user_level" values through PrefsUtils, whatever level is passed. Both inputs may be null,
 * and the preview at the end passes a null activity.
 */
package com.galvibex.android.app.view.play

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.galvibex.android.app.R
import com.galvibex.android.app.common.Level
import com.galvibex.android.app.compose.style.expStyle
import com.galvibex.android.app.compose.style.levelStyle
import com.galvibex.android.app.compose.style.titleStyle
import com.galvibex.android.app.ui.bottom_sheet.MultiplierBottomSheetFragment
import com.galvibex.android.app.ui.common.button.clickEffect
import com.galvibex.android.app.utility.PrefsUtils

import unnamed.progressBar

/**
 * Composes the card on every recomposition and reads preferences directly during composition, so
 * stored values show up only when something triggers a recomposition.
 */
@Composable
fun TicketMultiplierViewContent(level: Level?, activity: FragmentActivity?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickEffect {
                // The activity is forwarded as given, which includes null when the preview renders
                // this card.
                MultiplierBottomSheetFragment.show(activity)
            },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = colorResource(id = R.color.main_bg_2),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                Text(
                    text = stringResource(id = R.string.title_level),
                    color = colorResource(id = R.color.body_text_1),
                    style = titleStyle()
                )

                // Falls back to the stored user level when no level is given
                Text(
                    text = (level?.level ?: PrefsUtils.getInt("pref_user_level")).toString(),
                    modifier = Modifier.align(Alignment.CenterHorizontally).offset(y = (-2).dp),
                    color = colorResource(id = R.color.body_text_1),
                    style = levelStyle()
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives this column all the width the wrapped level column and the 16dp
            // spacer leave over, so the multiplier and bar stretch while the level stays compact.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // The multiplier is passed as a format argument to the string resource, defaulting
                // to 1.0 when no level is given. For example, a levelMultiplier of 1.5 is
                // substituted into R.string.text_multiply as 1.5.
                Text(
                    text = LocalContext.current.getString(
                        R.string.text_multiply,
                        level?.levelMultiplier ?: 1.0
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.body_text_1),
                    textAlign = TextAlign.Center,
                    style = titleStyle()
                )

                // The Box is 14dp tall with 4dp top padding, leaving about 10dp for the bar. Its
                // children stack, so the star and text drawn after the bar sit over it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(14.dp)
                        .padding(top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Progress is computed from stored experience only, not from the level
                    // parameter, and divided by 100f to form a fraction. A return of 45 becomes
                    // 0.45 of the bar.
                    progressBar(
                        modifier = Modifier.fillMaxSize(),
                        persentage = Level.getProgress(PrefsUtils.getInt("pref_user_exp")) / 100f,
                        colorStartId = R.color.progress_bar_blue_start,
                        colorEndId = R.color.progress_bar_blue_end,
                        bgColorId = R.color.tr_bg_9
                    )

                    // Centered in the Box so the icon and label overlay the middle of the progress
                    // bar.
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Icon(
                            painter = painterResource(R.drawable.ic_star_gold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color.Unspecified
                        )

                        // Shows stored experience over the experience required for the stored
                        // level plus one. For example, with a stored level of 3 and 120
                        // experience, it shows 120 over getExpForLevel(4). When a non-null level
                        // differing from the stored one is passed, this target does not match the
                        // number shown on the left.
                        Text(
                            text = "${PrefsUtils.getInt("pref_user_exp")}/${
                                Level.getExpForLevel(
                                    PrefsUtils.getInt(
                                        "pref_user_level"
                                    ) + 1
                                )
                            }",
                            modifier = Modifier.align(Alignment.CenterVertically)
                                .offset(y = (-1).dp),
                            color = colorResource(id = R.color.body_text_6),
                            style = expStyle()
                        )
                    }

                }
            }
        }
    }
}

/**
 * Renders with a default Level() and no activity, so the multiplier and level text come from that
 * default object while the bar still reads preferences.
 */
@Preview
@Composable
fun TicketMultiplierPreview() {
    TicketMultiplierViewContent(Level(), null)
}
