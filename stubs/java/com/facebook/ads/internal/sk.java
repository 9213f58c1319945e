// Stand-in for the ad SDK's internal video controls: check box d and the video view they drive.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

class sk extends View {
    final CheckBox d;
    private st videoView;

    sk(Context context, st videoView) {
        super(context);
        d = new CheckBox(context);
        this.videoView = videoView;
    }

    st getVideoView() {
        return videoView;
    }
}
