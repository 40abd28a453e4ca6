/*
 * Gives each activity test a Robolectric device with one back camera, id "0", that has a flash and
 * starts with the torch off, then a fully set-up MainActivity. The torch state is read from the
 * shadow camera manager. Clicks and waits drive the main looper so posted work runs. After each
 * test the shared TorchBlinker and any Morse task are stopped, so nothing carries over into the
 * next test.
 */
package com.dallemex.led.colorflash;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.mainscreen.TorchBlinker;

/** Starts MainActivity on a device with a back camera that has a flash. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
    protected CameraManager cameraManager;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startActivity() throws CameraAccessException {
        cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameraManager).addCamera("0", camera);
        // The torch starts off, so the first toggle in a test turns it on.
        cameraManager.setTorchMode("0", false);
        // The blinker is one for the process: let it find this test's camera.
        TorchBlinker.Holder.instance.torchCameraIds = null;
        // setup() runs create, start and resume, so the activity is on screen when a test starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopLight() {
        TorchBlinker.Holder.instance.stopBlinking();
        if (activity.morseTask != null) {
            activity.morseTask.cancel();
        }
    }

    protected boolean torchOn() {
        return shadowOf(cameraManager).getTorchMode("0");
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted before the test checks its effects.
        shadowOf(getMainLooper()).idle();
    }

    protected View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Lets millis ms pass, the looper's clock alongside; the times, from the start, the torch
     * changed at, from on.
     */
    protected List<Long> torchChanges(boolean on, long millis) throws InterruptedException {
        List<Long> changes = new ArrayList<>();
        long start = System.currentTimeMillis();
        long last = start;
        // Real time passes in 5 ms sleeps, and each slice advances the looper by the same elapsed
        // time, so both clocks move together.
        while (last - start < millis) {
            Thread.sleep(5);
            long now = System.currentTimeMillis();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            // Changes are seen only at the 5 ms polls, so each time is accurate to about one poll.
            // An on argument that differs from the real torch records a change at the first poll.
            if (torchOn() != on) {
                on = !on;
                changes.add(last - start);
            }
        }
        return changes;
    }
}
