/*
 * Singleton that blinks the flash of every back-facing camera that has one, using CameraManager
 * torch mode. initCameras needs context set and scans for camera ids once. A Timer runs
 * FlashBlinkTask, which posts blinkRunnable to the UI thread, and each run flips all torches
 * together. blinkRunnable reads activity.lightToggle, so activity must be set before ticks start,
 * and stopBlinking cancels the timer and resets torchOn.
 */
package app.mainscreen;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.dallemex.led.colorflash.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Blinks the torches of the back cameras; each tick toggles them on the UI thread.
 */


public class TorchBlinker {

    /**
     * Holder idiom: Holder's class initializer runs on first access to instance and creates the
     * single TorchBlinker, and the private constructor blocks other instances.
     */
    public  static class Holder {
        public final static TorchBlinker instance = new TorchBlinker();
    }

    /**
     * The constructor does not set context and activity; callers must set them before initCameras
     * or blinkRunnable runs.
     */
    public Activity context;
    public MainActivity activity;
    public boolean blinking = false;
    public CameraManager cameraManager;
    /**
     * null means the cameras have not been scanned yet. An empty list after scanning means no back
     * flash was found, and blinkRunnable then flips only torchOn.
     */
    public List<String> torchCameraIds = null;
    public Timer timer;
    public TimerTask task;
    /**
     * Ten periods in milliseconds, from 2000 down to 100, slowest first.
     */
    public final Integer[] intervals = {2000, 1700, 1400, 1100, 900, 700, 500, 300, 200, 100};
    public int level;
    public boolean torchOn = false;
    public int blinkCount = 0;
    /**
     * lastTickTime and blinkCount only feed blinkRunnable's log line, which prints the tick number
     * and the milliseconds since the previous tick.
     */
    public Long lastTickTime = System.currentTimeMillis();

    private TorchBlinker() {
    }

    public final void initCameras() {
        // The list is created before the scan, so a scan that throws leaves it empty and is not
        // retried on later calls.
        if (this.torchCameraIds == null) {
            this.torchCameraIds = new ArrayList<>();
            try {
                CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                this.cameraManager = cameraManager;
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // Either value may be absent from the characteristics, hence the null checks
                    // before unboxing; front and external cameras are skipped.
                    if (flashAvailable != null && flashAvailable && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        torchCameraIds.add(cameraId);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
    /**
     * Cancels and drops the timer and its task.
     */
    public void cancelTimer() {
        if (timer != null) {
            // Timer.cancel stops future runs; the task is cancelled too, and both fields are
            // nulled so a new timer can be made.
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Does nothing unless blinking. The finally block resets blinking even if cancelling throws.
     */
    public void stopBlinking() {
        if (blinking) {
            try {
                // torchOn is reset so the next blink begins by turning the torches on; the torches
                // themselves are not switched off here.
                torchOn = false;
                cancelTimer();
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                blinking = false;
            }
        }
    }

    public Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            // If the light button is no longer selected, blinking stops and no torch is changed.
            if (!activity.lightToggle.isSelected()) {
                stopBlinking();
                return;
            }
            Long currentTime = System.currentTimeMillis();
            Log.e("count  ",String.valueOf((blinkCount++))+"  "+String.valueOf(currentTime-lastTickTime));
            lastTickTime =   currentTime;
            // One flip per run, so a full on-off cycle takes two ticks. A failure on one camera id
            // is printed and the other cameras are still set.
            if (torchOn) {
                torchOn = false;
                for (String id : torchCameraIds) {
                    try {
                        cameraManager.setTorchMode(id, false);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            } else {
                torchOn = true;
                for (String id : torchCameraIds) {
                    try {
                        cameraManager.setTorchMode(id, true);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
    };

}
