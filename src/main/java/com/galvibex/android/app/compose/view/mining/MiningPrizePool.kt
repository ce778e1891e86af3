/*
 * Shows a mining's prize pool as one line of text, built from the pool's remaining and total
 * micro-token amounts and the name of the mining's currency.
 */
package com.galvibex.android.app.compose.view.mining

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.galvibex.android.app.R
import com.galvibex.android.app.compose.style.amountTextStyle
import com.galvibex.android.app.model.VirtualToken
import com.galvibex.android.app.model.mining.Mining

/** A partner mining's prize pool: what is left of it, of its total, in the mining's currency. */
@Composable
fun MiningPrizePool(mining: Mining) {
    // Both amounts go through getNumberAsAcronym with the same arguments, then join as remaining,
    // slash, total and currency name into the single argument of text_prize_pool.
    Text(
        text = stringResource(
            R.string.text_prize_pool,
            VirtualToken.getNumberAsAcronym(mining.pool.remainingMicroToken, false, 2, 0) + " / " +
                VirtualToken.getNumberAsAcronym(mining.pool.totalMicroToken, false, 2, 0) + " " + mining.currency.name
        ),
        color = colorResource(R.color.body_text_6),
        style = amountTextStyle()
    )
}
