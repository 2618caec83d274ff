/*
 * ShowcaseView reports in this order: show before the fade-in, hide before the fade-out, and
 * didHide once the fade-out ends. Touch-blocked comes for every touch the view swallows.
 */
package com.github.amlcurran.showcaseview;

import android.view.MotionEvent;

public interface OnShowcaseEventListener {

    /**
     * No-op default that ShowcaseView holds until a listener is set, so it can call its listener
     * without null checks.
     */
    OnShowcaseEventListener NONE = new OnShowcaseEventListener() {
        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent event) {
        }
    };

    void onShowcaseViewHide(ShowcaseView showcaseView);

    void onShowcaseViewDidHide(ShowcaseView showcaseView);

    void onShowcaseViewShow(ShowcaseView showcaseView);

    void onShowcaseViewTouchBlocked(MotionEvent event);
}
