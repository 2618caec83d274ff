/*
 * Picks an animation factory once at construction and routes show, moveShowcase and hide through
 * it. The listener is told before each fade and again after the fade-out ends. The showcase point
 * lives in showcaseX and showcaseY, which the animated factory reaches through their setters by
 * property name and the instant factory through setShowcasePosition.
 */
package com.github.amlcurran.showcaseview;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view that showcases a point: it shows, moves its showcase point and hides,
 * animated or at once, and tells its listener.
 */
public class ShowcaseView extends View {

    /**
     * Fade length in milliseconds; the instant factory ignores it.
     */
    private static final long fadeDuration = 300;

    private final AnimationFactory animationFactory;
    private OnShowcaseEventListener listener = OnShowcaseEventListener.NONE;
    private int showcaseX;
    private int showcaseY;

    public ShowcaseView(Context context, boolean animated) {
        super(context);
        animationFactory = animated ? new AnimatorAnimationFactory() : new NoAnimationFactory();
    }

    /**
     * Setting null here makes the next show, hide or touch throw NullPointerException.
     */
    public void setListener(OnShowcaseEventListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onShowcaseViewShow(this);
        animationFactory.fadeInView(this, fadeDuration, new AnimationFactory.AnimationStartListener() {
            @Override
            public void onAnimationStart() {
                // Visibility changes only in the start callback; with the instant factory this
                // runs inside show().
                setVisibility(VISIBLE);
            }
        });
    }

    public void moveShowcase(Point point) {
        animationFactory.animateShowcaseToPoint(this, point);
    }

    public void hide() {
        listener.onShowcaseViewHide(this);
        animationFactory.fadeOutView(this, fadeDuration, new AnimationFactory.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // GONE is set only after the fade-out, so the view stays visible until then.
                // didHide always follows it.
                setVisibility(GONE);
                listener.onShowcaseViewDidHide(ShowcaseView.this);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        listener.onShowcaseViewTouchBlocked(event);
        // Returning true consumes every touch, so views below never receive it.
        return true;
    }

    public void setShowcasePosition(int x, int y) {
        showcaseX = x;
        showcaseY = y;
    }

    public int getShowcaseX() {
        return showcaseX;
    }

    /**
     * The property animator calls this through the name "showcaseX", so renaming it (or
     * setShowcaseY) breaks the animated move.
     */
    public void setShowcaseX(int x) {
        showcaseX = x;
    }

    public int getShowcaseY() {
        return showcaseY;
    }

    public void setShowcaseY(int y) {
        showcaseY = y;
    }
}
