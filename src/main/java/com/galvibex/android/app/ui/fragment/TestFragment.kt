/*
 * Inflates FragmentTestBinding and returns its root with nothing bound or wired; the context check
 * returns the same root either way.
 */
package com.galvibex.android.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galvibex.android.app.databinding.FragmentTestBinding

class TestFragment : Fragment() {

    companion object

    private lateinit var binding: FragmentTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTestBinding.inflate(inflater, container, false)

        context ?: return binding.root

        return binding.root
    }
}
