/*
 * Turns an SSL certificate error from the terms web view into a non-cancelable confirmation dialog
 * and applies the user's answer. onSslError parks the error handler on the fragment and shows the
 * dialog. The dialog's answer later comes back as a fragment result, and onFragmentResult reaches
 * the handler only through that fragment field. A left action cancels the load and a right action
 * proceeds.
 */
package app.ui.terms

import android.os.Bundle
import android.os.Parcelable
import android.webkit.SslErrorHandler

import androidx.fragment.app.FragmentResultListener

import ftel.cmr.camera.R

import vn.belvelin.camera.data.model.local.DialogData
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.ui.dialog.v2.DialogNormalFragment
import vn.belvelin.camera.ui.privacy.term.TermOfUseFragment
import vn.belvelin.camera.utils.permission.isTiramisuOrLater
import vn.belvelin.camera.utils.sslTolerant.SSLTolerantWebViewClient

class TermOfUseResultListener(val fragment: TermOfUseFragment) : FragmentResultListener,
    SSLTolerantWebViewClient.SSLTolerantClient {
    override fun onSslError(handler: SslErrorHandler, errorMessage: String) {
        // Kept until the user answers the dialog
        fragment.sslErrorHandler = handler
        // Only the title, message, button texts and cancelable flag are read from this data below;
        // the dialog itself is built with the v2 layout, and cancelOnTouchOutside is not passed
        // on.
        val data = DialogData(
            DialogData.BuilderDialog().apply {
                type = R.layout.dialog_fragment_normal
                title = "SSL Certificate Error"
                message = errorMessage
                positiveText = fragment.getString(R.string.str_ok)
                negativeText = fragment.getString(R.string.str_cancel)
                cancelOnTouchOutside = false
                cancelable = false
            }
        )
        DialogNormalFragment.newInstance(
            Dialog(
                R.layout.v2_dialog_fragment_normal,
                data.title,
                data.message,
                data.positiveText,
                data.negativeText,
                "TermOfUseFragment",
                data.cancelable
            )
        ).show(fragment.parentFragmentManager, "DialogNormalFragment")
    }

    /**
     * The typed getParcelable overload is used when isTiramisuOrLater() is true, the untyped one
     * otherwise. A missing key gives null, which matches neither branch, so the handler stays
     * unanswered.
     */
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        (if (isTiramisuOrLater()) result.getParcelable(
            "BUNDLE ANY",
            DialogResult::class.java
        ) else result.getParcelable<Parcelable>("BUNDLE ANY")).also {
            when (it) {
                is DialogResult.OnLeftAction -> {
                    // A null handler turns the answer into a no-op.
                    fragment.sslErrorHandler?.cancel()
                }

                is DialogResult.OnRightAction -> {
                    fragment.sslErrorHandler?.proceed()
                }
            }
        }
    }
}
