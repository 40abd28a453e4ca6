/*
 * Runs a torch, colour-blink and Morse screen, with a compass image and ads. onCreate starts the
 * SDK setup once, shows ads, lists the back cameras that have a flash, and wires the views to
 * listener classes that call back into this activity. The torch is switched with
 * CameraManager.setTorchMode on every listed id. The mode field picks a steady torch, SOS, or
 * timed blinking through the shared TorchBlinker instance, while sendMorse plays fixed words
 * through MorseSender. Both startFlashMode and sendMorse cancel any running Morse task and stop
 * TorchBlinker before starting something new. The screen colours cycle through blinkRunnable on
 * handler, and the compass listener is active only between onResume and onPause.
 */
package com.dallemex.led.colorflash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import pub.devrel.easypermissions.EasyPermissions;

import d.b.b.a_2$a;
import d.b.b.a_2$b;
import d.b.b.a_2$c;
import d.b.b.a_2$d;
import d.b.b.a_2$e;
import d.b.b.g0;
import d.b.b.g7;
import d.b.b.l1;
import d.b.b.q2;
import d.b.b.s0;
import d.b.b.y4;

import app.mainscreen.FlashBlinkTask;
import app.mainscreen.FlashToggleListener;
import app.mainscreen.HidePanelClickListener;
import app.mainscreen.MorseButtonListener;
import app.mainscreen.MorseEncoder;
import app.mainscreen.MorseSender;
import app.mainscreen.MorseSpeedListener;
import app.mainscreen.ScreenPageListener;
import app.mainscreen.ScreenSelectListener;
import app.mainscreen.TorchBlinker;
import app.mainscreen.ads.AdsManager;
import app.mainscreen.ads.InterstitialCallback;

import wheel.WheelView;
import wheel.adapter.BaseWheelAdapter;
import wheel.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

public class MainActivity extends Activity implements EasyPermissions.PermissionCallbacks, SensorEventListener {
    /**
     * Changed by the silent torch methods and cleared by MorseSender.cancel; turnTorchOn and
     * turnTorchOff leave it as is.
     */
    public boolean torchOn = false;
    /**
     * Set to true when sendMorse starts a message; nothing in this class sets it back to false.
     */
    public boolean morseRunning;
    /**
     * Id of the selected Morse button, or View.NO_ID for none.
     */
    public int selectedButtonId = View.NO_ID;
    /**
     * Current Morse sender; startFlashMode, sendMorse and onDestroy cancel it before they replace
     * it or leave.
     */
    public MorseSender morseTask;
    /**
     * 0 gives a steady torch that follows lightToggle, and 10 repeats SOS while lightToggle is
     * selected. Any other value becomes the TorchBlinker level and so an index into its intervals.
     */
    public int mode = 0;
    /**
     * Released in onDestroy when set; the torch itself is always switched through cameraManager.
     */
    public Camera camera;
    /**
     * Ids given to setTorchMode; the list is filled once in onCreate.
     */
    public ArrayList<String> cameraIds;
    public CameraManager cameraManager;

    public SensorManager sensorManager;
    public ImageView compassImage;
    /**
     * Last angle given to the compass image, in degrees; the next rotation starts from it.
     */
    public float sensorRotation = 0.0f;

    /**
     * Time in ms of the last back press that showed the exit toast.
     */
    public long lastBackPress;
    public ImageView brightnessImage, screenToggle;
    public ImageView lightToggle;
    public WheelView wheelView;

    public View screenView;
    /**
     * Each row holds the two colours that blinkRunnable alternates. colorIndex picks the row, so
     * it must stay within 0 to 3.
     */
    public final String[][] colorPairs = {
            {"#f700ff", "#00e9ff"},
            {"#f6ff00", "#ff3500"},
            {"#f700ff", "#ffffff"},
            {"#f6ff00", "#ffffff"}
    };
    /**
     * Delays in ms for the four speed buttons, slowest first; onSpeedButtonClick copies one into
     * currentDelay.
     */
    public final Integer[] speedDelays = new Integer[]{900, 700, 500, 300};
    /**
     * Read on every blinkRunnable tick, so a new speed takes effect from the next colour change.
     */
    public int currentDelay = speedDelays[0];
    public int colorIndex = 0;
    /**
     * True means the next tick shows the first colour of the current pair.
     */
    public boolean colorPhase = true;

    public boolean colorBlinkStopped = false;
    /**
     * Each tick of blinkRunnable copies nextBlinkView into blinkView.
     */
    public View blinkView, nextBlinkView;
    public boolean blinkRunning = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity.
     */
    public Handler handler = new Handler();

    /**
     * Speed button now shown as selected, or null before the first speed click.
     */
    public View selectedSpeedView;
    /**
     * Reposts itself every currentDelay ms, switching between the two colours of the current pair.
     * Once colorBlinkStopped is set, it clears blinkRunning and stops reposting.
     */
    public Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            if (!colorBlinkStopped) {
                if (colorPhase) {
                    screenView.setBackgroundColor(Color.parseColor(colorPairs[colorIndex][0]));
                    colorPhase = false;
                } else {
                    colorPhase = true;
                    screenView.setBackgroundColor(Color.parseColor(colorPairs[colorIndex][1]));
                }
                blinkRunning = true;
                blinkView = nextBlinkView;
                handler.postDelayed(this, currentDelay);
            } else {
                blinkRunning = false;
            }


        }
    };

    @Override
    public void onCreate(Bundle bundle) {


        super.onCreate(bundle);

        ArrayList arrayList = new ArrayList();
        Context applicationContext = getApplicationContext();
        // The SDK setup runs only when this check passes. The static flag tested below is set only
        // after every step has run, so a later onCreate logs a message and skips the setup.
        if (d.b.a.b_2.a()) {
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            g0.a = applicationContext.getApplicationContext();
            s0.a().c = "YOUR_FLURRY_API_KEY";
            d.b.b.a_2 flurryAgent = d.b.b.a_2.l();
            if (d.b.b.a_2.i.get()) {
                l1.b(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                l1.b(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (d.b.b.a_2.i.get()) {
                    l1.b(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
                } else {
                    Objects.requireNonNull(flurryAgent);
                }
                q2.a();
                flurryAgent.e(new a_2$b(flurryAgent, applicationContext, arrayList));
                y4 config;
                synchronized (y4.class) {
                    if (y4.a == null) {
                        y4.a = new y4();
                    }
                    config = y4.a;
                }
                g7 providers = g7.a();
                if (providers != null) {
                    providers.b.j(config.h);
                    providers.c.j(config.i);
                    providers.d.j(config.f);
                    providers.e.j(config.g);
                    providers.f.j(config.l);
                    providers.g.j(config.d);
                    providers.h.j(config.e);
                    providers.i.j(config.k);
                    providers.j.j(config.b);
                    providers.k.j(config.j);
                    providers.l.j(config.c);
                    providers.m.j(config.m);
                    providers.o.j(config.n);
                    providers.p.j(config.o);
                    providers.q.j(config.p);
                }
                s0 keys = s0.a();
                if (TextUtils.isEmpty(keys.b)) {
                    keys.b = keys.c;
                }
                g7.a().j.a();
                g7.a().g.k = true;
                l1.a = false;
                l1.b = 5;
                flurryAgent.e(new a_2$a(flurryAgent, 10000L, null));
                flurryAgent.e(new a_2$e(flurryAgent, true, false));
                flurryAgent.e(new a_2$c(flurryAgent, 0, applicationContext));
                flurryAgent.e(new a_2$d(flurryAgent, false));
                // Set last, so the flag reads true only once all the setup calls above have run.
                d.b.b.a_2.i.set(true);
            }
        }
        // The layout must be set before any findViewById below. The permission request follows at
        // once, and a grant comes back through onPermissionsGranted.
        setContentView(R.layout.activity_main);
        requestCameraPermission();
        // The interstitial listener is registered before IronSource.init, and the first
        // interstitial is loaded only after init.
        AdsManager adsManager = AdsManager.getInstance(this);
        IronSource.setInterstitialListener(new InterstitialCallback(adsManager));
        Activity activity = (Activity) adsManager.context;
        IronSource.init(activity, AdsManager.appKey);
        IntegrationHelper.validateIntegration(activity);
        adsManager.loadInterstitial();
        //banner
        FrameLayout frameLayout = findViewById(R.id.bannercc);
        AdsManager bannerAdsManager = AdsManager.getInstance(this);

        try {
            try {
                // A banner left from an earlier container is destroyed before the new one is
                // bound. A failure there is printed and does not stop the new banner from being
                // shown.
                if (bannerAdsManager.bannerLayout != null) {
                    IronSource.destroyBanner(bannerAdsManager.banner);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            bannerAdsManager.bannerLayout = frameLayout;
            bannerAdsManager.showBanner();
        } catch (Throwable th3) {
            th3.printStackTrace();
        }


        // Keeps only back-facing cameras that report a flash. After a failure the
        // list may be partial or empty, and the torch methods then loop over fewer ids or none.
        if (cameraIds == null) {
            cameraIds = new ArrayList<>();
            try {
                this.cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                for (String str : this.cameraManager.getCameraIdList()) {
                    CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(str);
                    Boolean bool = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer num = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                     if (bool != null && bool && num != null && num == CameraCharacteristics.LENS_FACING_BACK) {
                        this.cameraIds.add(str);
                    }
                 }
            } catch (Throwable th4) {
                th4.printStackTrace();
            }
        }


        compassImage = findViewById(R.id.compressImg);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        brightnessImage = findViewById(R.id.dengguang);
        lightToggle = findViewById(R.id.light_on_off);
        // The wheel shows 0 to 10. "%01d" prints at least one digit, so 7 shows as "7" and 10 as
        // "10". Because the wheel is cyclic, scrolling past 10 wraps to 0.
        BaseWheelAdapter wheelAdapter = new NumericWheelAdapter(this, 0, 10, "%01d");
        // With a layout id set, getItem inflates this layout and finds its text view by
        // itemTextResourceId instead of building a plain TextView.
        wheelAdapter.itemResourceId = R.layout.wheel_text_centered_dark_back;
        wheelAdapter.itemTextResourceId = R.id.text;
        wheelView = findViewById(R.id.wheelview);
        wheelView.setViewAdapter(wheelAdapter);
        wheelView.setCurrentItem(0);
        wheelView.setCyclic(true);

        screenView = findViewById(R.id.screen_layout);
        screenToggle = findViewById(R.id.screen_on_off);
        HidePanelClickListener hidePanelClickListener = new HidePanelClickListener(this);
        screenToggle.setOnClickListener(hidePanelClickListener);
        // The four screen buttons share one ScreenSelectListener, and the cast needs each view to
        // be an ImageView.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(findViewById(R.id.screen_1));
        arrayList2.add(findViewById(R.id.screen_2));
        arrayList2.add(findViewById(R.id.screen_3));
        arrayList2.add(findViewById(R.id.screen_4));
        ScreenSelectListener screenSelectedListener = new ScreenSelectListener(this);
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            ((ImageView) arrayList2.get(i2)).setOnClickListener(screenSelectedListener);
        }
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(findViewById(R.id.speed_1));
        arrayList3.add(findViewById(R.id.speed_2));
        arrayList3.add(findViewById(R.id.speed_3));
        arrayList3.add(findViewById(R.id.speed_4));
        MorseSpeedListener morseSpeedSelectedListener = new MorseSpeedListener(this);
        for (int i2 = 0; i2 < arrayList3.size(); i2++) {
            ((ImageView) arrayList3.get(i2)).setOnClickListener(morseSpeedSelectedListener);
        }
        ArrayList morseList = new ArrayList();
        morseList.add(findViewById(R.id.morseBye));
        morseList.add(findViewById(R.id.morseGood));
        morseList.add(findViewById(R.id.morseMiss));
        morseList.add(findViewById(R.id.morseOk));
        MorseButtonListener morseOnClickListener = new MorseButtonListener(this);
        for (int i2 = 0; i2 < morseList.size(); i2++) {
            ((ImageView) morseList.get(i2)).setOnClickListener(morseOnClickListener);
        }
        WheelView morsewheelView = wheelView;
        ScreenPageListener screenPageListener = new ScreenPageListener(this);
        // Wheel changes reach ScreenPageListener, which is added straight to the wheel's list of
        // changing listeners.
        morsewheelView.changingListeners.add(screenPageListener);
        lightToggle.setOnClickListener(new FlashToggleListener(this));


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Colour blinking, torch blinking and any Morse message stop first. The torch is then
        // switched off before the legacy camera, if any, is released.
        handler.removeCallbacks(blinkRunnable);
        TorchBlinker.Holder.instance.stopBlinking();
        MorseSender morseTask = this.morseTask;
        if (morseTask != null) {
            morseTask.cancel();
        }
        turnTorchOff();
        Camera camera = this.camera;
        if (camera != null) {
            camera.release();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
        try {
            // onResume registers the compass again.
            sensorManager.unregisterListener(this);
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
        try {
            // Registration failures are only printed, so the compass simply stays still.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override  // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            // values[0] is the heading in degrees, rounded and negated so the image turns against
            // it. A heading of 90 turns the image to -90, animating from the previous angle about
            // its centre.
            float heading = Math.round(sensorEvent.values[0]);
            RotateAnimation rotateAnimation = new RotateAnimation(sensorRotation, -heading, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(210);
            rotateAnimation.setFillAfter(true);
            // With no compass image the animation is dropped and sensorRotation keeps its old
            // value.
            if (compassImage == null) {
                return;
            }
            compassImage.startAnimation(rotateAnimation);
            sensorRotation = -heading;
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override  // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> denied) {
        // A denial brings up the request again straight away.
        requestCameraPermission();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> granted) {
        // A grant lights the torch and marks the light views as selected.
        turnTorchOn();
    }

    /**
     * Request code for the camera permission; EasyPermissions passes it back to the callbacks.
     */
    public int permissionRequestCode = 101;

    /**
     * Asks only while the camera permission is not yet held; any exception is printed.
     */
    public final void requestCameraPermission() {
        try {
            String[] permissions = {Manifest.permission.CAMERA};
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                EasyPermissions.requestPermissions(this, "Permission required", permissionRequestCode, permissions);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Gives the light toggle, the brightness image and the chosen Morse button, if there is one,
     * the same selected state.
     */
    public final void setLightSelected(boolean selected) {
        lightToggle.setSelected(selected);
        brightnessImage.setSelected(selected);
        if (selectedButtonId != View.NO_ID) {
            findViewById(selectedButtonId).setSelected(selected);
        }
    }

    /**
     * Each id gets setTorchMode(true). The first exception is printed and ends the loop, so later
     * ids stay as they were. After a printed failure the views are still marked as selected.
     */
    public void turnTorchOn() {
        try {
            Iterator<String> it = this.cameraIds.iterator();
            while (it.hasNext()) {
                this.cameraManager.setTorchMode(it.next(), true);
            }
        } catch (Throwable th2) {
            try {
                th2.printStackTrace();
            } catch (Throwable th3) {
                try {
                    th3.printStackTrace();
                } catch (Throwable th) {

                    setLightSelected(true);

                    throw th;
                }
            }
        }

        setLightSelected(true);

    }

    /**
     * Same loop as turnTorchOn, but it leaves the views alone and records the result in torchOn
     * instead.
     */
    public void setTorchOnSilently() {
        try {
            Iterator<String> it = this.cameraIds.iterator();
            while (it.hasNext()) {
                this.cameraManager.setTorchMode(it.next(), true);
            }
        } catch (Throwable th2) {
            try {
                th2.printStackTrace();
            } catch (Throwable th3) {
                th3.printStackTrace();
                return;
            }
        }

        this.torchOn = true;

    }

    /**
     * Mirror of turnTorchOn: ids are switched off in order, and the views are deselected even
     * after a printed failure.
     */
    public void turnTorchOff() {
        try {
            Iterator<String> it = this.cameraIds.iterator();
            while (it.hasNext()) {
                this.cameraManager.setTorchMode(it.next(), false);
            }
        } catch (Throwable th2) {
            try {
                th2.printStackTrace();
            } catch (Throwable th3) {
                try {
                    th3.printStackTrace();
                } catch (Throwable th) {

                    setLightSelected(false);

                    throw th;
                }
            }
        }

        setLightSelected(false);

    }

    /**
     * Mirror of setTorchOnSilently; it clears torchOn and leaves the views as they are.
     */
    public void setTorchOffSilently() {
        try {
            Iterator<String> it = this.cameraIds.iterator();
            while (it.hasNext()) {
                this.cameraManager.setTorchMode(it.next(), false);
            }
        } catch (Throwable th2) {
            try {
                th2.printStackTrace();
            } catch (Throwable th3) {
                th3.printStackTrace();
                return;
            }
        }

        this.torchOn = false;


    }

    /**
     * Applies the current mode. First it cancels any Morse message and clears the Morse button
     * selection, because that selection would otherwise stay lit.
     */
    public final void startFlashMode() {
        MorseSender morseTask = this.morseTask;
        if (morseTask != null) {
            morseTask.cancel();
        }
        int i2 = this.selectedButtonId;
        if (i2 != View.NO_ID) {
            findViewById(i2).setSelected(false);
            this.selectedButtonId = View.NO_ID;
        }
        int i3 = this.mode;
        if (i3 == 0 || i3 == 10) {
            if (i3 == 10) {
                TorchBlinker.Holder.instance.stopBlinking();
                if (lightToggle.isSelected()) {
                    MorseSender morseSender = this.morseTask;
                    if (morseSender != null) {
                        morseSender.cancel();
                    }
                    // SOS is repeated 50 times before encoding, which gives one 150-letter send.
                    StringBuilder sb = new StringBuilder();
                    for (int i4 = 0; i4 < 50; i4++) {
                        sb.append("SOS");
                    }
                    String encode = MorseEncoder.encode(sb.toString());
                    this.morseTask = new MorseSender(this);
                    this.morseTask.send(encode, this);

                }
            } else if (i3 == 0) {
                TorchBlinker.Holder.instance.stopBlinking();
                if (lightToggle.isSelected()) {
                    turnTorchOn();
                } else {
                    turnTorchOff();
                }
            }
        } else {

            // Any other mode becomes the blink level. The old blink is stopped and the timer
            // cancelled before a new Timer runs FlashBlinkTask at a fixed rate: the first run
            // happens at once, and the period is intervals[level] in ms. A level outside intervals
            // or a period that is not positive throws, and the exception is printed.
            TorchBlinker torchBlinker = TorchBlinker.Holder.instance;
            torchBlinker.level = i3;
            torchBlinker.context = this;
            torchBlinker.activity = this;
            torchBlinker.initCameras();
            try {
                torchBlinker.stopBlinking();
                torchBlinker.blinking = true;
                torchBlinker.cancelTimer();
                torchBlinker.timer = new Timer();
                torchBlinker.task = new FlashBlinkTask(torchBlinker);
                torchBlinker.timer.scheduleAtFixedRate(torchBlinker.task, 0L, torchBlinker.intervals[torchBlinker.level]);
            } catch (Throwable th) {
                th.printStackTrace();
            }

        }
    }

    /**
     * Toggles the Morse message of the tapped button, after stopping timed blinking and any
     * running message.
     */
    public final void sendMorse(View view, String str) {
        TorchBlinker.Holder.instance.stopBlinking();
        MorseSender morseSender = this.morseTask;
        if (morseSender != null) {
            morseSender.cancel();
        }

        int i2 = this.selectedButtonId;
        // Moving from another Morse button deselects that button and switches the torch off first.
        if (!(i2 == View.NO_ID || i2 == view.getId())) {
            findViewById(this.selectedButtonId).setSelected(false);
            turnTorchOff();
        }
        this.selectedButtonId = view.getId();
        // A second tap on the same button stops the message: the view is deselected and the torch
        // is turned off.
        if (view.isSelected()) {
            view.setSelected(false);
            turnTorchOff();
        } else {
            setLightSelected(true);

            MorseSender morseSender2 = this.morseTask;
            if (morseSender2 != null) {
                morseSender2.cancel();
            }
            // Starting a message resets the wheel and mode to 0.
            wheelView.setCurrentItem(0);
            mode = 0;


            WheelView wheelPicker = wheelView;
            int currentItem = 0; // The target item index
            // The target is item 0, so the offset is minus the current scrollingOffset. A wheel
            // resting 12 past item 0 asks the scroller for -12, which undoes the partial scroll.
            int scrollOffset = wheelPicker.getItemDimension() * currentItem - wheelPicker.scrollingOffset;
            wheelPicker.stopScrolling();
            wheelPicker.scroller.scroll(scrollOffset, 0);
            this.morseRunning = true;
            StringBuilder sb = new StringBuilder();


            // The text is repeated 50 times, so "OK" becomes a 100-letter string before
            // MorseEncoder.encode.
            for (int i4 = 0; i4 < 50; i4++) {
                sb.append(str);
            }
            String encode = MorseEncoder.encode(sb.toString());
            this.morseTask = new MorseSender(this);
            this.morseTask.send(encode, this);
            view.setSelected(true);


        }
    }

    /**
     * Maps the four Morse buttons to their words; any other id does nothing.
     */
    public void onMorseButtonClick(View view) {
        int id = view.getId();

        if (id == R.id.morseBye) {
            sendMorse(view, "BYE");
        } else if (id == R.id.morseGood) {
            sendMorse(view, "GOOD");
        } else if (id == R.id.morseMiss) {
            sendMorse(view, "MISS");
        } else if (id == R.id.morseOk) {
            sendMorse(view, "OK");
        }
    }


    /**
     * speed_1 is the slowest at 900 ms per colour and speed_4 the fastest at 300 ms. An unknown id
     * leaves currentDelay as it was but still becomes the selected speed view.
     */
    public void onSpeedButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.speed_1) {
            currentDelay = speedDelays[0];
        } else if (id == R.id.speed_2) {
            currentDelay = speedDelays[1];
        } else if (id == R.id.speed_3) {
            currentDelay = speedDelays[2];
        } else if (id == R.id.speed_4) {
            currentDelay = speedDelays[3];
        }

        // Only one speed button stays selected; clicking the same one again keeps it selected.
        if (selectedSpeedView != null && selectedSpeedView != view) {
            selectedSpeedView.setSelected(false);
        }
        view.setSelected(true);
        selectedSpeedView = view;

    }


    @Override
    public void onBackPressed() {
        try {

            // A second press within 2000 ms exits. Because lastBackPress starts at 0, the first
            // press always shows the toast.
            if (System.currentTimeMillis() - this.lastBackPress <= 2000) {
                finish();
                System.exit(0);
                return;
            }
            Toast.makeText(this, "Click again to exit", Toast.LENGTH_LONG).show();

            this.lastBackPress = System.currentTimeMillis();

        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

}
