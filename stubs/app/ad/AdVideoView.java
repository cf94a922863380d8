// Stand-in for the AdColony SDK internal ADCVideoView (made-up name): a texture view that would play an ad video.
package app.ad;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import java.util.concurrent.ExecutorService;

public class AdVideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {
    public boolean active;
    public Paint paint;
    public Paint antiAliasPaint;
    public RectF drawRect;
    public JsonStore info;
    public ExecutorService executor;
    public AdContainer container;
    public AdContainer parentContainer;
    public int id;
    public String adSessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    public boolean timerEnabled;
    public boolean progressEnabled;
    public String filePath;
    public int videoWidth;
    public int videoHeight;
    public float density;
    public float scale;
    public ProgressBar progressBar;
    public MediaPlayer mediaPlayer;
    public boolean prepared;
    public boolean streaming;
    public Object worker;
    public boolean stopRequested;
    public boolean overlayEnabled;
    public View overlayView;
    public AdOverlayView overlay;
    public boolean seekedToEnd;
    public ActionMessage seekMessage;
    public boolean released;

    public AdVideoView(Context context) {
        super(context);
    }

    public static boolean isSameAd(AdVideoView view, ActionMessage message) {
        JsonStore data = message.payload;
        return data.optInt("id") == view.id && view.container != null
                && data.optInt("container_id") == view.container.containerId
                && data.optString("ad_session_id").equals(view.container.adSessionId);
    }

    public void play() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    public void handleError() {
    }

    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
        }
    }

    public void destroyPlayer() {
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        prepared = true;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
    }
}
