/*
 * Hosts the settings screen in a single-fragment layout and receives the confirmations from the
 * logout and endpoint dialogs that the screen opens. A logout is passed on as an event bus event,
 * and then the activity closes. A chosen endpoint URL is stored as the game URL or the API URL,
 * depending on which dialog is still in the fragment manager.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.common.Endpoints
import com.galvibex.android.app.persistence.event.LogoutEvent
import com.galvibex.android.app.ui.activity.base.BaseActivity
import com.galvibex.android.app.ui.fragment.dialog.ChangeEndpointDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.ChangeGameEndpointDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.LogoutDialogFragment
import com.karumi.dexter.R
import e2.SettingsFragment
import org.greenrobot.eventbus.EventBus

class AboutGmeeTokenActivity : BaseActivity(), LogoutDialogFragment.LogoutListener,
        ChangeEndpointDialogFragment.ChangeEndpointListener, ChangeGameEndpointDialogFragment.ChangeGameEndpointListener {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AboutGmeeTokenActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return com.galvibex.android.app.R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = SettingsFragment()
        // The fragment is added only on a fresh start. On recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
    }

    /** Logs out as a refused session does: the home screen beneath ends the session. */
    override fun onLogoutConfirmed() {
        EventBus.getDefault().post(LogoutEvent())
        finish()
    }

    /** The endpoint dialogs of the settings' debug rows keep their choice in the app's endpoint settings. */
    override fun onEndpointSelected(url: String) {
        // The caller is told apart by tag: while the game endpoint dialog is attached, the URL
        // becomes the game URL; otherwise it becomes the API URL.
        if (supportFragmentManager.findFragmentByTag(ChangeGameEndpointDialogFragment.TAG) != null) Endpoints.setGameUrl(url)
        else Endpoints.setApiUrl(url)
    }
}
