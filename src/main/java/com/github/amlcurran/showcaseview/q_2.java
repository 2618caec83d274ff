package com.github.amlcurran.showcaseview;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view that showcases a point: it shows, moves its showcase point and hides,
 * animated or at once, and tells its listener.
 */
public class q_2 extends View {

    private static final long fadeDuration = 300;

    private final a_2 animationFactory;
    private g_2 listener = g_2.i;
    private int showcaseX;
    private int showcaseY;

    public q_2(Context context, boolean animated) {
        super(context);
        animationFactory = animated ? new b_2() : new f_2();
    }

    public void setListener(g_2 listener) {
        this.listener = listener;
    }

    public void show() {
        listener.i(this);
        animationFactory.a(this, fadeDuration, new a_2.b_2() {
            @Override
            public void a() {
                setVisibility(VISIBLE);
            }
        });
    }

    public void moveShowcase(Point point) {
        animationFactory.b(this, point);
    }

    public void hide() {
        listener.f(this);
        animationFactory.c(this, fadeDuration, new a_2.a_3() {
            @Override
            public void a() {
                setVisibility(GONE);
                listener.h(q_2.this);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        listener.b(event);
        return true;
    }

    public void H(int x, int y) {
        showcaseX = x;
        showcaseY = y;
    }

    public int getShowcaseX() {
        return showcaseX;
    }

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
