package com.galvibex.android.app.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.galvibex.android.app.compose.view.mining.MiningCustomContent
import com.galvibex.android.app.model.mining.Mining

/**
 * A mining of the custom kind as a sheet: its machine, its card (state, claim countdown, amount
 * mined, rate and boost) and, for a partner's mining, the prize pool. The boost button calls the
 * host (parent fragment or activity) through Callback.
 */
class MiningCustomBottomSheetFragment : BaseBottomSheetDialogFragment() {

    interface Callback {
        fun boost()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val mining = requireArguments().getParcelable<Mining>(ARG_MINING)!!
            setContent { MiningCustomContent(mining, (parentFragment ?: activity) as? Callback) }
        }

    companion object {
        private const val ARG_MINING = "mining"

        @JvmStatic
        fun newInstance(mining: Mining) = MiningCustomBottomSheetFragment().apply { arguments = bundleOf(ARG_MINING to mining) }
    }
}
