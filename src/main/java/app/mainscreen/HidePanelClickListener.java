/*
 * Closes the screen-color panel. It hides screenView, deselects and forgets the selected speed
 * view and the blink view, and sets colorBlinkStopped, the flag ScreenSelectListener clears before
 * posting blinkRunnable.
 */
package app.mainscreen;

import android.view.View;

import com.dallemex.led.colorflash.MainActivity;

public class HidePanelClickListener implements View.OnClickListener{
    public final MainActivity activity;

    public HidePanelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final MainActivity main = this.activity;
        main.screenView.setVisibility(View.GONE);
        View selectedSpeed = main.selectedSpeedView;
        // Deselects and forgets both views, so the next selection starts from none, and sets
        // colorBlinkStopped.
        if (selectedSpeed != null) selectedSpeed.setSelected(false);
        // The null checks are needed because either view may never have been chosen.
        if (main.blinkView != null) main.blinkView.setSelected(false);
        main.blinkView = null;
        main.selectedSpeedView = null;
        main.colorBlinkStopped = true;
    }
}
