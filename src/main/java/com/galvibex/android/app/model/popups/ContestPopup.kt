/*
 * Groups a show flag with a contest's prize list, the user's own Reward and the winners data, each
 * nullable.
 */
package com.galvibex.android.app.model.popups

import com.galvibex.android.app.model.ContestAndWinners
import com.galvibex.android.app.model.TicketAndMoneyPrize.Reward
import com.galvibex.android.app.model.TicketAndMoneyPrize

class ContestPopup(var showPopup: Boolean, var prizes: ArrayList<TicketAndMoneyPrize.Prize>?, var myPrize: Reward?, var contestAndWinners: ContestAndWinners?)
