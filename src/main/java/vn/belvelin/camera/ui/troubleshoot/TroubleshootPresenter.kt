/*
 * Turns actions from the troubleshooting screen into clipboard writes or TroubleshootState values
 * sent to the view. handleAction dispatches on the action type. A copy action puts text on the
 * system clipboard, and an SSID check compares the phone's current network with the device SSID. A
 * show-UI action picks an instruction set from the wifi config flags and builds its styled steps
 * into a WifiConfigTroubleshootIns. It then maps each step to a TroubleshotContent row. The view
 * is nullable, so any render is skipped when it is null, and nothing is stored between calls.
 */
package vn.belvelin.camera.ui.troubleshoot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder

import ftel.cmr.camera.R

import vn.belvelin.camera.domain.entities.setupWifi.buildTroubleshootResetSteps
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.utils.exts.buildStyledText
import vn.belvelin.camera.utils.network.NetworkUtils

/**
 * Keeps only the context, used for string, colour and font resources, the clipboard service and
 * the SSID lookup, plus an optional view that receives every result.
 */
class TroubleshootPresenter(
    private val context: Context,
    private val view: TroubleshootContract.View?
) : TroubleshootContract.Presenter {

    override fun handleAction(action: TroubleshootAction) {
        when (action) {
            is TroubleshootAction.OnCopyToClipboard -> {
                // toString drops any styling, so the clip holds plain text, and that same string
                // serves as both the clip label and its content.
                val textClipboard = action.textCopyToClipboard.toString()
                (context.getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(textClipboard, textClipboard)
                )
            }

            is TroubleshootAction.OnCheckSSID -> {
                val ssidPhoneConnected = NetworkUtils.getCurrentSSID(context)
                // The safe-call chain gives null when wifiConfigInfo or devSSID is missing, and
                // null == true is false, so a missing value renders isSameSSID = false just like a
                // mismatch.
                if (action.wifiConfigInfo?.devSSID?.equals(ssidPhoneConnected) == true) {
                    view?.render(TroubleshootState.OnNavigationAPConnect(isSameSSID = true))
                } else {
                    view?.render(TroubleshootState.OnNavigationAPConnect(isSameSSID = false))
                }
            }

            is TroubleshootAction.OnShowUI -> {
                // Branches are tried in order: send succeeded without a hard reset, send succeeded
                // with a hard reset, send succeeded with isHardReset null, and everything else,
                // which includes a null wifiConfigInfo or a send flag that is false or null.
                when {
                    // Comparing with == false rather than negating means a null isHardReset does
                    // not match here and falls through to the branch that renders nothing.
                    action.wifiConfigInfo?.isSendWifiInfoSuccess == true
                            && action.wifiConfigInfo?.isHardReset == false -> {
                        // Each option row joins a semibold label and regular description text,
                        // both in the secondary colour.
                        val format = listOf(
                            StyleString(
                                colorRes = R.color.color_text_secondary, fontRes = R.font.sf_pro_text_semibold, value = context.getString(R.string.txt_opt01)
                            ),
                            StyleString(
                                colorRes = R.color.color_text_secondary, fontRes = R.font.sf_pro_text_regular, value = context.getString(R.string.txt_wifi_troubleshoot_without_reset_opt01)
                            )
                        )
                        val format2 = listOf(
                            StyleString(
                                colorRes = R.color.color_text_secondary, fontRes = R.font.sf_pro_text_semibold, value = context.getString(R.string.txt_opt02)
                            ),
                            StyleString(
                                colorRes = R.color.color_text_secondary, fontRes = R.font.sf_pro_text_regular, value = context.getString(R.string.txt_wifi_troubleshoot_without_reset_opt02)
                            )
                        )

                        val firstOptionText = format.buildStyledText(context)
                        val secondOptionText = format2.buildStyledText(context)
                        // Six rows in display order: an intro line, the two styled options, then
                        // three further step lines.
                        val resetIns = listOf(
                            SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_without_reset_step0)),
                            firstOptionText,
                            secondOptionText,
                            SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_without_reset_step01)),
                            SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_without_reset_step02)),
                            SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_without_reset_step03)),
                        )
                        val wifiConfigTroubleshootIns = WifiConfigResult.WifiConfigTroubleshootIns(
                            header = arrayListOf(context.getString(R.string.txt_wifi_troubleshoot_resetup_header)),
                            isSendWifiInfoSuccess = action.wifiConfigInfo?.isSendWifiInfoSuccess,
                            isHardReset = action.wifiConfigInfo?.isHardReset,
                            ins = resetIns
                        )

                        // Every row gets the flags false, true, false, type 1 and a label equal to
                        // its zero-based index, so the intro row is labelled "0" and the second
                        // option "2". The cast requires each step to be a SpannableStringBuilder
                        // or null, otherwise it throws ClassCastException.
                        view?.render(
                            TroubleshootState.OnShowTroubleshootResetup(
                                wifiConfigTroubleshootIns.ins.mapIndexed { index, it ->
                                    WifiConfigResult.TroubleshotContent(
                                        index,
                                        false,
                                        true,
                                        false,
                                        (index).toString(),
                                        1,
                                        it as SpannableStringBuilder?
                                    )

                                },
                                wifiConfigTroubleshootIns
                            )
                        )
                    }

                    action.wifiConfigInfo?.isSendWifiInfoSuccess == true
                            && action.wifiConfigInfo?.isHardReset == true -> {
                        // Both arms of the when on action.type call buildTroubleshootResetSteps
                        // the same way, so the step list does not depend on that value.
                        val wifiConfigTroubleshootIns = WifiConfigResult.WifiConfigTroubleshootIns(
                            header = arrayListOf(context.getString(R.string.txt_wifi_troubleshoot_resetup_header)),
                            isSendWifiInfoSuccess = action.wifiConfigInfo?.isSendWifiInfoSuccess,
                            isHardReset = action.wifiConfigInfo?.isHardReset,
                            ins = when (action.type) {
                                // Both values of type build the same step list.
                                1 -> buildTroubleshootResetSteps(context)
                                else -> buildTroubleshootResetSteps(context)
                            }
                        )

                        // This tests wifiConfigInfo.type, not action.type. When it is neither 1
                        // nor 0, including null, rows are labelled from 1 and the second flag is
                        // true on all rows, while the third flag is false.
                        val mIns = if (action.wifiConfigInfo?.type != 1 && action.wifiConfigInfo?.type != 0
                        ) {
                            wifiConfigTroubleshootIns.ins.mapIndexed { index, it ->

                                WifiConfigResult.TroubleshotContent(
                                    index,
                                    true,
                                    false,
                                    false,
                                    "${(index + 1)}",
                                    1,
                                    it as SpannableStringBuilder?
                                )
                            }
                        } else {
                            // For type 0 or 1 labels start at 0, the second flag is false only on
                            // the first row and the third is true on all rows. With three steps,
                            // for example, labels are "0", "1", "2" and the second flags are
                            // false, true, true.
                            wifiConfigTroubleshootIns.ins.mapIndexed { index, it ->
                                WifiConfigResult.TroubleshotContent(
                                    index,
                                    index != 0,
                                    true,
                                    false,
                                    (index).toString(),
                                    1,
                                    it as SpannableStringBuilder?
                                )
                            }
                        }

                        view?.render(
                            TroubleshootState.OnShowTroubleshootResetup(
                                mIns, wifiConfigTroubleshootIns
                            )
                        )
                    }

                    action.wifiConfigInfo?.isSendWifiInfoSuccess == true -> {
                        // Reset state unknown: nothing to show
                    }

                    else -> {
                        // This branch handles a failed or unknown send. When wifiConfigInfo is
                        // null the elvis return leaves handleAction without rendering anything.
                        val wifiConfigTroubleshootIns = action.wifiConfigInfo?.let {
                            // The password step joins secondary regular text with the device
                            // password, formatted into its string resource and shown in the
                            // primary colour with medium weight.
                            val format = listOf(
                                StyleString(
                                    colorRes = R.color.color_text_secondary, fontRes = R.font.sf_pro_text_regular, value = context.getString(R.string.txt_wifi_troubleshoot_step03)
                                ),
                                StyleString(
                                    colorRes = R.color.color_text_primary, fontRes = R.font.sf_pro_text_medium, value = context.getString(R.string.txt_wifi_troubleshoot_step03_pwd).format(
                                        action.wifiConfigInfo?.devSSID_PWD
                                    )
                                )
                            )

                            val format2 = format.buildStyledText(context)
                            // Four rows: step one, step two with the device SSID formatted in, the
                            // styled password step with the dot string appended to its end, and
                            // step four.
                            val apConnectIns = listOf(
                                SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_step01)),

                                SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_step02).format(action.wifiConfigInfo?.devSSID)),
                                format2.append(context.getString(R.string.txt_dot)),
                                SpannableStringBuilder(context.getString(R.string.txt_wifi_troubleshoot_step04)),
                            )
                            WifiConfigResult.WifiConfigTroubleshootIns(
                                header = arrayListOf(context.getString(R.string.txt_wifi_troubleshoot_header)),
                                isSendWifiInfoSuccess = action.wifiConfigInfo?.isSendWifiInfoSuccess,
                                isHardReset = action.wifiConfigInfo?.isHardReset,
                                ins = apConnectIns
                            )
                        } ?: return
                        // Rows are labelled "1" to "4" from index + 1 and use type 0 instead of 1.
                        // Only index 2, the password row, has the fourth flag set, and all rows
                        // share the flags true and false before it.
                        view?.render(
                            TroubleshootState.OnShowTroubleshootApConnect(
                                wifiConfigTroubleshootIns.ins.mapIndexed { index, it ->
                                    WifiConfigResult.TroubleshotContent(
                                        index,
                                        true,
                                        false,
                                        index == 2,
                                        (index + 1).toString(),
                                        0,
                                        it as SpannableStringBuilder?
                                    )
                                },
                                wifiConfigTroubleshootIns
                            )
                        )
                    }

                }
            }
        }
    }
}
