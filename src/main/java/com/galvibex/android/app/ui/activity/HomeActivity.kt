package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.persistence.event.LogoutEvent
import com.galvibex.android.app.ui.fragment.ShopFragment
import com.galvibex.android.app.ui.fragment.dialog.LogoutDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen, where a login, a sign-up and guest play lead: the tab pages in the pager of
 * BaseHomeActivity. It logs out on the user's word (LogoutDialogFragment) and when the API refuses
 * to renew the session (LogoutEvent).
 */
class HomeActivity : BaseHomeActivity(), LogoutDialogFragment.LogoutListener {

    companion object {
        /** Opens the home as the only screen of a new task. */
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        // Without a session BaseHomeActivity has sent the user to the intro.
        if (isFinishing) {
            return
        }
        // The pages in the order of the tab bar's tabs, the Play tab first. The Play page is not
        // in this build: an empty page holds its place, so that the Shop page is the Shop tab's.
        pagerAdapter = MyAdapter(supportFragmentManager, arrayListOf(Fragment(), ShopFragment.create()))
        viewPager.adapter = pagerAdapter
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLogoutConfirmed() {
        logout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Each request that the refusal reaches posts one; the first logs out.
        if (!isFinishing) {
            logout()
        }
    }

    /** Drops the session's tokens and the stored user, and goes back to the intro. */
    private fun logout() {
        prefs().putString("pref_jwt_auth_token", "")
        prefs().putString("pref_jwt_refresh_auth_token", "")
        Profile.loggedInUser = null
        IntroActivity.start(this)
        finish()
    }
}
