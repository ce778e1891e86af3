package com.galvibex.android.app.ui.fragment.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.galvibex.android.app.R

/**
 * Base of the dialogs that the home screen shows over its pages.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** A dialog's view of a title, a message and one button, which runs onAction. */
    protected fun messageView(inflater: LayoutInflater, container: ViewGroup?, title: String, message: String,
                              @StringRes action: Int, onAction: () -> Unit): View {
        val view = inflater.inflate(R.layout.fragment_dialog_message, container, false)
        view.findViewById<TextView>(R.id.dialogTitle)!!.text = title
        view.findViewById<TextView>(R.id.message)!!.text = message
        view.findViewById<TextView>(R.id.actionBtn)!!.apply {
            setText(action)
            setOnClickListener { onAction() }
        }
        return view
    }
}
