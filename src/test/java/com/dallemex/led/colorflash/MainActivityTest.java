package com.dallemex.led.colorflash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.mainscreen.FlashToggleListener;
import app.mainscreen.ScreenPageListener;

public class MainActivityTest extends ActivityTestBase {

    @Test
    public void startBuildsTheScreenAndStartsAnalyticsOnce() {
        assertEquals("0", ((android.widget.TextView) activity.wheelView.getChildAt(3).findViewById(R.id.text)).getText().toString());
        assertTrue(activity.wheelView.isCyclic);
        assertTrue(activity.wheelView.changingListeners.get(0) instanceof ScreenPageListener);
        assertTrue(shadowOfView(R.id.light_on_off) instanceof FlashToggleListener);
        assertEquals(View.GONE, view(R.id.screen_layout).getVisibility());
        assertEquals(1, activity.cameraIds.size());
        assertTrue(((FrameLayout) view(R.id.bannercc)).getChildAt(0) instanceof IronSourceBannerLayout);
        assertTrue(d.b.b.a_2.i.get());
        assertEquals(5, d.b.b.a_2.l().settings.size());

        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("FlurryAgentImpl").stream()
                .anyMatch(log -> log.msg.contains("already initialized")));
    }

    private Object shadowOfView(int id) {
        return org.robolectric.Shadows.shadowOf(view(id)).getOnClickListener();
    }
}
