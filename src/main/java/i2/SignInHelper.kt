package i2

import android.app.Activity
import android.content.IntentSender
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.ui.activity.LoginActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status

/**
 * Smart Lock for passwords: reads a saved e-mail and password when the login screen opens, and
 * saves them after a successful login. Without Google Play services it finds and saves nothing.
 */
object SignInHelper {

    /** The Activity result code of a credential picked from Smart Lock's chooser. */
    private const val RC_READ = 2
    private const val RC_SAVE = 3

    /** The client to use: the given one, or a new one for the activity's connection callbacks. */
    @JvmStatic
    fun <A> buildGoogleApiClient(activity: A, client: GoogleApiClient?): GoogleApiClient
            where A : Activity, A : GoogleApiClient.ConnectionCallbacks, A : GoogleApiClient.OnConnectionFailedListener {
        if (client != null) return client
        return GoogleApiClient.Builder(activity)
            .addConnectionCallbacks(activity)
            .addOnConnectionFailedListener(activity)
            .addApi(Auth.CREDENTIALS_API)
            .build()
            .also { it.connect() }
    }

    @JvmStatic
    fun requestCredentials(activity: Activity, client: GoogleApiClient?, callback: LoginActivity.CredentialCallback) {
        if (client == null) return
        val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        Auth.CredentialsApi.request(client, request).setResultCallback { result ->
            if (result.status.isSuccess) {
                callback.onCredentialRetrieved(result.credential!!)
            } else if (result.status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                resolve(activity, result.status, RC_READ)
            }
        }
    }

    @JvmStatic
    fun saveCredentials(activity: Activity, profile: Profile, email: String, password: String, client: GoogleApiClient?) {
        if (client == null || !client.isConnected) return
        val credential = Credential.Builder(email).setName(profile.nickName ?: email).setPassword(password).build()
        Auth.CredentialsApi.save(client, credential).setResultCallback { status ->
            if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                resolve(activity, status, RC_SAVE)
            }
        }
    }

    private fun resolve(activity: Activity, status: Status, requestCode: Int) {
        try {
            status.startResolutionForResult(activity, requestCode)
        } catch (ignored: IntentSender.SendIntentException) {
        }
    }
}
