/*
 * ShowcaseView tests and Example pass this to setListener, then compare told with the expected
 * order and touched with the event they sent.
 */
package com.github.amlcurran.showcaseview;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** A listener that notes what it was told, in order, and the last touch. */
public class RecordingListener implements OnShowcaseEventListener {

    /**
     * Touches stay out of this list, so order checks see only show, hide and didHide.
     */
    public final List<String> told = new ArrayList<>();
    public MotionEvent touched;

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        told.add("hide");
    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        told.add("didHide");
    }

    @Override
    public void onShowcaseViewShow(ShowcaseView showcaseView) {
        told.add("show");
    }

    @Override
    public void onShowcaseViewTouchBlocked(MotionEvent event) {
        touched = event;
    }
}
