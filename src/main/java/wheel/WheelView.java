/*
 * Shows a vertical picker that keeps only seven child views, the current item and three each side,
 * and rebuilds them whenever the current item changes. scrollTo centres the current item, shifted
 * by scrollingOffset. Drags call doScroll directly, while flings and scroll() run a Scroller that
 * posted frames step every 16 ms. doScroll folds each whole item height of offset into a new
 * current item. When movement stops, settle animates the leftover offset to zero and only then
 * tells the listeners.
 */
package wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import ui.picker.OnPickerScrollListener;
import wheel.adapter.BaseWheelAdapter;

/**
 * A vertical wheel of the items of a BaseWheelAdapter, the current item in the middle. A touch drag
 * or fling scrolls it; once a scroll has settled on the nearest item, that item is the current one
 * and changingListeners hear of it.
 */
public class WheelView extends LinearLayout {
    /** Items built above and below the current one: those in view and one more each side. */
    private static final int ITEMS_AROUND = 3;
    private static final int DEFAULT_DURATION = 400;
    private static final int FRAME_MILLIS = 16;

    /**
     * Listeners are called in the order added, on the thread that handles touches and posted
     * frames.
     */
    public final List<OnPickerScrollListener> changingListeners = new LinkedList<>();
    public final WheelScroller scroller;
    public BaseWheelAdapter viewAdapter;
    public int currentItem;
    public boolean isCyclic;
    /** Px the items stand from the current item's place, positive when moved down. */
    public int scrollingOffset;
    /**
     * This is 0 until the first layout. Every item is taken to be as tall as the first child.
     */
    private int itemHeight;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new WheelScroller(context);
    }

    public void setViewAdapter(BaseWheelAdapter adapter) {
        viewAdapter = adapter;
        buildItems();
    }

    /** Moves to the item at once; no listener hears of it. */
    public void setCurrentItem(int index) {
        currentItem = index;
        scrollingOffset = 0;
        buildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** A cyclic wheel goes from its last item on to its first, and back. */
    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        buildItems();
    }

    /** An item's height in px, known once the wheel has been laid out. */
    public int getItemDimension() {
        return itemHeight;
    }

    public void stopScrolling() {
        scroller.stop();
    }

    private void buildItems() {
        // For a cyclic wheel the adapter needs at least one item, since Math.floorMod by a count
        // of 0 throws.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        for (int i = currentItem - ITEMS_AROUND; i <= currentItem + ITEMS_AROUND; i++) {
            // Example: current item 0, 11 items, cyclic. i = -3 gives Math.floorMod(-3, 11) = 8.
            int index = isCyclic ? Math.floorMod(i, count) : i;
            addView(index >= 0 && index < count ? viewAdapter.getItem(index, this, index == currentItem)
                    : viewAdapter.createItemView(viewAdapter.itemResourceId, this));
        }
        placeItems();
    }

    /** Puts the current item in the middle, moved by scrollingOffset. */
    private void placeItems() {
        // Child 3's centre is at 3.5 item heights, and taking off half the view's height centres
        // it. Example: with items of 100 px, a view of 300 px and offset 0, scrollY is 300 + 50 -
        // 150 = 200. An offset of 40 gives 160, which draws the items 40 px lower.
        scrollTo(0, ITEMS_AROUND * itemHeight + itemHeight / 2 - getHeight() / 2 - scrollingOffset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) {
            itemHeight = getChildAt(0).getHeight();
        }
        placeItems();
    }

    /** Moves the items by delta px; each whole item passed changes the current item. */
    private void doScroll(int delta) {
        // Example: items of 100 px, current item 0, offset 0, delta -160. The offset becomes -160,
        // shift is round(-1.6) = -2, and the item becomes 2. The offset then becomes -160 + 200 =
        // 40, so the picture does not jump.
        scrollingOffset += delta;
        if (itemHeight > 0 && viewAdapter != null) {
            int count = viewAdapter.getItemsCount();
            // Math.round rounds halves up, so the offset ends within half an item height either
            // side.
            int shift = Math.round((float) scrollingOffset / itemHeight);
            int item = currentItem - shift;
            if (isCyclic) {
                item = Math.floorMod(item, count);
            } else {
                item = Math.max(0, Math.min(count - 1, item));
                // At a clamped end, only the items really passed are taken off the offset. The
                // check below then zeroes any pull beyond the first or last item.
                shift = currentItem - item;
            }
            scrollingOffset -= shift * itemHeight;
            if (!isCyclic && (item == 0 && scrollingOffset > 0 || item == count - 1 && scrollingOffset < 0)) {
                scrollingOffset = 0;
            }
            if (item != currentItem) {
                currentItem = item;
                buildItems();
            }
        }
        placeItems();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scroller.onTouchEvent(event);
    }

    /**
     * Scrolls the wheel by touch, by fling and by scroll calls, one animation frame at a time, and
     * then settles it on the nearest item.
     */
    public class WheelScroller implements Runnable {
        private final Scroller animation;
        private final GestureDetector gestures;
        private int lastY;
        /**
         * This is true from the first movement until settle ends it, so onScrollStarted fires once
         * per scroll.
         */
        private boolean scrolling;

        WheelScroller(Context context) {
            animation = new Scroller(context);
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    // stop leaves scrolling set, so a touch that halts a fling still ends in a
                    // settle on the up event.
                    stop();
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
                    start();
                    doScroll((int) -distanceY);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
                    lastY = 0;
                    // Bounds of half the int range leave the fling effectively unlimited.
                    // Resetting lastY above makes the first frame's delta count from 0.
                    animation.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    animate();
                    return true;
                }
            });
        }

        /** Scrolls by distance px in time ms, 0 taking a default duration. */
        public void scroll(int distance, int time) {
            // Stopping first makes this animation replace any running one. A distance of -5 item
            // heights moves five items forward.
            stop();
            lastY = 0;
            animation.startScroll(0, 0, 0, distance, time != 0 ? time : DEFAULT_DURATION);
            animate();
        }

        boolean onTouchEvent(MotionEvent event) {
            boolean handled = gestures.onTouchEvent(event);
            int action = event.getActionMasked();
            // The detector runs first. If it started a fling, the animation is still running and
            // its last frame settles instead. A tap with no movement leaves scrolling false and
            // tells no listener.
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling && animation.isFinished()) {
                settle();
            }
            return handled;
        }

        void stop() {
            animation.forceFinished(true);
            // Both steps are needed: forceFinished marks the animation done, and removing the
            // posted frame keeps run from firing again.
            removeCallbacks(this);
        }

        private void start() {
            if (!scrolling) {
                scrolling = true;
                for (OnPickerScrollListener listener : changingListeners) {
                    listener.onScrollStarted(WheelView.this);
                }
            }
        }

        private void animate() {
            start();
            postDelayed(this, FRAME_MILLIS);
        }

        /** One animation frame. */
        @Override
        public void run() {
            animation.computeScrollOffset();
            int y = animation.getCurrY();
            doScroll(y - lastY);
            lastY = y;
            if (animation.isFinished()) {
                settle();
            } else {
                postDelayed(this, FRAME_MILLIS);
            }
        }

        /** Scrolls back to the nearest item, and tells the listeners once there. */
        private void settle() {
            if (scrollingOffset != 0) {
                lastY = 0;
                // Example: an offset of 40 starts a scroll of -40, whose frames bring the offset
                // to 0 without changing the item. That final frame settles again, now ending the
                // scroll.
                animation.startScroll(0, 0, 0, -scrollingOffset, DEFAULT_DURATION);
                postDelayed(this, FRAME_MILLIS);
            } else {
                scrolling = false;
                for (OnPickerScrollListener listener : changingListeners) {
                    listener.onScrollEnded(WheelView.this);
                }
            }
        }
    }
}
