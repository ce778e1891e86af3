/*
 * Lets the logged-in user edit first name, surname and nickname and replace the avatar, sending
 * each change to the server as an update-profile RPC. onCreate wires the listeners, fills the
 * fields from the cached profile and registers the photo picker. Every text change re-runs
 * updateSaveState, which enables Save only while some field differs from that profile. Photos
 * arrive through onActivityResult or the picker callback and both end in uploadAvatar. Text saves
 * and avatar uploads share updateProfile, which on success stores the response and replaces
 * Profile.loggedInUser; only text saves close the screen.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.UpdateProfileRpcRequest
import com.galvibex.android.app.client.rpc.response.UpdateProfileRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import com.galvibex.android.app.databinding.ActivityProfileEditBinding
import timber.log.Timber
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_profile_edit.*
import utils.ImageUtils
import utils.ResourceUtils
import i2.ToastUtil
import java.io.File

class ProfileEditActivity : BaseActivity2() {

    /**
     * Read once from Profile.loggedInUser when the activity is constructed, and the !! throws if
     * nobody is logged in. It is never reassigned, so after a successful save the comparisons in
     * updateSaveState still use the values from when the screen opened.
     */
    private var profile: Profile = Profile.loggedInUser!!
    /**
     * Assigned in onCreate, so pickImage must not run before onCreate has finished.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * One watcher is shared by all three fields; it does not need to know which field changed
     * because updateSaveState re-checks all of them.
     */
    private val nameWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(source: Editable) {
            updateSaveState()
        }
    }

    private fun updateSaveState() {
        // Save stays disabled only when all three fields match the profile; for example, name
        // "Ann" unchanged but surname edited from "Lee" to "Le" gives DEFAULT.
        val buttonState = if (TextUtils.equals(name!!.text, profile.firstName) && TextUtils.equals(surname!!.text, profile.lastName) && TextUtils.equals(nickname!!.text, profile.nickName)) {
            ButtonView.Companion.State.DISABLED
        } else {
            ButtonView.Companion.State.DEFAULT
        }

        save!!.changeState(buttonState)
        // INVISIBLE rather than GONE keeps each label's space in the layout, so the fields do not
        // shift as a label appears once its field has text.
        nameLabel!!.visibility = if (TextUtils.isEmpty(name!!.text)) View.INVISIBLE else View.VISIBLE
        surnameLabel!!.visibility = if (TextUtils.isEmpty(surname!!.text)) View.INVISIBLE else View.VISIBLE
        nicknameLabel!!.visibility = if (TextUtils.isEmpty(nickname!!.text)) View.INVISIBLE else View.VISIBLE
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_profile_edit
    }

    private fun bindProfile() {

        ImageUtils.loadImage(this, avatar!!, profile.photo, R.drawable.ic_avatar_placeholder)

        name!!.setText(profile.firstName)
        surname!!.setText(profile.lastName)
        nickname!!.setText(profile.nickName)

        nameHeader!!.text = profile.fullName
        // The nickname is shown with an "@" prefix, e.g. "ann" becomes "@ann".
        nicknameHeader!!.text = "@" + profile.nickName

        // TextUtils.isEmpty is true for both null and "", so either one removes the whole email
        // row with GONE.
        if (TextUtils.isEmpty(profile.email))
            emailLayout!!.visibility = View.GONE
        else {
            emailLayout!!.visibility = View.VISIBLE
            email!!.text = profile.email
        }
    }


    /**
     * A null uri means the picker was closed without a choice. Any exception while reading the
     * image is caught, leaving the avatar and profile unchanged.
     */
    private fun onPhotoPicked(uri: Uri?) {
        try {
            uri?.also {
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, it)
                bitmap?.also {
                    avatar!!.setImageBitmap(it)
                    uploadAvatar(it)
                }
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * The avatar shows the new bitmap before the server answers. finishAfter is false, so the
     * screen stays open after the upload.
     */
    private fun uploadAvatar(bitmap: Bitmap) {
        avatar!!.setImageBitmap(bitmap)
        ToastUtil.show(getString(R.string.msg_please_wait))
        val requestObject = UpdateProfileRpcRequest(ImageUtils.encodeBitmap(bitmap), true)
        updateProfile(requestObject, false)
    }

    private fun setupListeners() {
        // The change-password button is shown only when the profile does not report a missing
        // password.
        if(profile.isMissingPassword()){
            btnChangePassword!!.visibility = View.GONE
        }
        else{
            btnChangePassword!!.visibility = View.VISIBLE
        }
        save!!.setOnClickListener { this.submitProfile(it) }
        addPhoto!!.setOnClickListener { this.onAddPhotoClicked(it) }
        avatar!!.setOnClickListener { this.onAvatarClicked(it) }
        btnChangePassword!!.setOnClickListener { onChangePasswordClicked(it) }
        name!!.addTextChangedListener(nameWatcher)
        // Filters run in array order: first the name filter, then a cap of 20 characters (25 for
        // nickname) that truncates longer input, including text set by bindProfile.
        name!!.filters = arrayOf(ResourceUtils.nameInputFilter, InputFilter.LengthFilter(20))
        surname!!.addTextChangedListener(nameWatcher)
        surname!!.filters = arrayOf(ResourceUtils.nameInputFilter, InputFilter.LengthFilter(20))
        nickname!!.addTextChangedListener(nameWatcher)
        nickname!!.filters = arrayOf(ResourceUtils.nicknameInputFilter, InputFilter.LengthFilter(25))

        backBtn!!.setOnTouchListener(
            PressEffectListener(
                backBtn!!,
                PressEffectListener.Type.BUTTON_SOLID
            )
        )
        backBtn!!.setOnClickListener { this.onBackClicked(it) }
    }

    /**
     * The request receives surname before name, then nickname, in the order the constructor takes
     * them.
     */
    private fun submitProfile(view: View) {
        val requestObject = UpdateProfileRpcRequest(
            surname!!.text.toString(),
            name!!.text.toString(),
            nickname!!.text.toString()
        )
        updateProfile(requestObject, true)
    }

    /**
     * Sends the request through ApiManager and hands the subscription to addDisposable. On success
     * it persists the response, swaps in the new logged-in profile and, when finishAfter is true,
     * closes the screen.
     */
    private fun updateProfile(
        requestObject: UpdateProfileRpcRequest?,
        finishAfter: Boolean
    ) {
        val requestBuilder = RequestBuilder.build(requestObject)
        ApiManager.execute(requestBuilder, object : ApiManager.SimpleCallback<UpdateProfileRpcResponse>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onNext(response: UpdateProfileRpcResponse) {
                // A response without newUser counts as a failure: loading is hidden, a
                // network-error toast is shown and the stored profile is left untouched.
                if (response.newUser == null) {
                    Timber.e("Unable to initGame profile")
                    hideLoading()
                    ToastUtil.show(this@ProfileEditActivity.getString(R.string.msg_network_error))
                    return
                }
                // Storing the response comes before replacing Profile.loggedInUser, so screens
                // that read loggedInUser later see the update.
                ResourceUtils.storeProfileResponse(this@ProfileEditActivity.appContext, response)
                Profile.loggedInUser = Profile(response.newUser!!)
                ToastUtil.show(ResourceUtils.getString(R.string.msg_profile_updated))
                if (finishAfter) {
                    finish()
                }
            }

            override fun onError(e: Throwable) {
                Timber.e("Unable to initGame profile")
                hideLoading()
                // Only an RpcClientException with errorCode -32019 shows the nickname-taken
                // message; every other error shows the generic network error.
                if (e is RpcClientException &&
                    e.errorCode == -32019) {
                    ToastUtil.show(ResourceUtils.getString(R.string.msg_nickname_already_taken))
                } else {
                    ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
                }

            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // ImageUtils sees the result first; the denied dialog appears if any entry is not granted.
        // An empty grantResults leaves wasGranted true, so no dialog appears.
        ImageUtils.handlePermissionsResult(requestCode, permissions, grantResults, this)

        var wasGranted = true
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                wasGranted = false
            }
        }

        if (!wasGranted) {
            ResourceUtils.showPermissionsDeniedDialog(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 0 the bitmap comes from the result intent first. If there is no intent,
        // decoding throws or it yields null, the file at ImageUtils.photoFilePath is decoded
        // instead, when that file exists.
        if (requestCode == 0) {
            var bitmap: Bitmap? = null

            if (data != null) {
                try {
                    bitmap = ImageUtils.getBitmapFromResult(this, requestCode, resultCode, data)
                } catch (e: Exception) {
                }

            }

            if (bitmap == null) {
                val file = File(ImageUtils.photoFilePath)
                if (file.exists()) {
                    bitmap = ImageUtils.decodeFile(file.path)
                }
            }

            if (bitmap != null) {
                avatar!!.setImageBitmap(bitmap)
                uploadAvatar(bitmap)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
            R.layout.activity_profile_edit, null, false)
        (dataBinding as ActivityProfileEditBinding).setActivity(this)
        // Listeners are attached before bindProfile, so each setText there fires the watcher. The
        // last call sees all fields equal to the profile and leaves Save disabled, with the labels
        // matching the loaded text.
        setupListeners()
        bindProfile()
        // Registers a photo picker activity launcher in single-select mode.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            onPhotoPicked(uri)
        }
    }

    /**
     * The slide-down exit is applied only when the activity is really finishing, not when it is
     * merely paused behind another screen.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
        }
    }

    /**
     * Runs on every start, including returning from a child screen, not only on first opening.
     */
    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    private fun onAddPhotoClicked(view: View) {
        ImageUtils.choosePhoto(this)
    }

    /**
     * Tapping the avatar opens the same chooser as the add-photo button.
     */
    private fun onAvatarClicked(view: View) {
        ImageUtils.choosePhoto(this)
    }


    private fun onChangePasswordClicked(view: View) {
        ChangePasswordActivity.start(this)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The chosen image comes back through the pickMedia callback into onPhotoPicked.
     */
    fun pickImage() {
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }


    companion object {

        private val TAG = ResourceUtils.getTag(ProfileEditActivity::class.java)


        fun start(context: Context) {
            val intent = Intent(context, ProfileEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
