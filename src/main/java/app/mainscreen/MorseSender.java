/*
 * Plays a Morse string as torch toggles through a chain of AsyncTasks. send picks the first
 * symbol's delay. sendMorse waits that delay (skipped for the first symbol), toggles the torch and
 * starts a DelayedPostTask. That task waits the same delay, toggles back and calls sendMorse with
 * the rest. cancelled, firstRun and both task fields are shared with DelayedPostTask, and cancel
 * stops both tasks and sets the torch to match the light button.
 */
package app.mainscreen;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dallemex.led.colorflash.MainActivity;

/**
 * Plays a string of Morse dots and dashes by toggling the torch.
 */
public class MorseSender {

    public final MainActivity activity;
    /**
     * A symbol keeps the torch lit for its delay, and the same delay is the dark gap before it.
     * For ".-": on at once, off after 300, on after 800, off after 800.
     */
    public final Integer dotDelay = 300;
    public final Integer dashDelay = 800;
    /**
     * Nothing in this class clears cancelled, so after cancel() every later send returns at once.
     */
    public boolean cancelled = false;
    public AsyncTask<Integer, Void, String> sendTask;
    /**
     * True until the first sendMorse task runs, so the first symbol starts without a gap.
     */
    public boolean firstRun = true;
    public AsyncTask<Integer, Void, String> delayTask;

    public MorseSender(MainActivity activity) {
        this.activity = activity;
    }

    public void send(String morseCode, final MainActivity activity) {
        if (cancelled) return;
        // Trimming means a code of only spaces sends nothing.
        firstRun = true;
        morseCode = morseCode.trim();
        if (TextUtils.isEmpty(morseCode)) return;
        char codeChar = morseCode.charAt(0);
        if (codeChar == '.') {
            sendMorse(morseCode.substring(1), dotDelay, activity);
        } else {
            sendMorse(morseCode.substring(1), dashDelay, activity);
        }
    }

    public void cancel() {
        try {
            if (cancelled) return;
            cancelled = true;
            firstRun = true;
            // cancel(true) interrupts a sleeping task, and AsyncTask then skips onPostExecute, so
            // no further toggle or DelayedPostTask follows.
            sendTask.cancel(true);
            // delayTask is null until the first symbol has been toggled.
            if (delayTask != null) delayTask.cancel(true);
            // The next message starts from off, whatever step this one stopped at.
            activity.torchOn = false;
            // The torch ends on if the light button is selected and off otherwise.
            if (activity.lightToggle.isSelected())
                activity.turnTorchOn();
            else
                activity.turnTorchOff();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    /**
     * morseCode is the code after the symbol being played, and delay is that symbol's length; the
     * anonymous task captures both.
     */
    public final void sendMorse(String morseCode, final Integer delay, final MainActivity activity) {
        sendTask = new AsyncTask<Integer, Void, String>() {
            @Override
            public String doInBackground(Integer[] params) {
                try {
                    try {
                        // The first symbol starts without waiting
                        if (firstRun == false) {
                            Thread.sleep(params[0]);
                        }

                        firstRun = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    // ignored
                }

                return morseCode;
            }

            @Override
            public void onPostExecute(String mCode) {
                super.onPostExecute(mCode);
                // If cancel ran during the sleep, nothing is toggled. Otherwise this toggle starts
                // the symbol and DelayedPostTask ends it after delay. THREAD_POOL_EXECUTOR keeps
                // the sleeps from queuing behind other AsyncTasks.
                if (cancelled == false) {
                    if (activity.torchOn) {
                        activity.setTorchOffSilently();
                    } else {
                        activity.setTorchOnSilently();
                    }
                    delayTask = new DelayedPostTask(MorseSender.this, morseCode, activity).executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{delay});

                }
            }
        }.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, delay);
    }
}
