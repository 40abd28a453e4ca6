/*
 * Robolectric tests of MainActivity's main screen, each started by ActivityTestBase. They cover
 * what start builds, the torch toggle and its interstitial limit, the colour panel's blinking and
 * speed, the compass, the back-press exit and the camera permission flow. Time is moved with the
 * main looper's idleFor, so posted work can be checked at exact points.
 */
package com.dallemex.led.colorflash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import app.mainscreen.FlashToggleListener;
import app.mainscreen.ScreenPageListener;
import app.mainscreen.ads.AdsManager;

public class MainActivityTest extends ActivityTestBase {

    @Test
    public void startBuildsTheScreenAndStartsAnalyticsOnce() {
        // Child 3 of the seven wheel children is the current item, so the wheel starts on item 0.
        assertEquals("0", ((TextView) activity.wheelView.getChildAt(3)).getText().toString());
        assertTrue(activity.wheelView.changingListeners.get(0) instanceof ScreenPageListener);
        assertTrue(shadowOf(view(R.id.light_on_off)).getOnClickListener() instanceof FlashToggleListener);
        assertEquals(View.GONE, view(R.id.screen_layout).getVisibility());
        assertEquals(1, activity.cameraIds.size());
        assertTrue(((FrameLayout) view(R.id.bannercc)).getChildAt(0) instanceof IronSourceBannerLayout);
        assertTrue(d.b.b.a_2.i.get());
        assertEquals(5, d.b.b.a_2.l().settings.size());

        // Logs are cleared so that the only match can come from the second activity below. Setting
        // it up must make the analytics library report that it is already initialized.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("FlurryAgentImpl").stream()
                .anyMatch(log -> log.msg.contains("already initialized")));
    }

    @Test
    public void lightToggleSwitchesTheTorchAndShowsAnInterstitialAtMostOnceAMinute() {
        AdsManager ads = AdsManager.getInstance(activity);
        // AdsManager is one for the process, so the time is reset to keep an earlier test's
        // interstitial from blocking this one.
        ads.lastInterstitialTime = 0;
        click(R.id.light_on_off);
        assertTrue(torchOn());
        assertTrue(view(R.id.light_on_off).isSelected());
        assertTrue(view(R.id.dengguang).isSelected());

        // The second click turns the light off. By then the asserts below expect an interstitial
        // to have been shown and closed again (status 0), with a new one ready.
        click(R.id.light_on_off);
        assertFalse(torchOn());
        assertFalse(view(R.id.dengguang).isSelected());
        long shown = ads.lastInterstitialTime;
        assertTrue(shown > 0);
        assertEquals(0, ads.status);
        assertTrue(IronSource.isInterstitialReady());

        // Another off toggle within the same minute leaves the time unchanged, so no second
        // interstitial is shown.
        click(R.id.light_on_off);
        click(R.id.light_on_off);
        assertEquals(shown, ads.lastInterstitialTime);
    }

    @Test
    public void colourButtonBlinksItsPairUntilPressedAgainAndHideClosesThePanel() {
        View panel = view(R.id.screen_layout);
        // Colour button 2 shows the panel in its first colour, which switches to its pair after
        // 900 ms.
        click(R.id.screen_2);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(Color.parseColor("#f6ff00"), background(panel));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(Color.parseColor("#ff3500"), background(panel));

        // A second press stops the blinking: two more seconds leave the colour where it was.
        click(R.id.screen_2);
        assertFalse(view(R.id.screen_2).isSelected());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(Color.parseColor("#ff3500"), background(panel));
        assertFalse(activity.blinkRunning);

        click(R.id.screen_1);
        click(R.id.screen_on_off);
        assertEquals(View.GONE, panel.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(activity.blinkRunning);

        // With a blink running, destroying the activity must remove the pending blink callback
        // from the handler.
        click(R.id.screen_3);
        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasCallbacks(activity.blinkRunnable));
    }

    @Test
    public void speedButtonSetsTheDelayFromTheNextColourChange() {
        View panel = view(R.id.screen_layout);
        click(R.id.screen_1);
        // Speed 4 is pressed mid-blink. The next change still comes after 900 ms, and the one
        // after that comes 300 ms later.
        click(R.id.speed_4);
        assertTrue(view(R.id.speed_4).isSelected());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(Color.parseColor("#00e9ff"), background(panel));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Color.parseColor("#f700ff"), background(panel));

        click(R.id.speed_2);
        assertFalse(view(R.id.speed_4).isSelected());
        assertEquals(700, activity.currentDelay);
    }

    @Test
    public void compassTurnsAgainstTheHeading() {
        SensorManager sensorManager = activity.getSystemService(SensorManager.class);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added after start, so pausing and resuming lets the activity register a
        // listener on it.
        shadowOf(sensorManager).addSensor(orientation);
        controller.pause().resume();
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{90f, 0f, 0f}).setTimestamp(1).build());
        assertTrue(view(R.id.compressImg).getAnimation() instanceof RotateAnimation);
        // A heading of 90 degrees turns the compass image by -90, against the heading.
        assertEquals(-90f, activity.sensorRotation, 0f);

        controller.pause();
        assertFalse(shadowOf(sensorManager).hasListener(activity));
        controller.resume();
        assertTrue(shadowOf(sensorManager).hasListener(activity));
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        activity.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        int[] exitStatus = {-1};
        // The security manager records the status passed to System.exit and throws instead, so the
        // exit call ends in an exception and not in the test JVM. checkPermission is left empty so
        // every other check passes, including removing the manager below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            activity.onBackPressed();
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void cameraPermissionIsAskedAgainOnDenialAndLightsTheTorchOnGrant() {
        String[] camera = {Manifest.permission.CAMERA};
        // Starting the activity has already asked for the camera with request code 101.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(101, camera, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial asks again, which shows up as a new request object.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());

        // The permission is granted in the shadow before the result is delivered, so the torch can
        // be switched on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        activity.onRequestPermissionsResult(101, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(torchOn());
        assertTrue(view(R.id.light_on_off).isSelected());
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
