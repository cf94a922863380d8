/*
 * Turns bridge messages into native views inside one AdContainer, or tears them down again,
 * depending on the kind fixed at construction. A create branch reads geometry and options from the
 * message payload and builds the view hidden. It adds the view with top-left margins, registers
 * per-view command listeners both with AdSdk and in the container's own lists, and records the
 * view under its payload id in the container's maps. The matching remove branch looks the id up in
 * those same maps, so creation and removal must agree on which maps hold each kind of view. Two
 * kinds only post a BridgeTask to run later through ViewUtil.
 */
package app.ad;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executors;

import app.core.AdSdk;
import app.util.LogUtil;

import omid.FriendlyObstructionPurpose;

/**
 * Creates views and adds them to an ad container, or removes them from it
 * again. The kind selects the action: 0/1 create/remove a video, 2/3 post
 * a task, 4/5 create/remove a text view, 6/7 create/remove an image.
 * 
 * @see MessageListener
 * @see AdContainer
 */
public final class ViewActionHandler implements MessageListener {
	
	/**
	 * Action performed when a message arrives.
	 */
	public final int kind;
	
	/**
	 * Container the views are added to and removed from.
	 */
	public final AdContainer container;
	
	/**
	 * Instantiates a handler that performs the given action on the
	 * given container.
	 * 
	 * @param container AdContainer ad container to handle views in
	 * @param kind int action to perform
	 */
	public ViewActionHandler(final AdContainer container, final int kind) {
		// Only stores the pair; all work happens per message in onMessage, so one handler is bound
		// to exactly one container and one action.
		this.kind = kind;
		this.container = container;
	}
	
	/**
	 * Every branch first asks container.acceptsMessage and ignores the message when it refuses;
	 * ids come from the payload's "id" via optInt. Kind 7 and every other value outside 0 to 6
	 * reach the default branch and remove an image.
	 */
	@Override
	public final void onMessage(final ActionMessage msg) {
		// The same OTHER purpose is passed to registerView for every created view; the remove
		// branches never use it.
		FriendlyObstructionPurpose eventType = FriendlyObstructionPurpose.OTHER;
		switch (kind) {
		case 0:
			if (container.acceptsMessage(msg)) {
				int id = msg.payload.optInt("id");
				AdVideoView stream = new AdVideoView(container.context);
				// The stream is its own surface texture listener; the single-thread executor made
				// here is shut down when the video is removed under kind 1.
				stream.active = true;
				stream.paint = new Paint();
				stream.antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				stream.drawRect = new RectF();
				stream.info = new JsonStore();
				stream.executor = Executors.newSingleThreadExecutor();
				stream.container = container;
				stream.id = id;
				stream.setSurfaceTextureListener(stream);
				JsonStore params = msg.payload;
				stream.adSessionId = params.optString("ad_session_id");
				stream.x = params.optInt("x");
				stream.y = params.optInt("y");
				stream.width = params.optInt("width");
				stream.height = params.optInt("height");
				// Timer and progress flags are read with getBoolean, unlike the other payload
				// fields, which use opt methods.
				stream.timerEnabled = params.getBoolean("enable_timer");
				stream.progressEnabled = params.getBoolean("enable_progress");
				stream.filePath = params.optString("filepath");
				stream.videoWidth = params.optInt("video_width");
				stream.videoHeight = params.optInt("video_height");
				stream.density = AdSdk.getController().getDeviceInfo().getDensity();
				MessageBuilder dimensions = LogUtil.newBuilder(2,
						"Original video dimensions = ");
				dimensions.appendInt(stream.videoWidth);
				dimensions.appendString("x");
				dimensions.appendInt(stream.videoHeight);
				LogUtil.log(true,
						((StringBuilder) dimensions.builder).toString(), 0, 3);
				// Added hidden; nothing in this branch makes it visible.
				stream.setVisibility(View.INVISIBLE);
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
						stream.width, stream.height);
				// Margins with gravity 0 place the view by pixel offset from the container's
				// top-left corner, e.g. x=20, y=40, width=320, height=180 puts a 320x180 view 20
				// px right and 40 px down.
				lp.setMargins(stream.x, stream.y, 0, 0);
				lp.gravity = 0;
				container.addView(stream, lp);
				// The progress bar is a square of density*100 px centred in the container, e.g.
				// density 2.5 gives 250x250; it is skipped when AdSdk.context is null even if
				// enabled.
				if (stream.progressEnabled) {
					Context context = AdSdk.context;
					if (context != null) {
						int size;
						container.addView(
								stream.progressBar = new ProgressBar(context),
								new FrameLayout.LayoutParams(
										size = (int) (stream.density * 100.0f),
										size, Gravity.CENTER));
					}
				}
				// prepared starts false because preparation is asynchronous; the stream itself
				// receives the error, prepared and completion callbacks set below.
				stream.mediaPlayer = new MediaPlayer();
				stream.prepared = false;
				try {
					// Any path starting with "http", https included, goes to the player as a URL
					// and marks the stream as streaming; anything else is opened as a local file
					// whose descriptor is passed before the stream is closed.
					if (!stream.filePath.startsWith("http")) {
						FileInputStream inputStream = new FileInputStream(
								stream.filePath);
						stream.mediaPlayer.setDataSource(inputStream.getFD());
						inputStream.close();
					} else {
						stream.streaming = true;
						stream.mediaPlayer.setDataSource(stream.filePath);
					}
					stream.mediaPlayer.setOnErrorListener(stream);
					stream.mediaPlayer.setOnPreparedListener(stream);
					stream.mediaPlayer.setOnCompletionListener(stream);
					stream.mediaPlayer.prepareAsync();
				} catch (final IOException ex) {
					MessageBuilder failure = LogUtil.newBuilder(2,
							"Failed to create/prepare MediaPlayer: ");
					failure.appendString(ex.toString());
					String message = ((StringBuilder) failure.builder).toString();
					AdSdk.getController().getLogger().log(false, message, 0, 0);
					stream.handleError();
				}
				// register the bridge calls this video answers to
				AdEventHandler play = new AdEventHandler(stream, 0);
				// Each handler is registered globally under its bridge name and also kept in
				// container.listeners, with distinct kinds 0 to 5; the names go into
				// container.listenerNames below in the same order.
				AdSdk.addListener("VideoView.play", play);
				container.listeners.add(play);
				AdEventHandler setBounds = new AdEventHandler(stream, 1);
				AdSdk.addListener("VideoView.set_bounds", setBounds);
				container.listeners.add(setBounds);
				AdEventHandler setVisible = new AdEventHandler(stream, 2);
				AdSdk.addListener("VideoView.set_visible", setVisible);
				container.listeners.add(setVisible);
				AdEventHandler pause = new AdEventHandler(stream, 3);
				AdSdk.addListener("VideoView.pause", pause);
				container.listeners.add(pause);
				AdEventHandler seekToTime = new AdEventHandler(stream, 4);
				AdSdk.addListener("VideoView.seek_to_time", seekToTime);
				container.listeners.add(seekToTime);
				AdEventHandler setVolume = new AdEventHandler(stream, 5);
				AdSdk.addListener("VideoView.set_volume", setVolume);
				container.listeners.add(setVolume);
				container.listenerNames.add("VideoView.play");
				container.listenerNames.add("VideoView.set_bounds");
				container.listenerNames.add("VideoView.set_visible");
				container.listenerNames.add("VideoView.pause");
				container.listenerNames.add("VideoView.seek_to_time");
				container.listenerNames.add("VideoView.set_volume");
				// The video is recorded in both videoViews and views under the same id; kind 1
				// expects to find it in both.
				container.videoViews.put(id, stream);
				container.views.put(id, stream);
				container.registerView(stream, eventType);
			}
			break;
		case 1:
			if (container.acceptsMessage(msg)) {
				int id = msg.payload.optInt("id");
				// Both maps lose the id before the check, so an id present in only one of them is
				// still removed from it and then reported as invalid.
				View view = (View) container.views.remove(id);
				AdVideoView video = (AdVideoView) container.videoViews.remove(id);
				if (view != null && video != null) {
					// Teardown order: the player is destroyed if present, a running worker is
					// asked to stop via stopRequested, the executor is shut down, then the view is
					// detached.
					if (video.mediaPlayer != null) {
						video.destroyPlayer();
					}
					if (video.worker != null) {
						video.stopRequested = true;
					}
					video.executor.shutdown();
					container.removeView(video);
				} else {
					// The id is turned into text by LogUtil.concat with an empty prefix and
					// reported together with the message type.
					AdSdk.getController().getAdStore().reportInvalidId(msg.type,
							LogUtil.concat("", id));
				}
			}
			break;
		case 2:
			if (container.acceptsMessage(msg)) {
				// Kinds 2 and 3 do no work here; they wrap the message in a BridgeTask with task
				// kinds 5 and 6 and post it through ViewUtil.
				ViewUtil.post(new BridgeTask(this, 5, msg));
			}
			break;
		case 3:
			if (container.acceptsMessage(msg)) {
				ViewUtil.post(new BridgeTask(this, 6, msg));
			}
			break;
		case 4:
			if (container.acceptsMessage(msg)) {
				JsonStore params = msg.payload;
				int id = params.optInt("id");
				TextView button;
				// editable selects an AdContainerView configured inline here; otherwise an
				// AdButton configures itself in setup().
				if (params.getBoolean("editable")) {
					AdContainerView touchableText = new AdContainerView(container.context);
					// button and touchableText are the same object; button is the TextView
					// reference the shared code below uses.
					button = touchableText;
					touchableText.adViewId = id;
					touchableText.container = container;
					JsonStore textParams = msg.payload;
					touchableText.adSessionId = textParams.optString("ad_session_id");
					touchableText.containerOffsetX = textParams.optInt("x");
					touchableText.containerOffsetY = textParams.optInt("y");
					touchableText.width = textParams.optInt("width");
					touchableText.height = textParams.optInt("height");
					touchableText.fontFamily = textParams.optInt("font_family");
					touchableText.fontStyle = textParams.optInt("font_style");
					touchableText.fontSize = textParams.optInt("font_size");
					touchableText.backgroundColor = textParams.optString("background_color");
					touchableText.fontColor = textParams.optString("font_color");
					touchableText.text = textParams.optString("text");
					touchableText.alignX = textParams.optInt("align_x");
					touchableText.alignY = textParams.optInt("align_y");
					button.setVisibility(View.INVISIBLE);
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
							touchableText.width,
							touchableText.height);
					lp.setMargins(touchableText.containerOffsetX, touchableText.containerOffsetY, 0, 0);
					lp.gravity = 0;
					container.addView(button, lp);
					// Family codes 0 to 3 choose a base typeface and any other value keeps the
					// default; this must run before the style switch, which builds on
					// getTypeface().
					switch (touchableText.fontFamily) {
					case 0: {
						button.setTypeface(Typeface.DEFAULT);
						break;
					}
					case 1: {
						button.setTypeface(Typeface.SERIF);
						break;
					}
					case 2: {
						button.setTypeface(Typeface.SANS_SERIF);
						break;
					}
					case 3: {
						button.setTypeface(Typeface.MONOSPACE);
						break;
					}
					}
					// Style is applied on top of the current typeface, e.g. family 2 with style 1
					// gives bold sans serif; codes outside 0 to 3 leave the style unchanged.
					switch (touchableText.fontStyle) {
					case 0: {
						button.setTypeface(button.getTypeface(),
								Typeface.NORMAL);
						break;
					}
					case 1: {
						button.setTypeface(button.getTypeface(),
								Typeface.BOLD);
						break;
					}
					case 2: {
						button.setTypeface(button.getTypeface(),
								Typeface.ITALIC);
						break;
					}
					case 3: {
						button.setTypeface(button.getTypeface(),
								Typeface.BOLD_ITALIC);
						break;
					}
					}
					button.setText(touchableText.text);
					button.setTextSize(touchableText.fontSize);
					// Horizontal and vertical gravity come from separate toGravity calls (true for
					// x, false for y) and are combined with a bitwise OR.
					button.setGravity(AdContainerView.toGravity(
							touchableText.alignX, true)
							| AdContainerView.toGravity(touchableText.alignY, false));
					// An empty color string leaves the view's default; non-empty values go through
					// ViewUtil.parseColor.
					if (!touchableText.backgroundColor.equals("")) {
						button.setBackgroundColor(ViewUtil
								.parseColor(touchableText.backgroundColor));
					}
					if (!touchableText.fontColor.equals("")) {
						button.setTextColor(ViewUtil
								.parseColor(touchableText.fontColor));
					}
					// register the bridge calls this text view answers to
					TextCommand setVisible = new TextCommand(touchableText, 1);
					// Ten commands are wired, kinds 1 to 9 and then 0 for align, each registered
					// with AdSdk and kept in container.listeners.
					AdSdk.addListener("TextView.set_visible", setVisible);
					container.listeners.add(setVisible);
					TextCommand setBounds = new TextCommand(touchableText, 2);
					AdSdk.addListener("TextView.set_bounds", setBounds);
					container.listeners.add(setBounds);
					TextCommand setFontColor = new TextCommand(touchableText, 3);
					AdSdk.addListener("TextView.set_font_color", setFontColor);
					container.listeners.add(setFontColor);
					TextCommand setBackgroundColor = new TextCommand(touchableText, 4);
					AdSdk.addListener("TextView.set_background_color", setBackgroundColor);
					container.listeners.add(setBackgroundColor);
					TextCommand setTypeface = new TextCommand(touchableText, 5);
					AdSdk.addListener("TextView.set_typeface", setTypeface);
					container.listeners.add(setTypeface);
					TextCommand setFontSize = new TextCommand(touchableText, 6);
					AdSdk.addListener("TextView.set_font_size", setFontSize);
					container.listeners.add(setFontSize);
					TextCommand setFontStyle = new TextCommand(touchableText, 7);
					AdSdk.addListener("TextView.set_font_style", setFontStyle);
					container.listeners.add(setFontStyle);
					TextCommand getText = new TextCommand(touchableText, 8);
					AdSdk.addListener("TextView.get_text", getText);
					container.listeners.add(getText);
					TextCommand setText = new TextCommand(touchableText, 9);
					AdSdk.addListener("TextView.set_text", setText);
					container.listeners.add(setText);
					TextCommand align = new TextCommand(touchableText, 0);
					AdSdk.addListener("TextView.align", align);
					container.listeners.add(align);
					container.listenerNames.add("TextView.set_visible");
					container.listenerNames.add("TextView.set_bounds");
					container.listenerNames.add("TextView.set_font_color");
					container.listenerNames.add("TextView.set_background_color");
					container.listenerNames.add("TextView.set_typeface");
					container.listenerNames.add("TextView.set_font_size");
					container.listenerNames.add("TextView.set_font_style");
					container.listenerNames.add("TextView.get_text");
					container.listenerNames.add("TextView.set_text");
					container.listenerNames.add("TextView.align");
					// Editable texts go into editableTexts with editableFlags set to true; kind 5
					// reads this flag to pick the map to remove from.
					container.editableTexts.put(id, button);
					container.views.put(id, button);
					container.editableFlags.put(id, true);
				} else {
					AdButton plainText;
					// The two AdButton paths differ only in construction, with the device default
					// button style applied when "button" is true; in both, setup() runs after id,
					// message and container are assigned.
					if (!params.getBoolean("button")) {
						plainText = new AdButton(container.context);
						button = plainText;
						plainText.id = id;
						plainText.message = msg;
						plainText.container = container;
						plainText.setup();
						container.texts.put(id, button);
						container.views.put(id, button);
						container.editableFlags.put(id, false);
					} else {
						plainText = new AdButton(container.context, null,
								android.R.style.Widget_DeviceDefault_Button);
						button = plainText;
						plainText.id = id;
						plainText.message = msg;
						plainText.container = container;
						plainText.setup();
						container.texts.put(id, button);
						container.views.put(id, button);
						container.editableFlags.put(id, false);
					}
				}
				// Editable and plain texts are both registered with the same OTHER purpose.
				container.registerView(button, eventType);
			}
			break;
		case 5:
			if (container.acceptsMessage(msg)) {
				int id = msg.payload.optInt("id");
				View view = (View) container.views.remove(id);
				// A missing flag counts as non-editable, so the lookup falls back to texts.
				Boolean editable = (Boolean) container.editableFlags.remove(id);
				TextView touchableText;
				if (editable != null && editable) {
					touchableText = (TextView) container.editableTexts.remove(id);
				} else {
					touchableText = (TextView) container.texts.remove(id);
				}
				// The view is detached only when both views and the text map held the id;
				// otherwise the id is reported as invalid.
				if (view != null && touchableText != null) {
					container.removeView(touchableText);
				} else {
					AdSdk.getController().getAdStore().reportInvalidId(msg.type,
							LogUtil.concat("", id));
				}
			}
			break;
		case 6:
			if (container.acceptsMessage(msg)) {
				int id = msg.payload.optInt("id");
				AdTouchView view = new AdTouchView(container.context);
				view.viewId = id;
				view.adContainer = container;
				JsonStore params = msg.payload;
				view.adSessionId = params.optString("ad_session_id");
				view.containerOffsetX = params.optInt("x");
				view.containerOffsetY = params.optInt("y");
				view.width = params.optInt("width");
				view.height = params.optInt("height");
				view.filePath = params.optString("filepath");
				view.scaleByDensity = params.getBoolean("dpi");
				view.invertY = params.getBoolean("invert_y");
				view.wrapContent = params.getBoolean("wrap_content");
				// The image is loaded from the local file before any scaling, because the density
				// branch reads the drawable's intrinsic size.
				view.setImageURI(Uri.fromFile(new File(view.filePath)));
				// With dpi set, the height becomes height*density and the width follows the
				// drawable's aspect ratio: height 50, density 2 and a drawable 60 wide and 40 high
				// give scale 2.5, height 100 and width 150. The offset then moves left by the
				// width, and by the height down when invert_y is set, otherwise up.
				if (view.scaleByDensity) {
					final float density = AdSdk.getController().getDeviceInfo().getDensity();
					final float scale = view.height * density / view.getDrawable().
							getIntrinsicHeight();
					view.height = (int) (view.getDrawable()
							.getIntrinsicHeight() * scale);
					view.width = (int) (view
							.getDrawable().getIntrinsicWidth() * scale);
					view.containerOffsetX -= view.width;
					view.containerOffsetY = view.invertY ? view.containerOffsetY + view.height
							: view.containerOffsetY - view.height;
				}
				view.setVisibility(View.INVISIBLE);
				FrameLayout.LayoutParams lp;
				// wrap_content ignores the computed width and height for the layout size, but the
				// margins below still use the offsets, including any density shift.
				if (view.wrapContent) {
					lp = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT);
				} else {
					lp = new FrameLayout.LayoutParams(
							view.width,
							view.height);
				}
				lp.setMargins(view.containerOffsetX, view.containerOffsetY, 0, 0);
				lp.gravity = 0;
				container.addView(view, lp);
				// register the bridge calls this image answers to
				ImageCommand setVisible = new ImageCommand(view, 0);
				AdSdk.addListener("ImageView.set_visible", setVisible);
				container.listeners.add(setVisible);
				ImageCommand setBounds = new ImageCommand(view, 1);
				AdSdk.addListener("ImageView.set_bounds", setBounds);
				container.listeners.add(setBounds);
				ImageCommand setImage = new ImageCommand(view, 2);
				AdSdk.addListener("ImageView.set_image", setImage);
				container.listeners.add(setImage);
				container.listenerNames.add("ImageView.set_visible");
				container.listenerNames.add("ImageView.set_bounds");
				container.listenerNames.add("ImageView.set_image");
				// The image is recorded in both imageViews and views under the same id, which the
				// default branch later expects.
				container.imageViews.put(id, view);
				container.views.put(id, view);
				container.registerView(view, eventType);
			}
			break;
		default:
			if (container.acceptsMessage(msg)) {
				int id = msg.payload.optInt("id");
				// As with videos, views and imageViews both lose the id before the null check, and
				// a partial match is reported as an invalid id.
				View view = (View) container.views.remove(id);
				AdTouchView image = (AdTouchView) container.imageViews.remove(id);
				if (view != null && image != null) {
					container.removeView(image);
				} else {
					AdSdk.getController().getAdStore().reportInvalidId(msg.type,
							LogUtil.concat("", id));
				}
			}
			break;
		}
	}
}
