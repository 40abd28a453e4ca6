/*
 * Drives the mode wheel by touch and by its scroller's scroll calls, then watches the torch
 * through torchChanges. Gaps between changes are checked against expected on and off times. The
 * wheel holds eleven modes, 0 to 10, and is cyclic, so one item back from 0 lands on 10. Timings
 * use real sleeps with the looper moved alongside, so each gap is allowed 120 ms either way.
 */
package com.dallemex.led.colorflash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mainscreen.TorchBlinker;
import wheel.WheelView;

/** The mode wheel, and what the torch does in each mode and for the Morse buttons. */
public class TorchModesTest extends ActivityTestBase {

    @Test
    public void dragOfThreeItemsLandsOnItem3AndSetsMode3() {
        WheelView wheel = activity.wheelView;
        // There are seven children for current item 0, three each side, wrapping.
        // Math.floorMod(-3, 11) = 8 gives the 8, 9 and 10 before 0.
        assertEquals(Arrays.asList("8", "9", "10", "0", "1", "2", "3"), texts(wheel));
        assertEquals(0xffffffff, ((TextView) wheel.getChildAt(3)).getCurrentTextColor());
        assertEquals(0xff000000, ((TextView) wheel.getChildAt(4)).getCurrentTextColor());

        // The drag starts at 4 item heights and moves up a tenth of an item every 20 ms for 30
        // moves, 3 items in all. The current item therefore becomes 0 + 3.
        int h = wheel.getItemDimension();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 4 * h, 0));
        for (int i = 1; i <= 30; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 10, 4 * h - i * h / 10f, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, h, 0));
        // A second of looper time lets any fling and the settle finish before the mode is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(3, wheel.getCurrentItem());
        assertEquals(3, activity.mode);
        assertEquals("3", texts(wheel).get(3));
    }

    @Test
    public void mode5BlinksEvery700msUntilMode0OrTheLightGoesOff() throws InterruptedException {
        WheelView wheel = activity.wheelView;
        click(R.id.light_on_off);
        // A negative distance moves the items up, five forward: mode 5.
        wheel.scroller.scroll(-5 * wheel.getItemDimension(), 0);
        assertGaps(torchChanges(torchOn(), 3000), 700, 700);
        assertEquals(5, activity.mode);

        // Scrolling the same distance back returns to mode 0, which leaves the torch on and still.
        wheel.scroller.scroll(5 * wheel.getItemDimension(), 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(torchOn());
        assertTrue(torchChanges(torchOn(), 800).isEmpty());

        wheel.scroller.scroll(-5 * wheel.getItemDimension(), 0);
        // The light blinks for a second first, so it is turned off mid-cycle.
        torchChanges(torchOn(), 1000);
        click(R.id.light_on_off);
        assertFalse(torchOn());
        assertTrue(torchChanges(torchOn(), 800).isEmpty());
        assertFalse(TorchBlinker.Holder.instance.blinking);

        click(R.id.light_on_off);
        assertTrue(TorchBlinker.Holder.instance.blinking);
        // Destroying the activity must stop the process-wide blinker.
        controller.pause().stop().destroy();
        assertFalse(TorchBlinker.Holder.instance.blinking);
    }

    @Test
    public void morseButtonSendsItsWordUntilPressedAgain() throws InterruptedException {
        WheelView wheel = activity.wheelView;
        wheel.scroller.scroll(-2 * wheel.getItemDimension(), 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, activity.mode);

        click(R.id.morseOk);
        assertTrue(view(R.id.morseOk).isSelected());
        assertTrue(view(R.id.light_on_off).isSelected());
        // "--- -.-": a dash keeps the torch on, then off, 800 ms; the dot 300 ms.
        assertGaps(torchChanges(false, 6700), 800, 800, 800, 800, 800, 800, 800, 300, 300);
        // After the message the wheel is back on item 0, and the mode with it.
        assertEquals(0, wheel.getCurrentItem());
        assertEquals(0, activity.mode);

        click(R.id.morseGood);
        assertFalse(view(R.id.morseOk).isSelected());
        assertTrue(view(R.id.morseGood).isSelected());
        assertTrue(torchChanges(torchOn(), 1000).size() > 0);

        click(R.id.morseGood);
        assertFalse(view(R.id.morseGood).isSelected());
        assertFalse(torchOn());
        assertTrue(torchChanges(torchOn(), 1000).isEmpty());

        // Stopped during an "on" step, the next message still starts with its dash on.
        click(R.id.morseGood);
        // Poll in 20 ms steps until a dash has turned the torch on, then stop and restart the
        // message.
        while (!torchOn()) {
            torchChanges(false, 20);
        }
        click(R.id.morseGood);
        click(R.id.morseGood);
        assertGaps(torchChanges(false, 1200), 800);

        // Destroying the activity must switch off the torch and stop the Morse task.
        controller.pause().stop().destroy();
        assertFalse(torchOn());
        assertTrue(torchChanges(false, 1000).isEmpty());
    }

    @Test
    public void wheelEndedOn10WithTheLightOnSendsSos() throws InterruptedException {
        WheelView wheel = activity.wheelView;
        click(R.id.light_on_off);
        // A positive distance of one item moves back from 0: currentItem - 1 = -1, and
        // Math.floorMod(-1, 11) = 10.
        wheel.scroller.scroll(wheel.getItemDimension(), 0);
        // "... ---" with the torch already on: the first dot's "on" changes nothing.
        assertGaps(torchChanges(torchOn(), 4000), 300, 300, 300, 300, 800, 800);
        assertEquals(10, activity.mode);
    }

    private static void assertGaps(List<Long> changes, long... expected) {
        // There must be one more change than there are gaps. Each gap may be off by under 120 ms,
        // to allow for 5 ms polling and timing jitter.
        assertTrue("changes " + changes, changes.size() > expected.length);
        for (int i = 0; i < expected.length; i++) {
            long gap = changes.get(i + 1) - changes.get(i);
            assertTrue("changes " + changes, Math.abs(gap - expected[i]) < 120);
        }
    }

    private static List<String> texts(WheelView wheel) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            texts.add(((TextView) wheel.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
