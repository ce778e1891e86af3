/*
 * Exposes ticket and USD-cent balances as LiveData that observers can watch for changes.
 */
package com.galvibex.android.app.model.profile

import androidx.lifecycle.MutableLiveData

class UserBalance(tickets: Int, usdCents: Int) {

    var tickets: MutableLiveData<Int> = MutableLiveData()
    var usdCents: MutableLiveData<Int> = MutableLiveData()

    /**
     * postValue hands the start values to the main thread, so reading value right after
     * construction may still give null.
     */
    init {
        this.tickets.postValue(tickets)
        this.usdCents.postValue(usdCents)
    }

}
