/*
 * Timer tick for TorchBlinker: each run posts blinkRunnable to the blinker's activity, so torch
 * toggles happen on the UI thread.
 */
package app.mainscreen;

import java.util.TimerTask;

public class FlashBlinkTask extends TimerTask {
    public final TorchBlinker blinker;

    public FlashBlinkTask(TorchBlinker blinker) {
        this.blinker = blinker;
    }

    public void run() {
        blinker.context.runOnUiThread(blinker.blinkRunnable);
    }
}
