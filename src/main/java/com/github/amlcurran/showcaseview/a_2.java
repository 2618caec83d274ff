package com.github.amlcurran.showcaseview;

import android.graphics.Point;
import android.view.View;

/**
 * Animates a showcase view: fades it in, moves its showcase point, fades it out.
 */
interface a_2 {

    void a(View showcaseView, long duration, b_2 listener);

    void b(q_2 showcase, Point destination);

    void c(View showcaseView, long duration, a_3 listener);

    /** Told when the fade-in starts. */
    interface b_2 {
        void a();
    }

    /** Told when the fade-out ends. */
    interface a_3 {
        void a();
    }
}
