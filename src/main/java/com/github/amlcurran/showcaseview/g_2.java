package com.github.amlcurran.showcaseview;

import android.view.MotionEvent;

public interface g_2 {

    g_2 i = new g_2() {
        @Override
        public void f(q_2 showcaseView) {
        }

        @Override
        public void h(q_2 showcaseView) {
        }

        @Override
        public void i(q_2 showcaseView) {
        }

        @Override
        public void b(MotionEvent event) {
        }
    };

    void f(q_2 showcaseView);

    void h(q_2 showcaseView);

    void i(q_2 showcaseView);

    void b(MotionEvent event);
}
