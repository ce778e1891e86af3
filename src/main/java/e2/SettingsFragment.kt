/*
 * Builds the settings screen as a list of section items and routes clicks and item callbacks to
 * preference writes, dialogs and API calls. onViewCreated rebuilds the item list from the
 * logged-in profile and the build type. SectionAdapter renders each item through the item's own
 * getView. Row taps go through onItemClicked, which dispatches on the item's class. Toggles,
 * e-mail verification and rating arrive through the listener interfaces this fragment implements.
 * A successful account deletion asks the host activity to log out, if that activity implements
 * LogoutDialogFragment.LogoutListener.
 */
package e2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import com.galvibex.android.app.AppController
import com.galvibex.android.app.BuildConfig
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.DeleteAccountRpcRequest
import com.galvibex.android.app.client.rpc.request.SendVerificationEmailRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.model.section.SectionItem
import com.galvibex.android.app.model.section.common.TitleItem
import com.galvibex.android.app.model.section.settings.ChangeEndpointItem
import com.galvibex.android.app.model.section.settings.ChangeGameEndpointItem
import com.galvibex.android.app.model.section.settings.DeleteAccountItem
import com.galvibex.android.app.model.section.settings.DeleteAppDataItem
import com.galvibex.android.app.model.section.settings.LogoutItem
import com.galvibex.android.app.model.section.settings.NotificationItem
import com.galvibex.android.app.model.section.settings.RatingGameeItem
import com.galvibex.android.app.model.section.settings.SoundItem
import com.galvibex.android.app.model.section.settings.VerifyEmailItem
import com.galvibex.android.app.common.Endpoints
import com.galvibex.android.app.ui.fragment.base.ListFragment
import com.galvibex.android.app.ui.fragment.dialog.ChangeEndpointDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.ChangeGameEndpointDialogFragment
import com.galvibex.android.app.ui.fragment.dialog.LogoutDialogFragment
import com.galvibex.android.app.utility.PrefsUtils
import adapter.SectionViewTypes
import i2.ToastUtil
import utils.ResourceUtils

/**
 * The settings list: sound and notifications (kept in the app's preferences), e-mail
 * verification, rating, deleting the app's data, deleting the account, logging out and, in a debug build, the API
 * and game endpoints.
 */
class SettingsFragment : ListFragment(), SoundItem.OnStatusChangedListener, NotificationItem.OnCheckChangedListener,
        VerifyEmailItem.OnConnectListener, RatingGameeItem.OnRateClickListener {

    /**
     * Both the adapter and the click listener index into this list, so a list position and an item
     * index refer to the same row.
     */
    private val items = ArrayList<SectionItem>()

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    override fun onDismissRequested() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = Profile.loggedInUser
        // Cleared first so that a recreated view does not duplicate the rows.
        items.clear()
        items.add(TitleItem(getString(R.string.text_settings_title)))
        // Both toggles start from the stored preferences, under the same keys that onStatusChanged
        // and onCheckChanged write.
        items.add(SoundItem(PrefsUtils.getBoolean("pref_sound_enabled"), this))
        items.add(NotificationItem(PrefsUtils.getBoolean("pref_notifications_enabled"), this))
        // The verify row appears only for a logged-in user who has an e-mail address that is not
        // yet verified.
        if (user != null && user.email != null && !user.isVerifiedEmail()) {
            items.add(VerifyEmailItem("key_verify_email", user, this, requireContext()))
        }
        items.add(RatingGameeItem(this))
        items.add(DeleteAppDataItem())
        items.add(DeleteAccountItem())
        items.add(LogoutItem())
        // The endpoint-switching rows exist only in debug builds, under their own header.
        if (BuildConfig.DEBUG) {
            items.add(TitleItem(getString(R.string.text_settings_debug)))
            items.add(ChangeEndpointItem())
            items.add(ChangeGameEndpointItem())
        }
        setListAdapter(SectionAdapter())
        // The click position is used directly as an index into items, the same list the adapter
        // draws from.
        listView.setOnItemClickListener { _, _, position, _ -> onItemClicked(items[position]) }
        showListState()
    }

    private fun onItemClicked(item: SectionItem) {
        // Items without a branch here, such as the titles, sound, notifications, verify and rating
        // rows, do nothing on a row tap.
        when (item) {
            is LogoutItem -> LogoutDialogFragment().show(parentFragmentManager, LogoutDialogFragment.TAG)
            is DeleteAppDataItem -> {
                // Removes only the cache directory and everything under it; the preferences read
                // above are not touched here.
                requireContext().cacheDir.deleteRecursively()
                ToastUtil.show(getString(R.string.text_settings_app_data_deleted))
            }
            is DeleteAccountItem -> AlertDialog.Builder(requireContext())
                    .setMessage(R.string.text_settings_delete_account_confirm)
                    .setPositiveButton(R.string.text_settings_delete_account) { _, _ -> deleteAccount() }
                    .setNegativeButton(R.string.text_cancel, null)
                    .show()
            is ChangeEndpointItem -> ChangeEndpointDialogFragment().also {
                // The dialog receives the current API URL in its arguments under this key; the
                // game endpoint dialog below receives the game URL the same way.
                it.arguments = Bundle().apply { putString("actual_endpoint_new_api", Endpoints.getApiUrl()) }
            }.show(parentFragmentManager, ChangeEndpointDialogFragment.TAG)
            is ChangeGameEndpointItem -> ChangeGameEndpointDialogFragment().also {
                it.arguments = Bundle().apply { putString("actual_game_endpoint", Endpoints.getGameUrl()) }
            }.show(parentFragmentManager, ChangeGameEndpointDialogFragment.TAG)
        }
    }

    /** A deleted account ends the session as a logout does. */
    private fun deleteAccount() {
        val apiService = (AppController.context as AppController).appComponent.apiService()
        ApiManager.execute(apiService.deleteAccount(DeleteAccountRpcRequest()), object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            // If the host activity does not implement the listener, the safe cast yields null and
            // a successful deletion changes nothing on screen.
            override fun onNext(response: BaseJsonRpcResponse) {
                (activity as? LogoutDialogFragment.LogoutListener)?.onLogoutConfirmed()
            }

            // A failed deletion shows only a toast and leaves the session as it is.
            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    /**
     * Writes the same key that onViewCreated reads, so the toggle keeps its state on the next
     * visit.
     */
    override fun onStatusChanged(isChecked: Boolean) {
        PrefsUtils.putBoolean("pref_sound_enabled", isChecked)
    }

    /**
     * The key argument is ignored; the value always goes to the notifications preference.
     */
    override fun onCheckChanged(key: String, isChecked: Boolean) {
        PrefsUtils.putBoolean("pref_notifications_enabled", isChecked)
    }

    /**
     * Left empty: row clicks reported through this callback do nothing.
     */
    override fun onRowClicked(key: String) {}

    override fun onConnect(key: String) {
        val apiService = (AppController.context as AppController).appComponent.apiService()
        ApiManager.execute(apiService.requestVerificationEmail(SendVerificationEmailRpcRequest()), object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            // A successful request gets no feedback; only a failure is shown, as a toast.
            override fun onNext(response: BaseJsonRpcResponse) {}

            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    override fun onRateClick() {
        // requireActivity throws if the fragment is detached when the rate row is tapped.
        ResourceUtils.openAppUpdate(requireActivity())
    }

    private inner class SectionAdapter : BaseAdapter() {
        override fun getCount(): Int = items.size
        override fun getItem(position: Int): Any = items[position]
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * The count comes from the full enum of item types; ListView requires every item's
         * viewType to be below this count so it can recycle rows by type.
         */
        override fun getViewTypeCount(): Int = SectionViewTypes.ItemType.values().size
        override fun getItemViewType(position: Int): Int = items[position].viewType
        /**
         * convertView is passed on so that each item can reuse a recycled row of its own view
         * type.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                items[position].getView(LayoutInflater.from(parent.context), convertView, parent)
    }
}
