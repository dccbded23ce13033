/*
 * Receives SMS Retriever broadcasts from Google Play services and passes the consent intent they
 * carry to a listener. onReceive returns quietly unless the action matches and both the extras and
 * a Status are present, and it ignores every status code except 0. The listener is a mutable
 * nullable field, so setting it to null stops delivery while the receiver stays registered.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class SmsRetrieverBroadcastReceiver(
    val context: Context,
    var listener: Listener?
) : BroadcastReceiver() {

    companion object {
        /**
         * Compared against Status.statusCode; 0 is the success code of Play services statuses.
         */
        const val SUCCESS_CODE = 0
    }

    interface Listener {
        fun onConsentIntent(intent: Intent?)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status ?: return
        when (status.statusCode) {
            SUCCESS_CODE -> listener?.onConsentIntent(
                // The typed getParcelable overload only exists from Android 13 on
                (if (isAndroid13OrAbove()) {
                    extras.getParcelable(
                        "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                        Intent::class.java
                    )
                } else {
                    // The untyped overload returns a Parcelable, hence the cast to Intent? below;
                    // a missing extra passes null to the listener.
                    extras.getParcelable<Parcelable>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                }) as Intent?
            )
            else -> {}
        }
    }
}
