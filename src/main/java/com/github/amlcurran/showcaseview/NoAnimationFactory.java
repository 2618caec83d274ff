/*
 * Does each step at once on the calling thread: durations are ignored, alpha is never touched, and
 * the listener runs before the method returns. The move writes the point straight to the view.
 */
package com.github.amlcurran.showcaseview;

import android.graphics.Point;
import android.view.View;

/**
 * An animation factory that shows and hides instantly.
 */
class NoAnimationFactory implements AnimationFactory {

    @Override
    public void fadeInView(View showcaseView, long duration, AnimationStartListener listener) {
        listener.onAnimationStart();
    }

    @Override
    public void animateShowcaseToPoint(ShowcaseView showcase, Point destination) {
        showcase.setShowcasePosition(destination.x, destination.y);
    }

    @Override
    public void fadeOutView(View showcaseView, long duration, AnimationEndListener listener) {
        listener.onAnimationEnd();
    }
}
