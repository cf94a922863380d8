// Stand-in for com.facebook.ads.MediaView (Meta Audience Network): the native ad media view; no
// ad media is ever shown here.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
