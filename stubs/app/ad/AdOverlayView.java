// Stand-in for AdColony SDK internal video overlay view.
package app.ad;

import android.content.Context;
import android.view.View;

public class AdOverlayView extends View {
    public final AdVideoView video;

    public AdOverlayView(AdVideoView video, Context context) {
        super(context);
        this.video = video;
    }
}
