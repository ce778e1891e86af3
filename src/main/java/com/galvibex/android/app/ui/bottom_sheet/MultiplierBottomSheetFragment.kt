package com.galvibex.android.app.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galvibex.android.app.R

/**
 * The sheet that the level card of the multiplier screen opens: what the ticket multiplier is.
 */
class MultiplierBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setText(R.string.text_multiplier_info)
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

    companion object {
        private const val TAG = "MultiplierBottomSheetFragment"

        /** Shows the sheet over activity; with no activity, as in a preview, nothing is shown. */
        @JvmStatic
        fun show(activity: FragmentActivity?) {
            activity?.let { MultiplierBottomSheetFragment().show(it.supportFragmentManager, TAG) }
        }
    }
}
