// Stand-in for androidx.appcompat's animated drawable container (made-up name): a Drawable with an
// animating flag.
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class ProgressDrawable extends Drawable {
    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
