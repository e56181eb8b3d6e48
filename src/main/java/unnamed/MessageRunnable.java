/*
 * Runs one of many unrelated actions, picked by the integer kind, on a target object with a
 * payload argument, both fixed at construction. run() casts target and payload to the types that
 * kind expects, so a mismatched pair fails with ClassCastException only when the task runs. Most
 * kinds forward to a static helper or a listener. The larger ones apply a batched playback update
 * once pending acknowledgements reach zero, set up ad-group state, publish media progress in
 * seconds, and parse RTSP messages, acting on responses and answering server requests with 405.
 * Values outside 0 to 22 all take the default branch.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$RtspPlaybackException;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 22 each have a case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its expected type depends on kind, e.g. an
     * AdPrepareCallback for 0 or an RtspResponseHandler for 17.
     */
    public final Object target;
    /**
     * The branch's argument, cast inside run() to the type that kind expects; kind 6 treats it as
     * a Runnable, kind 14 as a NetworkTypeObserver.Listener.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a target or payload of the wrong type for
     * kind surfaces only later, as a ClassCastException when run() casts it.
     */
    public MessageRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case ends in its own return or throw, so no case falls through into the next.
        switch (kind) {
            case 0:
                {
                    com.google.android.exoplayer2.source.ads.b adsSource = ((AdPrepareCallback) this.target).adsSource;
                    AdsLoader adsLoader = adsSource.m;
                    MediaPeriodId periodId = (MediaPeriodId2) this.payload;
                    // Reports completion to the ads source's loader, using the ad group index and
                    // the index within that group carried by the payload's period id.
                    adsLoader.handlePrepareComplete(adsSource, periodId.adGroupIndex, periodId.adIndexInAdGroup);
                    return;
                }
            case 1:
                {
                    com.google.android.exoplayer2.source.ads.a listener = (com.google.android.exoplayer2.source.ads.a) this.target;
                    AdGroupsState state = (AdGroupsState) this.payload;
                    // Once listener.b_3 is set this kind does nothing; otherwise the payload state
                    // replaces the source's current one.
                    if (!listener.b_3) {
                        com.google.android.exoplayer2.source.ads.b adsSource = listener.c;
                        AdGroupsState current = adsSource.u;
                        // On the first state, v gets one row per ad group, and every row starts as
                        // the same zero-length array, which can be shared because it holds
                        // nothing; adGroupCount 3 gives three empty rows.
                        if (current == null) {
                            adsSource.v = new AdSourceHolder[state.adGroupCount][];
                            Arrays.fill(adsSource.v, new AdSourceHolder[0]);
                        } else {
                            // A later state must keep the same group count as the rows sized on
                            // the first one; a different count fails the checkState check.
                            Preconditions3.checkState(state.adGroupCount == current.adGroupCount);
                        }

                        // Storing the state first means j() and k() run with u already set to the
                        // new state.
                        adsSource.u = state;
                        adsSource.j();
                        adsSource.k();
                    }

                    return;
                }
            case 2:
                {
                    AudioRendererHolder holder = (AudioRendererHolder) this.target;
                    // getClass() throws NullPointerException when holder is null, before the
                    // listener is reached.
                    holder.getClass();
                    int sdkInt = Util.SDK_INT;
                    holder.listener.onAudioDecoderReleased((String) this.payload);
                    return;
                }
            case 3:
                {
                    StatusPollTask task = (StatusPollTask) this.target;
                    task.getClass();
                    Media media = (Media) this.payload;
                    EmptyPlayer player = media.player;
                    // Progress is reported only while getCurrentState() returns 2. In any other
                    // state the media fields are left as they were and no callback fires.
                    if (player.getCurrentState() == 2) {
                        GSYVideoViewBridge videoManager = player.getGSYVideoManager();
                        // The cast to double before dividing by 1000.0 keeps the fraction, so a
                        // position of 12345 gives 12.345 rather than 12.
                        media.nativeCurrent = (double) videoManager.getCurrentPosition() / 1000.0D;
                        media.nativeDuration = (double) videoManager.getDuration() / 1000.0D;
                        media.toString();
                        // The listener receives the same Media object whose two time fields were
                        // just updated.
                        task.host.skListener.skMediaProgress(media);
                    }

                    return;
                }
            case 4:
                {
                    com.google.android.exoplayer2.drm.d reference = (com.google.android.exoplayer2.drm.d) this.target;
                    com.google.android.exoplayer2.drm.e manager = reference.d;
                    // manager.a is called only when manager.o is nonzero and reference.c is false;
                    // otherwise neither reference.b nor manager.m changes.
                    if (manager.o != 0 && !reference.c) {
                        Looper looper = manager.s;
                        // getClass() makes a null looper throw NullPointerException here, so
                        // manager.a is never reached with it.
                        looper.getClass();
                        reference.b = manager.a(looper, reference.a, (com.google.android.exoplayer2.h) this.payload, false);
                        // The reference joins manager.m only after b holds the result of
                        // manager.a.
                        manager.m.add(reference);
                    }

                    return;
                }
            case 5:
                {
                    com.google.android.exoplayer2.source.hls.playlist.b tracker = (com.google.android.exoplayer2.source.hls.playlist.b) this.target;
                    // i is cleared before b(uri) is called, so b runs with it already false.
                    tracker.i = false;
                    tracker.b((Uri) this.payload);
                    return;
                }
            case 6:
                // Kinds 6, 10 to 13, 16, 18 and 22 only cast target and payload and pass both to a
                // static method, with no logic of their own here.
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.payload);
                return;
            case 7:
                {
                    // The download list is read from the holder's manager when this task runs, not
                    // when it was built, and passed to the service along with it.
                    List downloads = ((DownloadListenerHolder) this.target).downloadManager.l;
                    DownloadService.a((DownloadService) this.payload, downloads);
                    return;
                }
            case 8:
                {
                    // positionUs starts at Long.MIN_VALUE + 1 and keeps that value unless a
                    // position change is found below.
                    long positionUs = -9223372036854775807L;
                    com.google.android.exoplayer2.e player = (com.google.android.exoplayer2.e) this.target;
                    PlaybackUpdate update = (PlaybackUpdate) this.payload;
                    // Each update subtracts its acknowledged operation count from player.H, and
                    // the playback info is applied only when the result reaches zero. With H at 2
                    // and two updates acking 1 each, the first leaves 1 and only records flags,
                    // and the second reaches 0 and applies.
                    int pendingAcks = player.H -= update.operationAcks;
                    // The discontinuity and play-when-ready reason are stored on the player, not
                    // applied at once. A flag raised by an update that leaves acks pending is
                    // still seen when a later update brings the count to zero.
                    if (update.hasDiscontinuity) {
                        player.I = update.discontinuityReason;
                        player.J = true;
                    }

                    if (update.hasPlayWhenReadyReason) {
                        player.K = update.playWhenReadyReason;
                    }

                    if (pendingAcks == 0) {
                        com.google.android.exoplayer2.e0 timeline = update.playbackInfo.timeline;
                        if (!player.w0.timeline.r() && timeline.r()) {
                            player.x0 = -1;
                            player.y0 = 0L;
                        }

                        // When r() is false, the timeline is cast to
                        // com.google.android.exoplayer2.w and its i array is paired by index with
                        // player.o. The sizes must match or checkState fails; three entries in i
                        // need three in o, and entry k goes into the b field of the kth element of
                        // o.
                        if (!timeline.r()) {
                            List timelines = Arrays.asList(((com.google.android.exoplayer2.w) timeline).i);
                            Preconditions3.checkState(timelines.size() == player.o.size());

                            for (int index = 0; index < timelines.size(); ++index) {
                                ((com.google.android.exoplayer2.d) player.o.get(index)).b = (com.google.android.exoplayer2.e0) timelines.get(index);
                            }
                        }

                        boolean positionChanged;
                        // A position change is only considered when a discontinuity was recorded.
                        // Without one, positionUs keeps its start value and positionChanged is
                        // false.
                        if (player.J) {
                            // The position counts as unchanged only when the period id is equal
                            // and the requested position equals the position held in w0; a
                            // different period or a different position makes it changed.
                            if (update.playbackInfo.periodId.equals(player.w0.periodId)
                                    && update.playbackInfo.requestedPositionUs == player.w0.positionUs) {
                                positionChanged = false;
                            } else {
                                positionChanged = true;
                            }

                            if (positionChanged) {
                                // For a non-ad period in a timeline whose r() is false, the
                                // period's e is added to the requested position, so requested
                                // 2000000 plus e 500000 gives 2500000. Ads, and timelines whose
                                // r() is true, use the requested position as is.
                                if (!timeline.r() && !update.playbackInfo.periodId.isAd()) {
                                    PlaybackState playbackInfo = update.playbackInfo;
                                    MediaPeriodId periodId = playbackInfo.periodId;
                                    long requestedPositionUs = playbackInfo.requestedPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    com.google.android.exoplayer2.c0 period = player.n;
                                    timeline.i(periodUid, period);
                                    positionUs = requestedPositionUs + period.e;
                                } else {
                                    positionUs = update.playbackInfo.requestedPositionUs;
                                }
                            }
                        } else {
                            positionUs = -9223372036854775807L;
                            positionChanged = false;
                        }

                        player.J = false;
                        player.w(update.playbackInfo, 1, player.K, false, positionChanged, player.I, positionUs, -1);
                    }

                    return;
                }
            case 9:
                {
                    QueuedMessage message = (QueuedMessage) this.payload;
                    ((com.google.android.exoplayer2.g) this.target).getClass();

                    try {
                        synchronized (message) {
                        }

                        // markProcessed(true) runs in finally, so the message is marked processed
                        // even when handleMessage throws.
                        try {
                            message.target.handleMessage(message.messageType, message.messagePayload);
                        } finally {
                            message.markProcessed(true);
                        }

                        return;
                    } catch (ExoPlaybackException exception) {
                        // An ExoPlaybackException from the handler is logged and rethrown wrapped
                        // in a RuntimeException, since run() cannot declare checked exceptions.
                        DashLog.error("Unexpected error delivering message on external thread.", exception);
                        throw new RuntimeException(exception);
                    }
                }
            case 10:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.payload);
                return;
            case 11:
                FragmentStrictMode.b((String) this.target, (Violation) this.payload);
                return;
            case 12:
                IjkVlogPlayer.handleRecord((IjkVlogPlayer) this.target, (VLogItemBean.RecordsBean) this.payload);
                return;
            case 13:
                LocationManagerCompat.a((Consumer) this.target, (Location) this.payload);
                return;
            case 14:
                {
                    // The network type is read from the target at run time and handed to the
                    // listener from the payload.
                    int networkType = ((com.google.android.exoplayer2.util.b) this.target).c();
                    ((NetworkTypeObserver.Listener) this.payload).onNetworkTypeChanged(networkType);
                    return;
                }
            case 15:
                {
                    // Same as kind 3, except that the progress goes to task.host.rpListener
                    // instead of skListener.
                    ProgressPollTask task = (ProgressPollTask) this.target;
                    task.getClass();
                    Media media = (Media) this.payload;
                    EmptyPlayer player = media.player;
                    if (player.getCurrentState() == 2) {
                        GSYVideoViewBridge videoManager = player.getGSYVideoManager();
                        media.nativeCurrent = (double) videoManager.getCurrentPosition() / 1000.0D;
                        media.nativeDuration = (double) videoManager.getDuration() / 1000.0D;
                        media.toString();
                        task.host.rpListener.rpMediaProgress(media);
                    }

                    return;
                }
            case 16:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.payload);
                return;
            case 17:
                {
                    RtspResponseHandler handler = (RtspResponseHandler) this.target;
                    List lines = (List) this.payload;
                    RtspSession session = handler.client;
                    // Every incoming message is traced once before parsing, whether it turns out
                    // to be a response or a request from the server.
                    RtspSession.traceMessage(session, lines);
                    Pattern requestPattern = RtspMessages.requestLinePattern;
                    CharSequence firstLine = (CharSequence) lines.get(0);
                    // A status line marks a response to one of our requests
                    boolean isResponse = RtspMessages.statusLinePattern.matcher(firstLine).matches();
                    MessageSender sender = session.sender;
                    if (isResponse) {
                        CharSequence statusLine = (CharSequence) lines.get(0);
                        // The status line is matched again to read the code from group 1. A
                        // non-match fails checkArgument, and non-numeric text makes
                        // Integer.parseInt throw NumberFormatException.
                        Matcher matcher = RtspMessages.statusLinePattern.matcher(statusLine);
                        Preconditions3.checkArgument(matcher.matches());
                        String statusText = matcher.group(1);
                        statusText.getClass();
                        int statusCode = Integer.parseInt(statusText);
                        // The first empty line separates headers from body and must come after the
                        // first line. For [status, "CSeq: 3", "", "a", "b"] the index is 2, the
                        // only header line is "CSeq: 3", and the body is "a" and "b" joined by the
                        // line separator. A message with no empty line gives -1 and fails the
                        // check.
                        int separatorIndex = lines.indexOf("");
                        Preconditions3.checkArgument(separatorIndex > 0);
                        List headerLines = lines.subList(1, separatorIndex);
                        HeadersBuilder headersBuilder = new HeadersBuilder();
                        headersBuilder.addAll(headerLines);
                        RtspHeaderSet headerSet = headersBuilder.build();
                        String body = TextJoiner.on(RtspMessages.lineSeparator).join(lines.subList(separatorIndex + 1, lines.size()));
                        RtspResponse response = new RtspResponse(statusCode, headerSet, body);
                        RtspHeaderSet headers = response.headers;
                        // Every response must carry CSeq; its number is the key under which the
                        // matching request waits among the session's pending requests.
                        String cseq = headers.get("CSeq");
                        Preconditions3.checkNotNull(cseq);
                        int sequence = Integer.parseInt(cseq);
                        RtspRequest request = (RtspRequest) RtspSession.getPendingRequests(session).get(sequence);
                        // A response whose sequence has no pending request is dropped. A matched
                        // request is removed before handling, so a repeated response with the same
                        // CSeq finds nothing.
                        if (request != null) {
                            RtspSession.getPendingRequests(session).remove(sequence);
                            int status = response.status;
                            int method = request.method;
                            // Any ParserException raised in the handling below, including the ones
                            // thrown for malformed headers or descriptions, is caught at the end
                            // and dispatched on the session as an RtspPlaybackException.
                            try {
                                if (status != 200) {
                                    if (status != 401) {
                                        if (status == 301 || status == 302) {
                                            // On 301 or 302 the state drops to 0 unless it is -1,
                                            // and the exchange restarts with an options request to
                                            // the redirect target.
                                            if (session.state != -1) {
                                                session.state = 0;
                                            }

                                            String location = headers.get("Location");
                                            // A redirect without Location ends in a timeline
                                            // failure callback and sends no new request.
                                            if (location == null) {
                                                session.sessionListener.onSessionTimelineRequestFailed("Redirection without new location.", (Throwable) null);
                                                return;
                                            }

                                            Uri redirectUri = Uri.parse(location);
                                            // The redirect URI without its user info becomes the
                                            // session URI, and the credentials parsed from it
                                            // replace the stored ones.
                                            session.uri = RtspMessages.stripUserInfo(redirectUri);
                                            session.credentials = RtspMessages.parseCredentials(redirectUri);
                                            RtspSession.getRequestSender(session).sendOptionsRequest(RtspSession.getSessionUri(session), session.sessionId);
                                            return;
                                        }
                                    } else if (session.credentials != null && !session.hasAuthRequest) {
                                        ImmutableList authHeaders = headers.values("WWW-Authenticate");
                                        if (authHeaders.isEmpty()) {
                                            throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", (Throwable) null);
                                        }

                                        // Each WWW-Authenticate value is parsed in turn, and the
                                        // loop stops at the first whose mechanism is 2; if none
                                        // is, authInfo holds the last one parsed. With two headers
                                        // whose mechanisms are 1 and 2, the second is kept.
                                        for (int index = 0; index < authHeaders.size(); ++index) {
                                            session.authInfo = RtspMessages.parseAuthHeader((String) authHeaders.get(index));
                                            if (session.authInfo.mechanism == 2) {
                                                break;
                                            }
                                        }

                                        RtspSession.getRequestSender(session).retryLastRequest();
                                        session.hasAuthRequest = true;
                                        return;
                                    }

                                    // Any other non-200 status, and any 401 not handled above,
                                    // becomes a playback error whose message is the method name, a
                                    // space and the status, such as the name followed by " 404".
                                    String message = RtspMessages.methodName(method) + " " + status;
                                    RtspSession.dispatchError(session, new RtspMediaSource$RtspPlaybackException(message));
                                } else {
                                    // On 200 the request's method decides the follow-up. Methods
                                    // 1, 3, 7, 8, 9, 11 and 12 need none, and a method without a
                                    // case throws IllegalStateException.
                                    switch (method) {
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            break;
                                        case 2:
                                            {
                                                // The body is parsed as a session description, and a
                                                // ParserException from it is caught below like any
                                                // other.
                                                SessionDescription description = SessionDescriptionParser.parse(response.body);
                                                handler.onDescribeResponse(new DescribeResponse(status, description));
                                                break;
                                            }
                                        case 4:
                                            {
                                                String publicHeader = headers.get("Public");
                                                ImmutableList supportedMethods;
                                                // A missing Public header gives an empty method
                                                // list. Otherwise the header is split on a comma
                                                // plus one optional whitespace character, so "A,B,
                                                // C" yields A, B and C. The -1 limit keeps trailing
                                                // empty parts, so a trailing comma passes an empty
                                                // name to parseMethod.
                                                if (publicHeader == null) {
                                                    supportedMethods = ImmutableList.of();
                                                } else {
                                                    ImmutableListBuilder methodsBuilder = new ImmutableListBuilder();
                                                    int sdkInt = Util.SDK_INT;
                                                    String[] parts = publicHeader.split(",\\s?", -1);

                                                    for (String part : parts) {
                                                        methodsBuilder.add(RtspMessages.parseMethod(part));
                                                    }

                                                    supportedMethods = methodsBuilder.build();
                                                }

                                                OptionsResponse optionsResponse = new OptionsResponse(status, supportedMethods);
                                                // When keepAliveMonitor is already set, the reply is
                                                // parsed but nothing further is sent.
                                                if (session.keepAliveMonitor != null) {
                                                    break;
                                                }

                                                List methods = optionsResponse.supportedMethods;
                                                // An empty list, as from a missing Public header,
                                                // still leads to sendDescribeRequest. Only a
                                                // non-empty list lacking 2 stops with a failure
                                                // callback.
                                                if (!methods.isEmpty() && !methods.contains(2)) {
                                                    session.sessionListener.onSessionTimelineRequestFailed("DESCRIBE not supported.", (Throwable) null);
                                                    break;
                                                }

                                                sender.sendDescribeRequest(session.uri, session.sessionId);
                                                break;
                                            }
                                        case 5:
                                            {
                                                // This reply is accepted only in state 2. The
                                                // session then moves to 1 and clears pauseRequested,
                                                // and if the stored seek position is not
                                                // Long.MIN_VALUE + 1, it starts playback there after
                                                // converting it with Util.toMillis.
                                                Preconditions3.checkState(session.state == 2);
                                                session.state = 1;
                                                session.pauseRequested = false;
                                                long pendingSeekPositionUs = session.pendingSeekPositionUs;
                                                if (pendingSeekPositionUs != -9223372036854775807L) {
                                                    session.startPlayback(Util.toMillis(pendingSeekPositionUs));
                                                }
                                                break;
                                            }
                                        case 6:
                                            {
                                                // A missing Range header falls back to
                                                // RtspRange.DEFAULT, and a missing or unparsable
                                                // RTP-Info header to an empty timing list, so
                                                // neither keeps the play response from the handler.
                                                String rangeHeader = headers.get("Range");
                                                RtspRange range = rangeHeader == null ? RtspRange.DEFAULT : RtspRange.parse(rangeHeader);
                                                ImmutableList trackTimings;
                                                try {
                                                    String rtpInfo = headers.get("RTP-Info");
                                                    trackTimings = rtpInfo == null ? ImmutableList.of() : RtpInfoParser.parse(RtspSession.getSessionUri(session), rtpInfo);
                                                } catch (ParserException exception) {
                                                    trackTimings = ImmutableList.of();
                                                }
                                                handler.onPlayResponse(new PlayResponse(status, range, trackTimings));
                                                break;
                                            }
                                        case 10:
                                            {
                                                String sessionHeaderText = headers.get("Session");
                                                String transport = headers.get("Transport");
                                                // Session and Transport are both required. A missing
                                                // one, or a Session value that does not match the
                                                // pattern, throws a ParserException caught below.
                                                if (sessionHeaderText == null || transport == null) {
                                                    throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", (Throwable) null);
                                                }

                                                Matcher sessionMatcher = RtspMessages.sessionHeaderPattern.matcher(sessionHeaderText);
                                                if (!sessionMatcher.matches()) {
                                                    throw ParserException.createForMalformedManifest(sessionHeaderText, (Throwable) null);
                                                }

                                                String sessionId = sessionMatcher.group(1);
                                                sessionId.getClass();
                                                // Group 2, when present, is multiplied by 1000, so
                                                // "30" gives 30000. When it is absent the timeout is
                                                // 60000, and text that is not an int becomes a
                                                // ParserException.
                                                String timeoutText = sessionMatcher.group(2);
                                                long timeoutMs;
                                                if (timeoutText != null) {
                                                    try {
                                                        timeoutMs = Integer.parseInt(timeoutText) * 1000L;
                                                    } catch (NumberFormatException exception) {
                                                        throw ParserException.createForMalformedManifest(sessionHeaderText, exception);
                                                    }
                                                } else {
                                                    timeoutMs = 60000L;
                                                }

                                                SessionHeader sessionHeader = new SessionHeader(sessionId, timeoutMs);
                                                SetupResponse setupResponse = new SetupResponse(status, sessionHeader, transport);
                                                // The session must not be in state -1. It moves to 1
                                                // and takes the server's session id before
                                                // setupNextTrack() is called.
                                                Preconditions3.checkState(session.state != -1);
                                                session.state = 1;
                                                session.sessionId = setupResponse.sessionHeader.sessionId;
                                                session.setupNextTrack();
                                                break;
                                            }
                                        default:
                                            throw new IllegalStateException();
                                    }
                                }
                            } catch (ParserException exception) {
                                RtspSession.dispatchError(session, new RtspMediaSource$RtspPlaybackException(exception));
                            }
                        }
                    } else {
                        // An incoming request from the server, answered with 405
                        CharSequence requestLine = (CharSequence) lines.get(0);
                        // The request line gives the method from group 1 and the URI from group 2;
                        // headers and body are split at the first empty line exactly as for
                        // responses.
                        Matcher matcher = RtspMessages.requestLinePattern.matcher(requestLine);
                        Preconditions3.checkArgument(matcher.matches());
                        String methodText = matcher.group(1);
                        methodText.getClass();
                        int method = RtspMessages.parseMethod(methodText);
                        String uriText = matcher.group(2);
                        uriText.getClass();
                        Uri requestUri = Uri.parse(uriText);
                        int separatorIndex = lines.indexOf("");
                        Preconditions3.checkArgument(separatorIndex > 0);
                        List headerLines = lines.subList(1, separatorIndex);
                        HeadersBuilder headersBuilder = new HeadersBuilder();
                        headersBuilder.addAll(headerLines);
                        RtspHeaderSet headerSet = headersBuilder.build();
                        String body = TextJoiner.on(RtspMessages.lineSeparator).join(lines.subList(separatorIndex + 1, lines.size()));
                        // Only the CSeq header of the request is used, and getClass() makes a
                        // request without CSeq fail with NullPointerException.
                        String cseq = new RtspRequest(requestUri, method, headerSet, body).headers.get("CSeq");
                        cseq.getClass();
                        int sequence = Integer.parseInt(cseq);
                        RtspSession owner = sender.session;
                        String userAgent = owner.userAgent;
                        String sessionId = owner.sessionId;
                        // The reply reuses the request's sequence number together with the
                        // session's user agent and session id.
                        RtspHeaderSet responseHeaderSet = new HeadersBuilder(userAgent, sessionId, sequence).build();
                        RtspResponse response = new RtspResponse(405, responseHeaderSet);
                        RtspHeaderSet headers = response.headers;
                        Preconditions3.checkArgument(headers.get("CSeq") != null);
                        ImmutableListBuilder builder = new ImmutableListBuilder();
                        int status = response.status;
                        Integer statusValue = status;
                        String reason;

                        // The reason phrase is looked up from the status. With the 405 used here
                        // it is "Method Not Allowed", and a status outside this table throws
                        // IllegalArgumentException.
                        switch (status) {
                            case 200:
                                reason = "OK";
                                break;
                            case 301:
                                reason = "Move Permanently";
                                break;
                            case 302:
                                reason = "Move Temporarily";
                                break;
                            case 400:
                                reason = "Bad Request";
                                break;
                            case 401:
                                reason = "Unauthorized";
                                break;
                            case 404:
                                reason = "Not Found";
                                break;
                            case 405:
                                reason = "Method Not Allowed";
                                break;
                            case 454:
                                reason = "Session Not Found";
                                break;
                            case 455:
                                reason = "Method Not Valid In This State";
                                break;
                            case 456:
                                reason = "Header Field Not Valid";
                                break;
                            case 457:
                                reason = "Invalid Range";
                                break;
                            case 461:
                                reason = "Unsupported Transport";
                                break;
                            case 500:
                                reason = "Internal Server Error";
                                break;
                            case 505:
                                reason = "RTSP Version Not Supported";
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }

                        // The reply is assembled line by line: "RTSP/1.0 405 Method Not Allowed",
                        // then one "name: value" line per header value, an empty line and the
                        // body.
                        builder.add(Util.formatInvariant("%s %s %s", "RTSP/1.0", statusValue, reason));
                        ImmutableListMultimap multimap = headers.asMultimap();
                        Iterator iterator = multimap.keySet().iterator();

                        // A name is written once per value, so a header with two values produces
                        // two lines.
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            ImmutableList values = multimap.get(name);

                            for (int index = 0; index < values.size(); ++index) {
                                builder.add(Util.formatInvariant("%s: %s", name, values.get(index)));
                            }
                        }

                        builder.add("");
                        builder.add(response.body);
                        ImmutableList message = builder.build();
                        RtspSession.traceMessage(owner, message);
                        // The reply is traced the same way as incoming messages before it is sent
                        // on the channel.
                        owner.channel.send(message);
                        // nextSequence only moves forward past the server's CSeq: 3 with an
                        // incoming 7 becomes 8, while 9 with an incoming 7 stays 9.
                        sender.nextSequence = Math.max(sender.nextSequence, sequence + 1);
                    }

                    return;
                }
            case 18:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.payload);
                return;
            case 19:
                {
                    // Kinds 19, 20 and 21 differ only in the listener method called, which gets
                    // the payload as its argument: size change, decoder release or codec error.
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    dispatcher.getClass();
                    int sdkInt = Util.SDK_INT;
                    dispatcher.listener.onVideoSizeChanged((VideoSizeInfo) this.payload);
                    return;
                }
            case 20:
                {
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    dispatcher.getClass();
                    int sdkInt = Util.SDK_INT;
                    dispatcher.listener.onVideoDecoderReleased((String) this.payload);
                    return;
                }
            case 21:
                {
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    dispatcher.getClass();
                    int sdkInt = Util.SDK_INT;
                    dispatcher.listener.onVideoCodecError((Exception) this.payload);
                    return;
                }
            case 22:
                ViewTransition.a((ViewTransition) this.target, (View[]) this.payload);
                return;
            default:
                {
                    // Any kind not listed above lands here and expects an IBinder payload and a
                    // connection object as target.
                    IBinder binder = (IBinder) this.payload;
                    com.hihonor.ads.identifier.b connection = (com.hihonor.ads.identifier.b) this.target;
                    connection.getClass();

                    // The binder is offered to connection.b, and any Throwable from that call is
                    // caught here and does not leave run().
                    try {
                        System.currentTimeMillis();
                        connection.b.offer(binder);
                    } catch (Throwable throwable) {
                        throwable.getMessage();
                    }
                    return;
                }
        }
    }
}
