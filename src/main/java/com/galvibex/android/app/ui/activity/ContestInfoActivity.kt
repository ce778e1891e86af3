/*
 * Shows one contest's details in a ContestInfoFragment, with the same full-bleed window, slide
 * animations and result forwarding as the contest screen. The contest travels as a Parcelable
 * intent extra from start to onCreate, which hands it to the fragment.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.model.Contest
import fragments.ContestInfoFragment
import kotlinx.android.synthetic.main.activity_with_fragment.*

class ContestInfoActivity : BaseActivity2() {

    companion object {

        @JvmStatic
        fun start(context: Context, contest: Contest) {
            val starter = Intent(context, ContestInfoActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so onCreate can read the value
            // back with getParcelableExtra under the same key.
            starter.putExtra("extra_contest", contest as android.os.Parcelable)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity was started without the extra; the nullable value is passed to
        // newInstance as is.
        val contest: Contest? = intent.getParcelableExtra("extra_contest")
        val contestInfoFragment = ContestInfoFragment.newInstance(contest)
        // the tag is the companion object's class name
        if (savedInstanceState == null) addFragment(container.id, contestInfoFragment, ContestInfoFragment.javaClass.name)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, so content may
        // draw under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { frag ->
            frag.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }
}
