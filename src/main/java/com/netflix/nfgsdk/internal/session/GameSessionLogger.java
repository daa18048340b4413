/*
 * Decides when a game counts as in progress for analytics logging, and keeps a 60-second heartbeat
 * running while the app is in the foreground. Two listener fields forward foreground and
 * background events from AppForegroundTracker, and shown and hidden events from NetflixUiTracker,
 * to the package-private handlers. updateGameState handles player access changes. Each handler
 * re-reads sign-in and foreground state, then calls startGame or stopGame. Those two methods share
 * the gameInProgress flag and flip it under stateLock, so each real transition notifies
 * SessionTracker once. Heartbeats run on a Handler bound to the worker thread's looper.
 */
package com.netflix.nfgsdk.internal.session;

import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.event.discrete.AppHeartbeat;
import com.netflix.cl.model.event.discrete.game.mobile.AppStateChanged;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.AppForegroundTracker;
import com.netflix.mediaclient.service.ServiceRegistry;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.nfgsdk.ui.NetflixUiTracker;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GameSessionLogger {
    /**
     * 60 seconds, which is 60000 ms between heartbeats.
     */
    private static final long HEARTBEAT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(60L);

    /**
     * Callers read this flag without the lock as a quick pre-check. startGame and stopGame check
     * it again under stateLock, so if two starts race, only the first flips the flag and notifies,
     * and the second just logs.
     */
    private final AtomicBoolean gameInProgress = new AtomicBoolean(false);
    private final Object stateLock = new Object();
    /**
     * One shared Runnable instance, so that removeCallbacks(heartbeat) matches the same object
     * that post and postDelayed queued.
     */
    private final Runnable heartbeat = this::sendHeartbeat;
    private final UserAgent userAgent;
    private final AppForegroundTracker appLifecycle;
    private final NetflixUiTracker netflixUi;
    private final SessionTracker sessionCallback;
    private final GameStartHandler gameQueue;
    private final Handler handler;
    private final AppForegroundTracker.Listener foregroundListener = new AppForegroundTracker.Listener() {
        @Override
        public void onBackground(AppForegroundTracker manager) {
            GameSessionLogger.this.onBackground();
        }

        @Override
        public void onForeground(AppForegroundTracker manager) {
            GameSessionLogger.this.onForeground();
        }
    };
    private final NetflixUiTracker.Listener uiListener = new NetflixUiTracker.Listener() {
        @Override
        public void onHidden() {
            GameSessionLogger.this.onNetflixUiHidden();
        }

        @Override
        public void onShown() {
            GameSessionLogger.this.onNetflixUiVisible();
        }
    };
    private static final String TAG = "nf_gameSession_logging";

    public GameSessionLogger(ServiceRegistry netflixService, SessionTracker sessionCallback, GameStartHandler gameQueue) {
        this.sessionCallback = sessionCallback;
        this.gameQueue = gameQueue;
        // Every heartbeat runs on the worker thread's looper, not on the thread that calls the
        // constructor.
        this.handler = new Handler(netflixService.getWorkerThread().getLooper());
        
        this.appLifecycle = netflixService.getAppForegroundTracker();
        this.appLifecycle.addListener(this.foregroundListener);
        
        this.netflixUi = netflixService.getNetflixUiTracker();
        this.netflixUi.addListener(this.uiListener);
        
        this.userAgent = netflixService.getService(UserAgent.class);
        
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appLifecycle.isInForeground();
        boolean uiVisible = netflixUi.isVisible();
        
        Log.debugf(TAG, "User signed in: %b, app in foreground: %b", userSignedIn, inForeground);
        
        // At startup the game counts as started only when the profile is activated, the app is in
        // the foreground and the Netflix UI is not showing.
        if (userSignedIn && inForeground && !uiVisible) {
            startGame("reportInitState");
        }
        
        // Starts the heartbeat chain at once. If the app is in the background, sendHeartbeat logs
        // nothing and the chain waits for onForeground.
        handler.post(heartbeat);
        
        // Reports the initial state with a previous state of none, reading the tracker again
        // rather than reusing inForeground.
        Logger.INSTANCE.logEvent(new AppStateChanged(
            appLifecycle.isInForeground() ? AppStateType.foregrounded : AppStateType.backgrounded,
            AppStateType.none,
            sessionCallback.getSessionId(),
            null,
            null
        ));
    }

    /**
     * Both callbacks run inside the lock, and only on a false-to-true change. SessionTracker is
     * told before GameStartHandler.
     */
    private void startGame(String source) {
        synchronized (stateLock) {
            if (gameInProgress.get()) {
                Log.debugf(TAG, "%s:: setGameStarted called but game already in progress", source);
                return;
            }
            gameInProgress.set(true);
            Log.debugf(TAG, "%s:: Game started for logging purpose...", source);
            sessionCallback.onGameStarted();
            gameQueue.onGameStarted();
        }
    }
    
    // Reschedules itself only while the app stays in the foreground.
    private void sendHeartbeat() {
        // Clearing pending posts first leaves at most one heartbeat queued. If onForeground queued
        // one while another was still pending, the first to run removes the other and queues a
        // single successor.
        handler.removeCallbacks(heartbeat);
        // In the background nothing is logged or reposted, so the chain stops until onForeground
        // schedules it again.
        if (appLifecycle.isInForeground()) {
            Logger.INSTANCE.logEvent(new AppHeartbeat());
            sessionCallback.onHeartbeat();
            handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL_MILLIS);
        }
    }

    /**
     * Only SessionTracker is notified of a stop; GameStartHandler receives no call here.
     */
    private void stopGame(String source) {
        synchronized (stateLock) {
            if (!gameInProgress.get()) {
                Log.debugf(TAG, "%s:: setGameStopped called but game not in progress", source);
                return;
            }
            gameInProgress.set(false);
            Log.debugf(TAG, "%s:: Game stopped for logging purpose...", source);
            sessionCallback.onGameStopped();
        }
    }

    void onForeground() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appLifecycle.isInForeground();
        Log.debugf(TAG, "AppStateChanged:: background -> foreground userSignedIn: %s, inForeground: %s",
            userSignedIn, inForeground);

        // Marks engagement as active before logging the change from backgrounded to foregrounded.
        Logger.INSTANCE.addContext(new EngagementState(EngagementType.active));
        Logger.INSTANCE.logEvent(new AppStateChanged(
            AppStateType.foregrounded,
            AppStateType.backgrounded,
            sessionCallback.getSessionId(),
            null,
            null
        ));
        
        // The first heartbeat after returning to the foreground comes 60 seconds later, not
        // immediately. Any older post still pending is collapsed by the removeCallbacks step in
        // sendHeartbeat.
        handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL_MILLIS);
        
        // Unlike the constructor, this start check does not consult netflixUi visibility.
        if (inForeground && userSignedIn && !gameInProgress.get()) {
            startGame("onForeground");
        }
    }

    void onNetflixUiHidden() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appLifecycle.isInForeground();
        Log.debugf(TAG, "onNetflixUiHidden: userSignedIn: %s, appInForeground: %s, gameInProgress: %b",
            userSignedIn, appInForeground, gameInProgress.get());
        
        // Hiding the Netflix UI resumes the game only if the profile is activated and the app is
        // still in the foreground.
        if (userSignedIn && appInForeground && !gameInProgress.get()) {
            startGame("onNetflixUiHidden");
        }
    }

    void onBackground() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appLifecycle.isInForeground();
        Log.debugf(TAG, "AppStateChanged:: foreground -> background userSignedIn: %s, inForeground: %s",
            userSignedIn, appInForeground);
        
        // The game stops before the inactive context and the backgrounded event are logged, and
        // only if the tracker already reports the app in the background.
        if (!appInForeground && userSignedIn && gameInProgress.get()) {
            stopGame("onBackground");
        }
        
        Logger.INSTANCE.addContext(new EngagementState(EngagementType.inactive));
        Logger.INSTANCE.logEvent(new AppStateChanged(
            AppStateType.backgrounded,
            AppStateType.foregrounded,
            sessionCallback.getSessionId(),
            null,
            null
        ));
    }

    void onNetflixUiVisible() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        Log.debugf(TAG, "onNetflixUiVisible userSignedIn: %s", userSignedIn);
        
        // Showing the Netflix UI stops the game whatever the foreground state, as long as the
        // profile is activated.
        if (userSignedIn && gameInProgress.get()) {
            stopGame("onNetflixUiVisible");
        }
    }

    public final void updateGameState(PlayerAccessEvent playerAccessEvent) {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appLifecycle.isInForeground();
        Log.debugf(TAG, "updateGameState playerAccessEvent userSignedIn: %s, appInForeground: %s",
            userSignedIn, appInForeground);
            
        // When signed out, any running game is stopped and the session is renewed. The method
        // returns before the event's player ids are looked at.
        if (!userSignedIn) {
            if (gameInProgress.get()) {
                stopGame("updateGameState:: SignedOut use case");
            }
            sessionCallback.renewSession("profile change");
            return;
        }
        // When signed in and in the foreground, the game starts if it is not already running.
        // netflixUi visibility is not checked here.
        if (appInForeground && !gameInProgress.get()) {
            startGame("updateGameState:: SignedIn use case");
        }
        
        if (playerAccessEvent != null) {
            String previousId = Optional.ofNullable(playerAccessEvent.getPrevious())
                .map(PlayerAccessInfo::getPlayerId)
                .orElse(null);
            String currentId = Optional.ofNullable(playerAccessEvent.getCurrent())
                .map(PlayerAccessInfo::getPlayerId)
                .orElse(null);
                
            // Renews only when both ids are known and differ. A previous id "p1" with a current id
            // "p2" renews the session. A null previous id, or two equal ids, leaves the session
            // alone.
            if (previousId != null && currentId != null && !previousId.equals(currentId)) {
                sessionCallback.renewSession("profile change");
            }
        }
    }

    public final String getSessionId() {
        return sessionCallback.getSessionId();
    }
}
