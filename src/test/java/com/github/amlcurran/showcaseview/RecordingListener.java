package com.github.amlcurran.showcaseview;

import android.view.MotionEvent;

/** A listener that notes what it was told: f, h and i in order, and the last touch. */
public class RecordingListener implements g_2 {

    public final StringBuilder told = new StringBuilder();
    public MotionEvent touched;

    @Override
    public void f(q_2 showcaseView) {
        told.append('f');
    }

    @Override
    public void h(q_2 showcaseView) {
        told.append('h');
    }

    @Override
    public void i(q_2 showcaseView) {
        told.append('i');
    }

    @Override
    public void b(MotionEvent event) {
        touched = event;
    }
}
