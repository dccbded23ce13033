/*
 * Handles the result of the SMS Retriever consent activity and fills the PIN entry of
 * VerifyOtpFragment with a code from the message. Only a RESULT_OK result whose message is
 * non-empty is read, and the first four-digit run found is used. A missing intent or text, or a
 * message with no four digits in a row, leaves the field untouched.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern
import vn.belvelin.camera.databinding.FragmentVerifyOtpBinding

class OtpSmsReceiver(private val fragment: VerifyOtpFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                if (message.isNotEmpty()) {
                    // find() returns the first run of four digits, so "Code 123456" yields "1234",
                    // not the whole number.
                    val pattern = Pattern.compile("\\d{4}")
                    val matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        val otp = matcher.group()
                        if (otp.length == 4) {
                            (fragment.binding as FragmentVerifyOtpBinding).myPinEntryLayout.setTextPinEntry(otp)
                        }
                    }
                }
            }
        }
    }
}
