package com.galvibex.android.app.ui.fragment.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs that the home screen shows over its pages.
 */
abstract class BaseDialogFragment : DialogFragment()
