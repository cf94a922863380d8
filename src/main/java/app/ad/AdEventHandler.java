/*
 * Routes one kind of action message to an AdVideoView, and the type fixed at construction picks
 * the kind: 0 plays, 1 moves and resizes, 2 shows or hides, 3 pauses, 4 seeks, and any other value
 * sets volume and replies. Every case acts only when the message's ids match the view. Seeking and
 * volume also need the view to be prepared.
 */
package app.ad;

import android.view.View;
import android.widget.FrameLayout;

import sdk.AdController;
import app.util.CoreUtils;

public final class AdEventHandler implements MessageListener {
	/**
	 * Fixed at construction, so one handler never changes which action it performs.
	 */
	public final int type;
	public final AdVideoView view;

	public AdEventHandler(AdVideoView view, int type) {
		this.type = type;
		this.view = view;
	}

	@Override
	public final void onMessage(ActionMessage actionMessage) {
		switch (type) {
			case 0:
				if (AdVideoView.isSameAd(view, actionMessage))
					view.play();
				return;
			case 1:
				if (AdVideoView.isSameAd(view, actionMessage)) {
					JsonStore jsonStore = actionMessage.payload;
					// Position and size are stored on the view's own fields as well as applied to
					// its layout params.
					view.viewX = jsonStore.optInt("x");
					view.viewY = jsonStore.optInt("y");
					view.viewWidth = jsonStore.optInt("width");
					view.viewHeight = jsonStore.optInt("height");
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view
							.getLayoutParams();
					layoutParams.setMargins(view.viewX, view.viewY, 0, 0);
					layoutParams.width = view.viewWidth;
					layoutParams.height = view.viewHeight;
					view.setLayoutParams(layoutParams);
					// The overlay is a square with side scale*4, pinned to the container's
					// bottom-left by a top margin of containerHeight minus that side; with scale 2
					// and containerHeight 600 it is 8 px at top 592. Gravity 0 leaves placement to
					// the margins alone.
					if (view.overlayEnabled && view.overlayView != null) {
						FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
								(int) (view.scale * 4.0f), (int) (view.scale * 4.0f));
						layoutParams2.setMargins(0, view.parentContainer.containerHeight - (int) (view.scale * 4.0f), 0, 0);
						layoutParams2.gravity = 0;
						view.overlayView.setLayoutParams(layoutParams2);
					}
				}
				return;
			case 2:
				if (AdVideoView.isSameAd(view, actionMessage)) {
					// INVISIBLE rather than GONE keeps the view's layout space while hidden; an
					// enabled overlay mirrors the view's state.
					if (actionMessage.payload.getBoolean("visible")) {
						view.setVisibility(View.VISIBLE);
						if (view.overlayEnabled && view.overlayView != null)
							view.overlayView.setVisibility(View.VISIBLE);
					} else {
						view.setVisibility(View.INVISIBLE);
						if (view.overlayEnabled && view.overlayView != null)
							view.overlayView.setVisibility(View.INVISIBLE);
					}
				}
				return;
			case 3:
				if (AdVideoView.isSameAd(view, actionMessage)) {
					view.pause();
				}
				return;
			case 4:
				if (AdVideoView.isSameAd(view, actionMessage) && view.prepared) {
					// The end flag is cleared before each seek and set again only when this seek
					// targets the last whole second.
					if (view.seekedToEnd) {
						view.seekedToEnd = false;
					}
					view.seekMessage = actionMessage;
					// The payload time is in whole seconds and seekTo takes milliseconds, while
					// duration is truncated to seconds; for a 30500 ms clip, time 30 seeks to
					// 30000 ms and marks the seek as reaching the end.
					int time = actionMessage.payload.optInt("time");
					int duration = view.mediaPlayer.getDuration() / 1000;
					// The view becomes the seek listener before seekTo starts, and the message is
					// already stored on the view by then.
					view.mediaPlayer.setOnSeekCompleteListener(view);
					view.mediaPlayer.seekTo(time * 1000);
					if (duration == time) {
						view.seekedToEnd = true;
					}
				}
				return;
			default:
				if (AdVideoView.isSameAd(view, actionMessage) && view.prepared) {
					JsonStore jsonStore = actionMessage.payload;
					double optDouble;
					// The JSON object is read while holding its own lock, so this read never
					// overlaps other code synchronizing on it. A missing volume gives 0.0, which
					// mutes both channels.
					synchronized (jsonStore.json) {
						optDouble = jsonStore.json.optDouble("volume", 0.0);
					}
					float volume = (float) optDouble;
					AdOptions2 adOptions = AdController.getAdManager()
														 .options;
					view.mediaPlayer.setVolume(volume, volume);
					// Only this case answers the sender, with a success flag, after the volume is
					// applied.
					JsonStore cabJson = new JsonStore();
					CoreUtils.putBoolean2(cabJson, "success", true);
					actionMessage.reply(cabJson)
											 .send();
				}
				return;
		}
	}
}
