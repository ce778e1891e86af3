package g2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvibex.android.app.R

/**
 * Asks the user to confirm switching from the account this device is logged in with; the
 * listener runs on confirm, or, in a dialog recreated without it, the host activity when it is one.
 */
class ConfirmationDialog : DialogFragment() {

    interface ActionListener {
        fun onConfirm()
    }

    private var listener: ActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.msg_confirm_switch_account)
            .setPositiveButton(R.string.text_continue) { _, _ -> (listener ?: activity as? ActionListener)?.onConfirm() }
            .setNegativeButton(R.string.text_cancel, null)
            .create()

    object Builder {
        fun newInstance(listener: ActionListener): ConfirmationDialog =
            ConfirmationDialog().apply { this.listener = listener }

        fun dialogTag(): String = ConfirmationDialog::class.java.simpleName
    }
}
