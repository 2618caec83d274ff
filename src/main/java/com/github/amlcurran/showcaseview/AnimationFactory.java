/*
 * ShowcaseView calls these without knowing whether anything animates, and it changes visibility
 * only in the listener callbacks. An implementation must therefore call them, either after its
 * animation or at once.
 */
package com.github.amlcurran.showcaseview;

import android.graphics.Point;
import android.view.View;

/**
 * Animates a showcase view: fades it in, moves its showcase point, fades it out.
 */
interface AnimationFactory {

    void fadeInView(View showcaseView, long duration, AnimationStartListener listener);

    void animateShowcaseToPoint(ShowcaseView showcase, Point destination);

    void fadeOutView(View showcaseView, long duration, AnimationEndListener listener);

    /** Told when the fade-in starts. */
    interface AnimationStartListener {
        void onAnimationStart();
    }

    /** Told when the fade-out ends. */
    interface AnimationEndListener {
        void onAnimationEnd();
    }
}
