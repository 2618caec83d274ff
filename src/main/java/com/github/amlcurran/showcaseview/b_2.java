package com.github.amlcurran.showcaseview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class b_2 implements a_2 {

    private final AccelerateDecelerateInterpolator a;

    public b_2() {
        a = new AccelerateDecelerateInterpolator();
    }

    @Override
    public void a(View showcaseView, long duration, final a_2.b_2 listener) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(showcaseView, "alpha", 0f, 1f);
        Animator animator = objectAnimator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a();
            }
        });
        animator.start();
    }

    @Override
    public void b(q_2 showcase, Point destination) {
        ObjectAnimator moveShowcaseX = ObjectAnimator.ofInt(showcase, "showcaseX", destination.x);
        ObjectAnimator moveShowcaseY = ObjectAnimator.ofInt(showcase, "showcaseY", destination.y);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(moveShowcaseX, moveShowcaseY);
        set.setInterpolator(a);
        set.start();
    }

    @Override
    public void c(View showcaseView, long duration, final a_2.a_3 endListener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(showcaseView, "alpha", 0f);
        Animator animator = alpha.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                endListener.a();
            }
        });
        animator.start();
    }
}
