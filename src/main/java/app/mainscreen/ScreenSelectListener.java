/*
 * Handles taps on the four screen-color views. It shows screenView, records the tapped view as
 * nextBlinkView with its color index, then flips its selection. Selecting posts blinkRunnable
 * through the activity's handler unless blinkRunning is true, and deselecting sets
 * colorBlinkStopped while a blink runs.
 */
package app.mainscreen;

import android.view.View;

import com.dallemex.led.colorflash.MainActivity;
import com.dallemex.led.colorflash.R;

public class ScreenSelectListener implements View.OnClickListener {
    public final MainActivity activity;

    public ScreenSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View selectView) {
        final MainActivity main = this.activity;
        main.screenView.setVisibility(View.VISIBLE);
        main.nextBlinkView = selectView;
        // screen_1 to screen_4 map to colorIndex 0 to 3; any other id leaves colorIndex unchanged.
        switch (selectView.getId()) {
            case R.id.screen_1:
                main.colorIndex = 0;
                break;
            case R.id.screen_2:
                main.colorIndex = 1;
                break;
            case R.id.screen_3:
                main.colorIndex = 2;
                break;
            case R.id.screen_4:
                main.colorIndex = 3;
                break;
        }
        // Tapping the selected view deselects it. colorBlinkStopped is set only while blinkRunning
        // is true.
        if (selectView.isSelected()) {
            if (main.blinkView != null) main.blinkView.setSelected(false);
            selectView.setSelected(false);
            if (main.blinkRunning) {
                main.colorBlinkStopped = true;
            }
        } else {
            // The current blinkView is deselected before the tapped view is selected.
            if (main.blinkView != null) main.blinkView.setSelected(false);
            selectView.setSelected(true);
            // If blinkRunning is already true, nothing is posted.
            if (!main.blinkRunning) {
                main.colorBlinkStopped = false;
                main.handler.post(main.blinkRunnable);
            }
        }
    }
}
