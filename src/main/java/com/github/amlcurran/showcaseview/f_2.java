package com.github.amlcurran.showcaseview;

import android.graphics.Point;
import android.view.View;

/**
 * An animation factory that shows and hides instantly.
 */
class f_2 implements a_2 {

    @Override
    public void a(View showcaseView, long duration, a_2.b_2 listener) {
        listener.a();
    }

    @Override
    public void b(q_2 showcase, Point destination) {
        showcase.H(destination.x, destination.y);
    }

    @Override
    public void c(View showcaseView, long duration, a_2.a_3 listener) {
        listener.a();
    }
}
