/*
 * Shows a screen built only from its layout, with no logic of its own; start opens it as the root
 * of a fresh task.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.base.BaseActivity

class RegistrationForbiddenActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_registration_forbidden
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RegistrationForbiddenActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so
            // back from this screen cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
