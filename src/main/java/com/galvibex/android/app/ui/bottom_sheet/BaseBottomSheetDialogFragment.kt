package com.galvibex.android.app.ui.bottom_sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets that the home screen shows over its pages.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
