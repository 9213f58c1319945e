/*
 * A slide-gesture handler that adds each slide's delta to the activity's alpha and clamps the
 * result to the range 0..255.
 */
package com.me.old.facechanger;

import com.me.old.facechanger.gesture.SlideDetector;
import com.me.old.facechanger.gesture.SlideListener;

final class FaceSliderListener extends SlideListener {
    final Face_Activity activity;

    private FaceSliderListener(Face_Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The byte parameter is unused; it only selects this constructor.
     */
    FaceSliderListener(Face_Activity activity, byte b) {
        this(activity);
    }

    @Override
    public final boolean onSlide(SlideDetector detector) {
        // Example: alpha 250 plus a delta of 12 gives 262, which is clamped to 255.
        activity.alpha = (int) (activity.alpha + detector.getDelta());
        if (activity.alpha > 255) {
            activity.alpha = 255;
        } else if (activity.alpha < 0) {
            activity.alpha = 0;
        }
        return true;
    }
}
