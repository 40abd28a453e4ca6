/*
 * Click handler for the main light button. It first stops any Morse playback. If the button is
 * already selected, it turns the torch off and may show an interstitial ad. Otherwise it selects
 * the light and starts the torch steady or in the wheel's flash mode. Any exception is printed and
 * swallowed.
 */
package app.mainscreen;

import android.text.format.DateUtils;
import android.view.View;

import app.mainscreen.ads.AdsManager;
import com.dallemex.led.colorflash.MainActivity;
import com.ironsource.mediationsdk.IronSource;

public final class FlashToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public FlashToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final MainActivity main = this.activity;
        try {
            MorseSender morseTask = main.morseTask;
            // Cancelling first keeps a running Morse chain from toggling the torch after this
            // click has set it.
            if (morseTask != null) morseTask.cancel();
            if (view.isSelected()) {
                main.turnTorchOff();
                AdsManager adManager = AdsManager.getInstance(main.getApplicationContext());
                // now feeds the once-a-minute check below. With lastInterstitialTime at 0 an ad
                // may show at once; 30 s after the last one it is skipped. An ad is shown only
                // while status is 0, and if none is ready one is loaded instead.
                long now = System.currentTimeMillis();
                // Show an interstitial at most once a minute
                if (!(adManager.lastInterstitialTime != 0 && now - adManager.lastInterstitialTime <= DateUtils.MINUTE_IN_MILLIS) && adManager.status == 0) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                        adManager.lastInterstitialTime = now;
                    } else adManager.loadInterstitial();
                }
            } else {
                main.selectedButtonId = View.NO_ID;
                main.setLightSelected(true);
                // Mode 0 turns the torch on directly, and any other wheel item goes through
                // startFlashMode.
                if (main.mode != 0) main.startFlashMode();
                else main.turnTorchOn();
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }
}
