/*
 * Second half of each Morse step. MorseSender toggles the torch and then creates this task, which
 * sleeps on a background thread for the given delay. It then toggles the torch again and hands the
 * rest of the code back to MorseSender.sendMorse. Both checks of sender.cancelled in onPostExecute
 * stop the chain once cancel has run.
 */
package app.mainscreen;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dallemex.led.colorflash.MainActivity;

/**
 * Waits for the symbol's delay, toggles the torch back and sends the rest of the code.
 */
public class DelayedPostTask extends AsyncTask {
    public final MorseSender sender;
    public final String text;
    public final MainActivity activity;

    public DelayedPostTask(MorseSender sender, String text, MainActivity activity) {
        this.sender = sender;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params holds one Integer, the symbol's length in milliseconds passed in by sendMorse. An
        // interrupt from cancel(true) ends the sleep early.
        Integer[] param = (Integer[]) params;
        try {
            Thread.sleep(param[0]);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return this.text;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((String) o);
        if (!sender.cancelled) {
            if (activity.torchOn) {
                activity.setTorchOffSilently();
            } else {
                activity.setTorchOnSilently();
            }

            if (!sender.cancelled) {
                // The first remaining character picks the next delay: '.' gives dotDelay (300 ms)
                // and any other character gives dashDelay (800 ms). An empty remainder ends the
                // message, with this step's toggle as the last one.
                String morseCode = ((String) o).trim();
                if (!TextUtils.isEmpty(morseCode)) {
                    if (morseCode.charAt(0) == '.') {
                        sender.sendMorse(morseCode.substring(1), sender.dotDelay, activity);
                    } else {
                        sender.sendMorse(morseCode.substring(1), sender.dashDelay, activity);
                    }
                }
            }
        }
    }
}
