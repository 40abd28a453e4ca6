/*
 * When the mode wheel stops, stores the wheel's current item as the activity's mode. If the light
 * button is selected, it restarts flashing in that mode.
 */
package app.mainscreen;

import com.dallemex.led.colorflash.MainActivity;

import ui.picker.OnPickerScrollListener;
import wheel.WheelView;

public class ScreenPageListener implements OnPickerScrollListener {
    public  final MainActivity activity;

    public ScreenPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollEnded(WheelView wheel) {
        try {
            final MainActivity main = this.activity;
            main.mode = wheel.getCurrentItem();
            if (!main.lightToggle.isSelected())
                return;
            // When morseRunning is set, this scroll end skips startFlashMode. The flag is then
            // cleared either way, so later scroll ends restart flashing.
            if (!main.morseRunning) {
                main.startFlashMode();
            }
            main.morseRunning = false;
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override
    public void onScrollStarted(WheelView wheel) {
    }
}
