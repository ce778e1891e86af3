/*
 * A dialog whose only action, the close button, dismisses it; newInstance takes no arguments, so
 * every instance shows the same layout.
 */
package com.galvibex.android.app.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvibex.android.app.databinding.FragmentDialogBuyErrorBinding

/**
 * Tells the user that a purchase failed.
 */
class BuyErrorDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): BuyErrorDialogFragment = BuyErrorDialogFragment()

        fun dialogTag(): String = "BuyErrorDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogBuyErrorBinding.inflate(inflater)
        // Closing only dismisses; nothing is reported back to the screen that showed it.
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
