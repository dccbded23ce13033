/*
 * Builds the ordered troubleshooting steps for resetting a device as editable styled text, and
 * JvmName sets the class name that Java code sees for this top-level function.
 */
@file:JvmName("WifiConfigInfoKt")

package vn.belvelin.camera.domain.entities.setupWifi

import android.content.Context
import android.text.SpannableStringBuilder
import ftel.cmr.camera.R

/**
 * Reads six string resources through the given Context, so the text follows the current locale,
 * and wraps each one in a SpannableStringBuilder that callers can style.
 */
fun buildTroubleshootResetSteps(context: Context): ArrayList<SpannableStringBuilder> {
    // The list order is the step order, from step0 to step05, and each call returns a new mutable
    // list.
    return arrayListOf(
        SpannableStringBuilder(
            context.getString(R.string.txt_wifi_troubleshoot_reset_step0)
        ),
        SpannableStringBuilder(
            context.getString(R.string.txt_wifi_troubleshoot_reset_step01)
        ),
        SpannableStringBuilder(
            context.getString(R.string.txt_wifi_troubleshoot_reset_step02)
        ),
        SpannableStringBuilder(
            context.getString(R.string.txt_wifi_troubleshoot_reset_step03)
        ),
        SpannableStringBuilder(
            context.getString(R.string.txt_wifi_troubleshoot_reset_step04)
        ),
        SpannableStringBuilder(
            context.getString(R.string.txt_wifi_troubleshoot_reset_step05)
        )
    )
}
