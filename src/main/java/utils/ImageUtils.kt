package utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import coil.ImageLoader
import coil.request.ImageRequest
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.ui.activity.ProfileEditActivity
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Avatars: loading one from its address, and taking or choosing a new one. A photo taken with the
 * camera lands in photoFilePath and comes back through the activity's result, request code 0.
 */
object ImageUtils {

    private const val REQUEST_TAKE_PHOTO = 0
    private const val REQUEST_CAMERA_PERMISSION = 1

    private var imageLoader: ImageLoader? = null

    val photoFilePath: String
        get() = File(File(AppController.context.cacheDir, "photos"), "avatar.jpg").path

    /** Shows the placeholder, then the image at url once it has loaded; without a context, the view's. */
    @JvmStatic
    fun loadImage(context: Context?, view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        view.setImageResource(placeholder)
        if (url.isNullOrEmpty()) return
        val activity = context ?: view.context
        val loader = imageLoader ?: ImageLoader(activity.applicationContext).also { imageLoader = it }
        loader.enqueue(ImageRequest.Builder(activity).data(url).placeholder(placeholder).error(placeholder).target(view).build())
    }

    /** The same for a view of any screen, loaded in the view's own context. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        view.setImageResource(placeholder)
        if (url.isNullOrEmpty()) return
        val loader = imageLoader ?: ImageLoader(view.context.applicationContext).also { imageLoader = it }
        loader.enqueue(ImageRequest.Builder(view.context).data(url).placeholder(placeholder).error(placeholder).target(view).build())
    }

    /** Offers a new photo from the camera or a picture from the photo picker. */
    @JvmStatic
    fun choosePhoto(activity: ProfileEditActivity) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf(activity.getString(R.string.text_take_photo), activity.getString(R.string.text_choose_photo))) { _, which ->
                if (which == 0) takePhoto(activity) else activity.pickImage()
            }
            .show()
    }

    private fun takePhoto(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            return
        }
        val file = File(photoFilePath)
        file.parentFile?.mkdirs()
        file.delete()
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    /** Takes the photo that waited for the camera permission, once it is granted. */
    @JvmStatic
    fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, activity: Activity) {
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto(activity)
        }
    }

    /** The picture a camera put in the result itself (a thumbnail), if any. */
    @JvmStatic
    fun getBitmapFromResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent): Bitmap? {
        if (requestCode != REQUEST_TAKE_PHOTO || resultCode != Activity.RESULT_OK) return null
        @Suppress("DEPRECATION")
        return data.extras?.get("data") as? Bitmap
    }

    @JvmStatic
    fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** The picture as base64 PNG, as the API takes an avatar. */
    @JvmStatic
    fun encodeBitmap(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
