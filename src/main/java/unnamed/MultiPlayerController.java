/*
 * Drives several video players stacked in one parent layout, plus a separate audio player; each
 * video player carries its url as view tag and is found by it. createPlayers builds players that
 * load while paused, prepareMedia records a start position, reports readiness through the callback
 * once enough is buffered and prunes queued preloads, and playMedia shows and starts one player,
 * moving the shared listeners onto it while hiding and pausing the rest. pause, play, seek, rate
 * and cancel act on currentPlayer; reset and onDestroy release every player.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.media.player.BaseVKPlayer;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class MultiPlayerController extends BaseMagicController {

	/**
	 * Start position per url, written by prepareMedia and read by playMedia, which prefers it over
	 * its own argument; reset clears it.
	 */
	public final HashMap<String, Long> mediaPositions = new HashMap();

	/**
	 * Playback rate last set through rate, 1.0 at start; it also sets the progress timer period.
	 */
	public float speed;
	/**
	 * True until the first playMedia call ends; while true, resuming at a positive position skips
	 * setPostLoadingDelayOnce(true).
	 */
	public boolean firstPlay;
	public final Context context;
	public final IClassCallback callback;
	public final Handler handler;
	/**
	 * Urls queued by cancelPreloadMedias; the next prepareMedia releases their players except the
	 * current one and the one just prepared, then keeps only those two tags.
	 */
	public final ArrayList<String> preloadQueue;
	public final View blackView;
	public final EmptyPlayer audioPlayer;
	public final RelativeLayout playerParent;
	public final PlayerStatusListener statusListener;
	public final PlayerEventCallback allCallback;
	public final WifiDialogListener wifiListener;
	public final RenderViewListener renderListener;
	/**
	 * The player that holds the shared listeners and that pause, play, seek and rate act on; null
	 * until one is chosen and after reset.
	 */
	public EmptyPlayer currentPlayer;

	public Timer progressTimer;
	public ProgressTask progressTask;
	/**
	 * Last audio url accepted by audioSetUrl, which audioPlay starts again.
	 */
	public String mediaUrl;

	public MultiPlayerController(Context context, ViewGroup view, IClassCallback callback) {
		super();
		this.speed = 1.0F;
		this.firstPlay = true;
		this.preloadQueue = new ArrayList<>();
		// Children already in the container are removed before the layout is inflated into it.
		view.removeAllViews();
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.dk_media_fragment_multi_player, view, true);
		this.blackView = view.findViewById(R.id.multi_black_view);
		this.audioPlayer = view.findViewById(R.id.empty_player_audio);
		this.playerParent = view.findViewById(R.id.multi_player_parent);
		this.audioPlayer.setTag("audio");
		this.audioPlayer.setPlayPosition(1);
		this.audioPlayer.isClearScreenOn(false);
		this.audioPlayer.setShowErrorDialog(false);
		this.audioPlayer.setIgnoreWifiDialog(true);
		// Looper.myLooper() is the constructing thread's looper, null on a thread that has none.
		this.handler = new Handler(Looper.myLooper());
		this.callback = callback;
		// The callback gets this controller before the listener fields below are assigned, so it
		// must not use them during canControl.
		callback.canControl(this);
		// Argument 0 is used for the video players' listener and 1 for the audio player's
		// listener.
		this.statusListener = new PlayerStatusListener(this, 0);
		this.allCallback = new PlayerEventCallback(this);
		this.wifiListener = new WifiDialogListener(this);
		this.renderListener = new RenderViewListener(this, 21);
		PlayerStatusListener audioStatusListener = new PlayerStatusListener(this, 1);
		audioPlayer.addVideoAllCallBack(new VideoAllCallback(this));
		audioPlayer.setStatusListener(audioStatusListener);
		audioPlayer.setPlayTag("single_audio");
		audioPlayer.setPlayPosition(1);
		audioPlayer.setShowErrorDialog(false);
		audioPlayer.setIgnoreWifiDialog(true);
		audioPlayer.setWifiDialogAllowPlay(false);
	}

	@Override
	public void audioCancel() {
		if (this.audioPlayer != null)
			this.audioPlayer.releaseVideos();
	}

	@Override
	public void audioPlay() {
		// Does nothing until audioSetUrl has kept a url; plays the latest one.
		if (!TextUtils.isEmpty(mediaUrl)) {
			BaseVKPlayer baseVKPlayer = this.audioPlayer;
			if (baseVKPlayer != null) {
				baseVKPlayer.setStartAfterPrepared(true);
				baseVKPlayer.startPlay(mediaUrl);
			}
		}
	}

	@Override
	public void audioSetUrl(String url, boolean isPlay) {
		BaseVKPlayer baseVKPlayer = this.audioPlayer;
		// The url is kept for audioPlay either way; playing starts at once, otherwise it is only
		// prepared.
		if (isPlay && baseVKPlayer != null) {
			baseVKPlayer.setStartAfterPrepared(true);
			baseVKPlayer.startPlay(url);
			this.mediaUrl = url;
		} else {
			if (baseVKPlayer != null) {
				baseVKPlayer.setUp(url, true, "");
				baseVKPlayer.setStartAfterPrepared(false);
				baseVKPlayer.startPrepare();
				this.mediaUrl = url;
			}
		}
	}

	/**
	 * For each url, reuses the player tagged with it or builds one. Position goes to a new player
	 * only when a single url is given, so a preload of several urls starts each at the beginning.
	 */
	public final void createPlayers(String[] urls, boolean isPlay, long position) {
		for (int i=0; i<urls.length; ++i) {
			String url = urls[i];
			RelativeLayout parent = this.playerParent;
			EmptyPlayer empty = ((EmptyPlayer)parent.findViewWithTag(url));
			if (empty != null) {
				// A player that has left state 0 and 1 seeks at once; otherwise the position is
				// stored and applied when it starts.
				if ((empty.getCurrentState() != 0) && (empty.getCurrentState() != 1)) {
					empty.seekTo(position);
				} else {
					empty.setSeekOnStart(position);
				}
			} else {
				empty = new EmptyPlayer(context);
				empty.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				empty.setVisibility(View.VISIBLE);
				empty.setKeepLastFrame(true);
				empty.setShowErrorDialog(false);
				empty.setIgnoreWifiDialog(true);
				empty.setWifiDialogAllowPlay(false);
				String tag = urls[i];
				empty.setTag(tag);
				empty.setPlayTag(tag);
				// With isPlay every new player becomes current in turn, so with several new urls
				// the last one stays current.
				if (isPlay) {
					currentPlayer = empty;
					empty.setStatusListener(statusListener);
					empty.addVideoAllCallBack(allCallback);
					empty.setRenderViewListener(renderListener);
					empty.setWifiDialogListener(wifiListener);
				}

				empty.setUp(tag, true, "");
				if (urls.length == 1) {
					empty.setSeekOnStart(position);
				}

				// Starting and then pausing at once lets the player load in the background without
				// playing.
				empty.startPlayLogic();
				empty.onVideoPause();
				// Index 0 places each new player beneath the views already in the layout.
				parent.addView(empty, 0);
			}
		}
	}

	/**
	 * Releases the current player and removes its view; currentPlayer still refers to it
	 * afterwards, since only reset sets it to null.
	 */
	@Override
	public void cancel() {
		Objects.toString(this.currentPlayer != null ? this.currentPlayer.getTag() : null);
		MultiVideoPlayer multiVideoPlayer = this.currentPlayer;
		if (multiVideoPlayer != null) {
			multiVideoPlayer.releaseVideos();
			EmptyPlayer currentPlayer = this.currentPlayer;
			if (currentPlayer != null) {
				this.playerParent.removeView(currentPlayer);
			}
		}
	}

	/**
	 * Releases nothing itself: urls are only queued, without duplicates, for the next prepareMedia
	 * to release. Null or empty input does nothing.
	 */
	@Override
	public void cancelPreloadMedias(String[] urls) {
		if (urls != null && urls.length != 0) {
			for (String url : urls) {
				if (!preloadQueue.contains(url)) {
					preloadQueue.add(url);
				}
			}

			dumpState();
		}
	}

	// Walks the players, the preload queue and the shared player registry without changing them
	public final void dumpState() {
		RelativeLayout parent = playerParent;
		parent.getChildCount();

		for (int i = 0; i < parent.getChildCount(); ++i) {
			Objects.toString(parent.getChildAt(i).getTag());
		}

		for (int i = 0; i < preloadQueue.size(); ++i) {
			String url = preloadQueue.get(i);
		}

		for (Map.Entry entry : (Set<Map.Entry>) VideoPlayerManager.instances.entrySet()) {
			String key = (String) entry.getKey();
		}

		parent.getChildCount();
	}

	/**
	 * Replaces any scheduled ProgressTask with a new one on the single Timer, made on first use,
	 * firing at once and then every 250 / speed ms. Example: speed 2.0 gives 125 ms, 0.5 gives 500
	 * ms, 0 or below falls back to 250. A speed above 250 gives a period of 0, which
	 * Timer.schedule rejects with IllegalArgumentException.
	 */
	public final void scheduleProgressTimer() {
		// The old task is cancelled first so this controller never leaves two progress tasks
		// scheduled.
		cancelTask(this.progressTask);
		ProgressTask progressTask = new ProgressTask(this);
		this.progressTask = progressTask;
		float speed = this.speed;
		int progressDuration = speed > 0 ? (int)(250 / speed) : 250;
		Timer progressTimer = this.progressTimer;
		if (progressTimer == null) {
			progressTimer = new Timer();
			this.progressTimer = progressTimer;
		}
		progressTimer.schedule(progressTask, 0L, progressDuration);
	}

	@Override
	public void onDestroy() {
		if (audioPlayer != null)
			audioPlayer.releaseVideos();

		RelativeLayout relativeLayout = playerParent;
		if (relativeLayout != null) {
			int i;
			for (i = 0; i < relativeLayout.getChildCount(); i++)
				((EmptyPlayer) relativeLayout.getChildAt(i)).releaseVideos();

			relativeLayout.removeAllViews();
		}

		cancelTask(progressTask);
		Timer timer = progressTimer;
		if (timer != null) {
			timer.cancel();
			// A cancelled Timer cannot schedule again, so the field is cleared and
			// scheduleProgressTimer will make a new one.
			progressTimer = null;
		}

		// Clears the shared VideoPlayerManager registry as well, not only this controller's
		// players.
		VideoPlayerManager.instances.clear();
	}

	@Override
	public void pause() {
		EmptyPlayer currentPlayer = this.currentPlayer;
		if (currentPlayer != null) {
			currentPlayer.onVideoPause();
		}
	}

	/**
	 * Acts only when the current player is in state 5: resumes with clickStartIcon when its player
	 * manager reports a position past 0, otherwise starts from the beginning if a url is set. In
	 * any other state nothing happens.
	 */
	@Override
	public void play() {
		EmptyPlayer emptyPlayer = this.currentPlayer;
		Objects.toString(emptyPlayer != null ? emptyPlayer.getTag() : null);
		emptyPlayer = this.currentPlayer;
		if (emptyPlayer != null && emptyPlayer.getCurrentState() == 5) {
			if (this.currentPlayer.getGSYVideoManager().getCurrentPosition() > 0L) {
				this.currentPlayer.clickStartIcon();
			} else if (!TextUtils.isEmpty(currentPlayer.getUrl())) {
				this.currentPlayer.startPlayLogic();
			}
		}
	}

	/**
	 * If no player has this url as tag, one is created with the listeners attached and the method
	 * calls itself once; the second call finds that child. firstPlay is cleared at the end of both
	 * calls.
	 */
	@Override
	public void playMedia(String url, long position) {
		blackView.setVisibility(View.INVISIBLE);
		RelativeLayout parent = playerParent;
		int childCount = parent.getChildCount();
		EmptyPlayer target = (EmptyPlayer) parent.findViewWithTag(url);
		if (target != null) {
			for (int i = 0; i < childCount; ++i) {
				EmptyPlayer child = (EmptyPlayer) parent.getChildAt(i);

				if (child == target) {
					// A position stored by prepareMedia wins: prepareMedia(u, 3000) then
					// playMedia(u, 0) starts at 3000.
					Long savedPosition = this.mediaPositions.get(url);
					if (savedPosition != null) {
						position = savedPosition;
					}

					child.getBuffterPoint();
					Objects.toString(child.getTag());
					this.currentPlayer = child;
					child.setStatusListener(this.statusListener);
					child.addVideoAllCallBack(this.allCallback);
					child.setRenderViewListener(this.renderListener);
					child.setWifiDialogListener(this.wifiListener);
					child.setShowErrorDialog(false);
					// Only the shown player lets the wifi dialog appear; the hidden ones below
					// ignore it.
					child.setIgnoreWifiDialog(false);
					child.setWifiDialogAllowPlay(false);
					child.setVisibility(View.VISIBLE);
					// State 5 seeks and resumes, state 1 stores the seek and resumes, state 2 is
					// left alone, and any other state stores the seek and starts.
					if (child.getCurrentState() == 5) {
						child.seekTo(position);
						if (position > 0L && !this.firstPlay) {
							child.setPostLoadingDelayOnce(true);
						}

						child.clickStartIcon();
					} else if (child.getCurrentState() == 1) {
						child.setSeekOnStart(position);
						child.onVideoResume();
					} else if (child.getCurrentState() != 2) {
						child.setSeekOnStart(position);
						child.startPlayLogic();
					}

					// Video size reaches the callback here only when the player is already
					// prepared and has a render view.
					if (child.isPrepared() && child.getRenderView() != null) {
						View renderView = child.getRenderView();
						IClassCallback classCallback = this.callback;
						if (classCallback != null) {
							classCallback.videoInfo(renderView.getWidth(), renderView.getHeight());
						}
					}
				} else {
					// Every other child loses the shared listeners, is hidden and paused, so at
					// most one player at a time drives the callbacks.
					child.getBuffterPoint();
					Objects.toString(child.getTag());
					child.setStatusListener(null);
					child.clearVideoCallBack();
					child.setRenderViewListener(null);
					child.setWifiDialogListener(null);
					child.setVisibility(View.INVISIBLE);
					child.setShowErrorDialog(false);
					child.setIgnoreWifiDialog(true);
					child.setWifiDialogAllowPlay(false);
					child.onVideoPause();
				}
			}
		} else {
			createPlayers(new String[] {url}, true, position);
			this.playMedia(url, position);
		}

		this.firstPlay = false;
	}

	@Override
	public void preloadMedias(String[] urls) {
		// Creates paused players for the urls without making any of them current; each starts at
		// position 0.
		this.createPlayers(urls, false, 0L);
	}

	/**
	 * Stores position for playMedia, creates the player if needed, then arranges a mediaReady call
	 * once buffering passes the threshold from bufferPercent.
	 */
	@Override
	public void prepareMedia(String url, final long position) {
		mediaPositions.put(url, position);
		createPlayers(new String[] {url}, false, position);
		final EmptyPlayer player = (EmptyPlayer) playerParent.findViewWithTag(url);
		if (player != null) {
			// A player not yet started (state 0 or 1) reports later through PreparedListener; a
			// started one is checked against its buffer now and, if short, through a buffering
			// listener.
			if (player.getCurrentState() == 0 || player.getCurrentState() == 1) {
				player.addPreparedListener(new PreparedListener(this, player, position));
			} else {
				final float threshold = bufferPercent(player, position);
				if (player.getBuffterPoint() > threshold) {
					callback.mediaReady(player.getUrl());
				} else {
					player.setBufferingUpdateListener(new BufferingListener(this, player, threshold));
				}
			}
		}

		EmptyPlayer preparedPlayer = (EmptyPlayer) playerParent.findViewWithTag(url);
		String currentTag = null;
		String preparedTag = null;
		// Queued tags with no player are dropped; others are released unless they belong to the
		// current or the just-prepared player.
		for (String tag : preloadQueue) {
			EmptyPlayer queuedPlayer = (EmptyPlayer) playerParent.findViewWithTag(tag);
			if (queuedPlayer != null) {
				if (currentPlayer == queuedPlayer) {
					currentTag = tag;
				} else if (preparedPlayer == queuedPlayer) {
					preparedTag = tag;
				} else {
					queuedPlayer.releaseVideos();
					playerParent.removeView(queuedPlayer);
				}
			}
		}

		// The queue is rebuilt holding at most those two tags, current first.
		preloadQueue.clear();
		if (currentTag != null) {
			preloadQueue.add(currentTag);
		}

		if (preparedTag != null) {
			preloadQueue.add(preparedTag);
		}

		dumpState();
	}

	/**
	 * Sets speed and reschedules the progress timer even with no current player. 0 pauses; a
	 * positive rate first resumes a player in state 5 through play, then applies the speed; a
	 * negative rate only changes the timer period, to the 250 ms fallback.
	 */
	@Override
	public void rate(float value) {
		Objects.toString(currentPlayer != null ? currentPlayer.getTag() : null);
		speed = value;
		scheduleProgressTimer();

		EmptyPlayer emptyPlayer = currentPlayer;
		if (emptyPlayer != null) {
			if (value == 0) {
				pause();
			} else if (value > 0) {
				if (emptyPlayer.getCurrentState() == 5)
					play();

				currentPlayer.setSpeedPlaying(value, false);
			}
		}
	}

	/**
	 * The audio player and the progress timer are not touched here.
	 */
	@Override
	public void reset() {
		// Players are released whether or not one is current; saved positions are cleared too.
		RelativeLayout relativeLayout = playerParent;

		int i;
		if (relativeLayout != null) {
			for (i = 0; i < relativeLayout.getChildCount(); i++)
				((EmptyPlayer) relativeLayout.getChildAt(i)).releaseVideos();

			relativeLayout.removeAllViews();
		}
		currentPlayer = null;

		mediaPositions.clear();
	}

	/**
	 * time is truncated to long and used unchanged as the position, so 1500.7 becomes 1500. Before
	 * start (state 0 or 1) it is stored for the start; 0 restarts through startPlayLogic instead
	 * of seeking; any other value seeks.
	 */
	@Override
	public void seek(float time) {
		EmptyPlayer player = this.currentPlayer;
		if (player == null) {
			return;
		}

		Objects.toString(player.getTag());

		if (player.getCurrentState() == 0 || player.getCurrentState() == 1) {
			player.setSeekOnStart((long) time);
		} else {
			if (time == 0.f) {
				player.startPlayLogic();
			} else {
				player.seekTo((long) time);
			}
		}
	}

	public static void cancelTask(TimerTask task) {
		if (task != null) {
			task.cancel();
		}
	}

	/**
	 * Buffer percentage to reach before reporting ready: the start position's share of the
	 * duration plus 5 points, capped at 99. Example: position 30000 of 120000 gives 25 + 5 = 30;
	 * position 118000 gives about 103.3, capped to 99. A duration of 0 with a positive position
	 * gives infinity, which is also capped to 99.
	 */
	public static float bufferPercent(EmptyPlayer player, long position) {
		float percent = (float)(position * 100L) * 1.0f / (float)((long)player.getDuration()) + 5.0f;
		if (percent >= 99.0f) {
			percent = 99.0f;
		}

		return percent;
	}

}
