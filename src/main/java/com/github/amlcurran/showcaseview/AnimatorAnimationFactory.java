/*
 * Animates through Android property animators. The fades change the view's alpha, and the move
 * animates showcaseX and showcaseY together, which ObjectAnimator reaches by name through
 * ShowcaseView's getters and setters. Each call builds and starts a fresh animator, so only the
 * interpolator is shared between calls. The listeners fire on the main looper as the animations
 * run.
 */
package com.github.amlcurran.showcaseview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class AnimatorAnimationFactory implements AnimationFactory {

    private final AccelerateDecelerateInterpolator interpolator;

    public AnimatorAnimationFactory() {
        interpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public void fadeInView(View showcaseView, long duration, final AnimationStartListener listener) {
        // Starting from 0 makes every fade-in begin transparent, whatever the view's alpha was
        // before.
        ObjectAnimator animator = ObjectAnimator.ofFloat(showcaseView, "alpha", 0f, 1f).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }
        });
        animator.start();
    }

    @Override
    public void animateShowcaseToPoint(ShowcaseView showcase, Point destination) {
        // With a single target value, ObjectAnimator reads the start through getShowcaseX, so the
        // move begins at the current point.
        ObjectAnimator moveShowcaseX = ObjectAnimator.ofInt(showcase, "showcaseX", destination.x);
        ObjectAnimator moveShowcaseY = ObjectAnimator.ofInt(showcase, "showcaseY", destination.y);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(moveShowcaseX, moveShowcaseY);
        set.setInterpolator(interpolator);
        set.start();
    }

    @Override
    public void fadeOutView(View showcaseView, long duration, final AnimationEndListener endListener) {
        // A single value fades from the current alpha to 0. onAnimationEnd also fires after a
        // cancel, so the end listener runs then too.
        ObjectAnimator animator = ObjectAnimator.ofFloat(showcaseView, "alpha", 0f).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                endListener.onAnimationEnd();
            }
        });
        animator.start();
    }
}
