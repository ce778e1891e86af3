/*
 * Runs the logged-in home screen. On creation it may start Clarity session capture and saves
 * referral and UTM values from any dynamic link. Users missing either JWT token are sent to the
 * intro screen. Everyone else gets device registration, a tab bar wired to a pager, and geo-block
 * feature flags refreshed at most once a day. On a first login it reads install-referrer details,
 * fetches the advertising id off the main thread and reports the install to the server, whose
 * success ends further attempts. selectedTab and currentFragment are shared by the tab callback,
 * the pager listener, state saving and activity-result forwarding.
 */
package com.galvibex.android.app.ui.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GeoBlockStatusRpcRequest
import com.galvibex.android.app.client.rpc.request.TrackAppInstallationRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.client.rpc.response.GeoBlockStatusRpcResponse
import com.galvibex.android.app.firebase.RemoteConfig
import com.galvibex.android.app.helper.listener.SectionBehaviourListener
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.service.LoadLevelsAndTiersIntentService
import com.galvibex.android.app.ui.activity.base.BillingBaseActivity
import com.galvibex.android.app.ui.bottom_sheet.BaseBottomSheetDialogFragment
import com.galvibex.android.app.ui.bottom_sheet.EditProfileBottomSheetFragment
import com.galvibex.android.app.ui.fragment.dialog.BaseDialogFragment
import com.galvibex.android.app.utility.AppsFlyerUtils
import com.galvibex.android.app.utility.DateUtils
import com.galvibex.android.app.utility.PrefsUtils
import com.galvibex.android.app.utility.UnchangingPrefsUtils
import com.galvibex.android.app.utility.Utility
import com.galvibex.android.app.view.NoScrollableViewPager
import com.galvibex.android.app.view.TabBar
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import io.reactivex.disposables.Disposable
import java.io.IOException
import timber.log.Timber

open class BaseHomeActivity : BillingBaseActivity() {

    companion object {

        /**
         * Called from a background task because the advertising-id lookup blocks. It expects
         * referrerDetails to have been filled by the referrer callback before the task starts. If
         * any of the caught exceptions occurs, nothing is sent and "pref_app_first_login" stays
         * false, so the next launch tries the whole referrer flow again.
         */
        private fun fetchAdvertisingId(homeActivity: BaseHomeActivity) {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(homeActivity.applicationContext)
                homeActivity.trackAppInstallation(advertisingIdInfo.id!!, homeActivity.referrerDetails!!)
            } catch (ignored: IOException) {
            } catch (ignored: GooglePlayServicesRepairableException) {
            } catch (ignored: GooglePlayServicesNotAvailableException) {
            }

        }

        /**
         * A null result means the intent carried no dynamic link, and nothing is stored. When a
         * link is present, all three stored values are overwritten, so a link without a UTM
         * parameter replaces an earlier stored value with null.
         */
        private fun handleDynamicLink(data: PendingDynamicLinkData?) {
            if (data != null) {
                val deepLink = data.link

                //Default value: null
                val referralCode = deepLink!!.getQueryParameter("referral_code")
                val utmCampaign = deepLink.getQueryParameter("utm_campaign")
                val utmSource = deepLink.getQueryParameter("utm_source")
                UnchangingPrefsUtils.setReferralCode(referralCode)
                PrefsUtils.putString("pref_utm_campaign", utmCampaign)
                PrefsUtils.putString("pref_utm_source", utmSource)
            }
        }
    }

    /**
     * The three lateinit views are bound in onCreate only after the token check passes, so reading
     * them before that point throws UninitializedPropertyAccessException.
     */
    lateinit var tabBar: TabBar

    lateinit var viewPager: NoScrollableViewPager

    /**
     * Updated only by the pager's page-selected listener, so it stays null until the pager reports
     * a selection. It is the fallback target for activity results and the receiver of tab
     * reselection events.
     */
    var currentFragment: Fragment? = null
    /**
     * Index of the tab the user last chose. It is written to the saved state under
     * "extra_position" and restored from it, and compared in the tab callback to tell a switch
     * from a reselection.
     */
    var selectedTab: Int = 0
    /**
     * Read with !! by the page-selected listener, so it must be set before the pager reports any
     * page change.
     */
    var pagerAdapter: MyAdapter? = null

    lateinit var imageBackground: ImageView

    /**
     * Assigned only when onCreate gets past the token check, so it stays null when the activity
     * redirects to the intro screen.
     */
    var launchIntent: Intent? = null

    /**
     * Filled in the install-referrer callback and then read on a background thread by
     * fetchAdvertisingId.
     */
    var referrerDetails: ReferrerDetails? = null

    /**
     * Taken from the "COME_FROM_REGISTRATION" intent extra, which defaults to false when absent.
     */
    var cameFromRegistration: Boolean = false
        private set

    /**
     * Non-null only after startInstallReferrerConnection has run, which happens only while
     * "pref_app_first_login" is false.
     */
    var referrerClient: InstallReferrerClient? = null
        private set

    protected override fun getLayoutId(): Int = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        // Input is switched off while the base class builds the layout and switched back on right
        // after it returns.
        setInteractionEnabled(false)
        super.onCreate(savedInstanceState)
        setInteractionEnabled(true)

        // Clarity starts only when the remote flag is above zero and the project-id string
        // resource is non-empty. Without a logged-in user the user id passed is an empty string.
        if (RemoteConfig.getInt("app_clarity_enabled", 0) > 0) {
            val projectId = getString(R.string.microsoft_clarity)
            if (!TextUtils.isEmpty(projectId)) {
                val config = ClarityConfig(projectId, Profile.loggedInUser?.id?.toString() ?: "", LogLevel.None)
                Clarity.initialize(applicationContext, config)
            }
        }

        cameFromRegistration = intent.getBooleanExtra("COME_FROM_REGISTRATION", false)

        RemoteConfig.fetch()

        //setup referral code
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this
                ) { handleDynamicLink(it) }

        // Both tokens must be present. If either is empty, the activity opens the intro screen and
        // returns, so device registration, view binding, tab setup and geo-block fetching are all
        // skipped. The dynamic-link lookup is started earlier, so it is requested even on this
        // path.
        if (TextUtils.isEmpty(prefs().getString("pref_jwt_auth_token"))
                || TextUtils.isEmpty(prefs().getString("pref_jwt_refresh_auth_token"))) {
            IntroActivity.start(this)
            finish()
            return
        }

        // Registers the device using the platform's per-device ANDROID_ID.
        Utility.registerDevice(this, prefs(), apiService(), Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        if (Profile.loggedInUser != null) {
            FirebaseCrashlytics.getInstance().setUserId(Profile.loggedInUser?.id.toString())
        }

        FirebaseCrashlytics.getInstance().setCustomKey("language", Utility.getLanguage())

        // Install tracking is attempted on every launch until a successful server call sets this
        // flag to true.
        if (!prefs().getBoolean("pref_app_first_login")) {
            startInstallReferrerConnection()
        }

        setLoading(false)

        imageBackground = findViewById<ImageView>(R.id.imageBackground)!!
        tabBar = findViewById<TabBar>(R.id.tabBar)!!
        viewPager  = findViewById<NoScrollableViewPager>(R.id.viewPager)!!

        setupViewPager()
        // On a fresh start the PLAY tab is shown without animation. On restore only the tab bar
        // and selectedTab are set, leaving the pager to restore its own page from saved state.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(tabBar.PLAY, false)
            tabBar.setTabSelected(tabBar.PLAY)
        } else {
            val position = savedInstanceState.getInt("extra_position")
            tabBar.setTabSelected(position)
            selectedTab = position
        }

        // LoadLevelsAndTiersIntentService is started only when Utility reports that data
        // verification is needed.
        if (Utility.needsDataVerification()) {
            LoadLevelsAndTiersIntentService.start(this)
        }

        incrementAppStartCounter()

        launchIntent = intent

        Log.d("TIMER HOME FINISHED:", (SystemClock.elapsedRealtime() / 1000).toString())

        // A missing user counts as level 0, so only users at level 5 or higher are reported as
        // active.
        if ((Profile.loggedInUser?.level ?: 0) >= 5) {
            AppsFlyerUtils.trackActiveUser(this)
        }

        if (Profile.loggedInUser != null) {
            AppsFlyerLib.getInstance().setCustomerUserId(Profile.loggedInUser!!.id.toString())
        }

        fetchGeoBlockStatus()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Saves the tab index under the same key that onCreate reads back when state is restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("extra_position", selectedTab)
    }

    /**
     * The tab callback is installed before the page listener, so tab taps drive the pager and the
     * pager reports the fragment now shown.
     */
    private fun setupViewPager() {
        setupTabBarCallback()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentFragment = pagerAdapter!!.getItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        imageBackground.setImageResource(R.drawable.custom_background)
    }

    /**
     * Increments the stored launch count by one per onCreate that passes the token check. For
     * example, a stored 3 becomes 4.
     */
    private fun incrementAppStartCounter() {
        val numberOfStarts = PrefsUtils.getInt("pref_app_start_counter")
        prefs().putInt("pref_app_start_counter", numberOfStarts + 1)
    }

    /**
     * Fetch geo block status.
     */
    private fun fetchGeoBlockStatus() {
        UnchangingPrefsUtils.getCountryCode()
        // A stored value of 0 or less means the status was never fetched. Otherwise the request
        // runs only once 86,400,000 ms (24 h) have passed. For example, a call 23 hours after the
        // last one takes the else branch.
        val geoBlockStatusLastCalled = PrefsUtils.getLong("geo_block_status_last_called", 0)
        if (geoBlockStatusLastCalled <= 0 || System.currentTimeMillis() - geoBlockStatusLastCalled >= 24 * 60 * 60 * 1000) {
            // The timestamp is stored before the request is sent, so a failed request also waits a
            // full day before retrying.
            PrefsUtils.putLong("geo_block_status_last_called", System.currentTimeMillis())
            ApiManager.execute(apiService().getGeoBlockStatus(GeoBlockStatusRpcRequest()), object : ApiManager.SimpleCallback<GeoBlockStatusRpcResponse>() {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onNext(response: GeoBlockStatusRpcResponse) {
                    val result = response.result
                    if (result != null) {
                        // Each feature flag is the server value ANDed with a remote-config check
                        // that the onboarding setting is not -2. For example, with lottoEnabled
                        // true and "app_onboarding_lotto" set to -2, the stored lotto flag is
                        // false.
                        PrefsUtils.putBoolean("geo_block_status_contest_enabled", result.contestEnabled && RemoteConfig.getInt("app_onboarding_draw") != -2)
                        PrefsUtils.putBoolean("geo_block_status_lotto_enabled", result.lottoEnabled && RemoteConfig.getInt("app_onboarding_lotto") != -2)
                        PrefsUtils.putBoolean("geo_block_status_daily_leaderboard_enabled", result.dailyLeaderboardEnabled && RemoteConfig.getInt("app_onboarding_leaderboard") != -2)
                        PrefsUtils.putBoolean("geo_block_status_wof_enabled", result.wofEnabled && RemoteConfig.getInt("app_onboarding_wheel_of_fortune") != -2)
                        PrefsUtils.putBoolean("geo_block_status_raffle_enabled", result.raffleEnabled && RemoteConfig.getInt("app_onboarding_raffles") != -2)
                    }

                    // Refresh tab bar.
                    if (PrefsUtils.areWidgetsEnabled()) {
                        // Redraws the tab bar's widgets after the flags change, so they reflect
                        // the updated geo-block preferences.
                        tabBar.setWidgets(tabBar.binding!!)
                    }
                }

                override fun onError(t: Throwable) {
                    Timber.e("Unable track referrer")
                }
            })
        } else {
            // Within the 24-hour window only the remote-config override is applied. It can switch
            // a stored flag off but never on.
            if (RemoteConfig.getInt("app_onboarding_draw") == -2) {
                PrefsUtils.putBoolean("geo_block_status_contest_enabled", false)
            }
            if (RemoteConfig.getInt("app_onboarding_lotto") == -2) {
                PrefsUtils.putBoolean("geo_block_status_lotto_enabled", false)
            }
            if (RemoteConfig.getInt("app_onboarding_leaderboard") == -2) {
                PrefsUtils.putBoolean("geo_block_status_daily_leaderboard_enabled", false)
            }
            if (RemoteConfig.getInt("app_onboarding_wheel_of_fortune") == -2) {
                PrefsUtils.putBoolean("geo_block_status_wof_enabled", false)
            }
            if (RemoteConfig.getInt("app_onboarding_raffles") == -2) {
                PrefsUtils.putBoolean("geo_block_status_raffle_enabled", false)
            }
            // Refresh tab bar.
            if (PrefsUtils.areWidgetsEnabled()) {
                tabBar.setWidgets(tabBar.binding!!)
            }
        }
    }

    /**
     * Both timestamps are in seconds and are formatted by DateUtils before sending. A successful
     * response sets "pref_app_first_login", which stops onCreate from opening the referrer
     * connection again. An error leaves the flag unset, so the next launch repeats the flow.
     */
    private fun trackAppInstallation(id: String, response: ReferrerDetails) {
        val rawReferrerString: String = response.installReferrer
        val referrerClickTime = DateUtils.formatTimestamp(response.referrerClickTimestampSeconds)
        val appInstallTime = DateUtils.formatTimestamp(response.installBeginTimestampSeconds)

        val request = TrackAppInstallationRpcRequest(id, rawReferrerString, referrerClickTime, appInstallTime)
        ApiManager.execute(apiService().trackAppInstallation(request), object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onNext(response: BaseJsonRpcResponse) {
                PrefsUtils.putBoolean("pref_app_first_login", true)
            }

            override fun onError(t: Throwable) {
                Timber.e("Unable track referrer")
            }
        })
    }

    /**
     * The connection result arrives asynchronously in the listener. Only the OK code is acted on,
     * so any other code leaves the flag unset and tracking is retried next launch. The
     * advertising-id task starts only when the install-begin timestamp is positive, and the
     * connection is closed once the details have been read.
     */
    private fun startInstallReferrerConnection() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        try {
            referrerClient!!.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> try {
                            // Connection established.
                            referrerDetails = referrerClient!!.installReferrer
                            if (referrerDetails!!.installBeginTimestampSeconds > 0L) {
                                AsyncTask.execute { fetchAdvertisingId(this@BaseHomeActivity) }
                            }

                            referrerClient!!.endConnection()
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (e: RuntimeException) {
            // A RuntimeException thrown by startConnection is logged with its message and the
            // activity continues without referrer tracking.
            Log.e(InstallReferrerClient::class.java.toString(), e.message!!)
        }

    }

    /**
     * Tapping a different tab switches the pager without a smooth scroll. Tapping the current tab
     * instead calls onSectionReselected on the shown fragment, but only if it implements
     * SectionBehaviourListener.
     */
    private fun setupTabBarCallback() {
        tabBar.setCallback(object : TabBar.Callback {
            override fun onTabSelected(position: Int) {
                if (selectedTab != position) {
                    selectedTab = position
                    viewPager.setCurrentItem(position, false)
                } else {
                    if (currentFragment is SectionBehaviourListener) {
                        (currentFragment as SectionBehaviourListener).onSectionReselected()
                    }
                }
            }
        })
    }

    /**
     * Builds a new list on every access, ordered from the most recently added bottom sheet to the
     * oldest.
     */
    public open val bottomSheetFragments: ArrayList<BaseBottomSheetDialogFragment>
        get() {
            val bottomSheetFragments = ArrayList<BaseBottomSheetDialogFragment>()
            val reverseFragments = supportFragmentManager.fragments.reversed()
            for (fragment in reverseFragments) {
                if (fragment is BaseBottomSheetDialogFragment) {
                    bottomSheetFragments.add(fragment)
                }
            }

            return bottomSheetFragments
        }

    /**
     * Scans the fragment list in reverse, so it returns the most recently added bottom sheet, or
     * null if there is none.
     */
    public open fun findBottomSheetFragment(): BaseBottomSheetDialogFragment? {
        val reverseFragments = supportFragmentManager.fragments.reversed()
        for (fragment in reverseFragments) {
            if (fragment is BaseBottomSheetDialogFragment) {
                return fragment
            }
        }

        return null
    }

    /**
     * Unlike the bottom-sheet lookups this scans in forward order, so it returns the
     * earliest-added BaseDialogFragment.
     */
    fun findDialogFragment(): BaseDialogFragment? {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseDialogFragment) {
                return fragment
            }
        }
        return null
    }

    /**
     * A result goes to the edit-profile sheet only when that sheet is the topmost bottom sheet. If
     * another kind of sheet is on top, the result falls through to currentFragment, and it is
     * dropped when currentFragment is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment = findBottomSheetFragment()
        if (fragment != null && fragment is EditProfileBottomSheetFragment) {
            // Update the editProfile fragment instead.
            fragment.onActivityResult(requestCode, resultCode, data)
        } else if (currentFragment != null) {
            currentFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs here because window insets are available once the window is attached. On API 28 and
     * later the notch height is the cutout's safe top inset. Earlier versions use the Utility
     * helpers. The value is 0 when there is no notch, and it is stored on every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var notchHeight = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = window.decorView.rootWindowInsets.displayCutout
            if (displayCutout != null) {
                notchHeight = displayCutout.safeInsetTop
            }
        } else {
            if (Utility.hasNotch(this)) {
                notchHeight = Utility.getNotchHeight(this)
            }
        }

        UnchangingPrefsUtils.putInt("notch_height", notchHeight)
    }

    /**
     * Serves pages directly from the given list by index, so getCount equals the list size. A null
     * FragmentManager throws at construction because of the !! on the super call.
     */
    class MyAdapter(fm: FragmentManager?, private val fragments: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm!!) {

        init {
            ArrayList<Fragment>()
        }

        override fun getItem(position: Int): Fragment {
            return this.fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
