/*
 * Main-thread task that refreshes the countdown label of the Wi-Fi connecting screen. It turns the
 * elapsed seconds into seconds left of a 120-second window and writes a heading plus a formatted
 * seconds string through HelperTextLink. The variant only picks which heading resource is shown.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import ftel.cmr.camera.R;

import vn.belvelin.camera.utils.uiHelper.HelperTextLink;

public final class CountdownRunnable implements Runnable {
    // 0 shows the recheck countdown text, anything else the connecting one
    public final int variant;
    public final WiFiConfigurationFragment fragment;
    /**
     * Seconds already used, as handed in through the time argument of the fragment's
     * startCountdown.
     */
    public final int elapsedSeconds;

    @Override
    public void run() {
        switch (variant) {
            case 0: {
                // Skipped once the fragment is detached, because getString needs an attached
                // fragment and throws otherwise.
                if (fragment.isAdded()) {
                    // Remaining time counts down from 120; with elapsedSeconds 30 the label shows
                    // 90, and elapsed values above 120 give a negative count.
                    int seconds = 120 - elapsedSeconds;
                    HelperTextLink.setTextWithLink(fragment.binding.countdownText,
                            fragment.getString(R.string.text_recheck_connect_wifi_count_down),
                            String.format(fragment.getString(R.string.txt_connecting_wifi_second), String.valueOf(seconds)));
                }
                break;
            }
            default: {
                if (fragment.isAdded()) {
                    int seconds = 120 - elapsedSeconds;
                    HelperTextLink.setTextWithLink(fragment.binding.countdownText,
                            fragment.getString(R.string.text_connecting_wifi_count_down),
                            String.format(fragment.getString(R.string.txt_connecting_wifi_second), String.valueOf(seconds)));
                }
                break;
            }
        }
    }

    public CountdownRunnable(WiFiConfigurationFragment fragment, int elapsedSeconds, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.elapsedSeconds = elapsedSeconds;
    }
}
