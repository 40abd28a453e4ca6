/*
 * Forwards each click, with the clicked view, to MainActivity.onMorseButtonClick and keeps no
 * state besides the activity.
 */
package app.mainscreen;

import android.view.View;

import com.dallemex.led.colorflash.MainActivity;

public class MorseButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public MorseButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onMorseButtonClick(view);
    }
}
