package com.galvibex.android.app.ui.bottom_sheet

/**
 * The profile editor as a bottom sheet of the home screen, which hands it the results of the photo
 * pickers it starts. Nothing in this build opens it yet: profiles are edited in ProfileEditActivity.
 */
class EditProfileBottomSheetFragment : BaseBottomSheetDialogFragment()
