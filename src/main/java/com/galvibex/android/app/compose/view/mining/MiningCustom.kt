/*
 * Lays out a mining's detail content as one centered vertical column. Whether the mining has a
 * partner decides the order of the image animation and the card, and only partner minings add the
 * prize pool. A badge is added below them only when the claim type is automatic after session end
 * and the maximum claimable amount has been reached. The optional callback is passed on unchanged
 * to MiningCard in both branches.
 */
package com.galvibex.android.app.compose.view.mining

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvibex.android.app.R
import com.galvibex.android.app.compose.style.labelTextStyle
import com.galvibex.android.app.model.mining.Mining
import com.galvibex.android.app.ui.bottom_sheet.MiningCustomBottomSheetFragment

@Composable
fun MiningCustomContent(
    mining: Mining,
    callback: MiningCustomBottomSheetFragment.Callback? = null
) {
    // Keeps 24 dp between each child and centers every child horizontally, so the badge appears
    // below the card or prize pool.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(
            24.dp, Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Partner minings show the card above the image, followed by the prize pool
        if (mining.partner == null) {
            // Without a partner, the image comes first, then the card, and no prize pool is shown.
            MiningImageContent()
            MiningCard(mining, callback)
        } else {
            MiningCard(mining, callback)
            MiningImageContent()
            MiningPrizePool(mining)
        }

        // Both conditions must hold, so a mining that reached its maximum under any other claim
        // type shows no badge.
        if (mining.getClaimType() == Mining.Companion.ClaimType.AUTOMATIC_AFTER_SESSION_END && mining.maxToClaimReached()) {
            // The string resource is uppercased at render time and drawn on an 8 dp rounded,
            // tinted background with 4 dp vertical and 6 dp horizontal padding.
            Text(
                text = stringResource(R.string.text_maximum_claiming_amout_reached).uppercase(),
                modifier = Modifier
                    .wrapContentSize()
                    .background(
                        color = colorResource(id = R.color.tr_bg_1),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(top = 4.dp, bottom = 4.dp, start = 6.dp, end = 6.dp),
                color = colorResource(id = R.color.body_text_3),
                style = labelTextStyle(),
            )
        }
    }
}
