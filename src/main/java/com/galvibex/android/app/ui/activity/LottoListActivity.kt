package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity2
import com.galvibex.android.app.R
import fragments.LottoListFragment
import kotlinx.android.synthetic.main.activity_with_fragment.*

class LottoListActivity : BaseActivity2(){
    companion object Launcher {
        private var lottoListRequestCode = 62

        /**
         * Method which starts this activity
         *
         *
         * @param context
         */
        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, LottoListActivity::class.java)
            // Started without a request code, so no result is returned to the caller.
            context.startActivity(i)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lottoListFragment = LottoListFragment()
        if (savedInstanceState == null) addFragment(container.id, lottoListFragment, "LottoListFragment")
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen and system bar bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Function, which changes animation of this activity when user leaves it
     */
    override fun onPause() {
        super.onPause()
        // Only a closing screen slides down; a pause caused by another screen opening on top keeps
        // the default transition.
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    /**
     * Function, which changes animation of this activity when app resumes from background or user gets to this activity
     */
    override fun onStart() {
        super.onStart()
        // onStart also runs when the app returns from the background, so the slide-up plays then
        // too.
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }
}
