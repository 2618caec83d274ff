/*
 * Runs ShowcaseView through show, move and hide with and without animation. It checks the
 * listener's order, visibility, alpha and the showcase point. Animated runs finish by advancing
 * Robolectric's main looper, while instant runs must settle before each call returns.
 */
package com.github.amlcurran.showcaseview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseViewTest {

    /**
     * JUnit makes a new test object per method, so each test starts with an empty record.
     */
    private final RecordingListener listener = new RecordingListener();

    private ShowcaseView view(boolean animated) {
        ShowcaseView view = new ShowcaseView(RuntimeEnvironment.getApplication(), animated);
        // Starting INVISIBLE means a later VISIBLE reading proves show changed it.
        view.setVisibility(View.INVISIBLE);
        view.setListener(listener);
        return view;
    }

    private static void runAnimations() {
        // Two seconds of looper time outlasts the 300 ms fades and the move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void animatedShowMoveAndHide() {
        ShowcaseView view = view(true);

        view.show();
        runAnimations();
        assertEquals(Arrays.asList("show"), listener.told);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1f, view.getAlpha(), 0.001f);

        view.moveShowcase(new Point(40, 70));
        runAnimations();
        assertEquals(40, view.getShowcaseX());
        assertEquals(70, view.getShowcaseY());

        view.hide();
        assertEquals(Arrays.asList("show", "hide"), listener.told);
        // hide has already told the listener, but the view stays visible until the fade-out ends.
        assertEquals(View.VISIBLE, view.getVisibility());
        runAnimations();
        assertEquals(Arrays.asList("show", "hide", "didHide"), listener.told);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void instantShowMoveAndHide() {
        ShowcaseView view = view(false);

        view.show();
        // No looper idling here: the instant factory must finish inside each call.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.moveShowcase(new Point(5, 9));
        assertEquals(5, view.getShowcaseX());
        assertEquals(9, view.getShowcaseY());
        view.hide();
        assertEquals(Arrays.asList("show", "hide", "didHide"), listener.told);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void touchTellsListener() {
        ShowcaseView view = view(false);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 2f, 0);

        // With no touch listener set, dispatch reaches onTouchEvent, which hands the same event
        // object on.
        view.dispatchTouchEvent(event);

        assertSame(event, listener.touched);
    }
}
