/*
 * Fans player-access, player-transfer and Netflix UI visibility events out to a set of
 * EventHandlers. The constructor registers the manager on the GameAppContext and subscribes to
 * UiVisibilityManager. A shown event opens a Logger navigation session kept in session, and a hide
 * closes it. The dispatch methods assert that they run on the main thread.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.games.player.access.EventHandler;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerTransferInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dispatches player and UI visibility events to the registered handlers.
 */
public final class EventManager implements EventRegistry {
    private static final String TAG = "nf_eventMgr";
    /**
     * This is a ConcurrentHashMap key set, so iteration is weakly consistent and adding or
     * removing a handler during dispatch does not throw. A handler added twice is stored once.
     */
    private final Set<EventHandler> handlers = ConcurrentHashMap.newKeySet();

    /**
     * Holds the id of the open navigation session, or null when none is open. It is set on a shown
     * event and cleared in onUiHidden.
     */
    private Long session = null;
    /**
     * Field initializers run before the constructor body in Java, so uiVisibilityListener is
     * already assigned when it is registered, even though it is declared below.
     */
    public EventManager(GameAppContext context) {
        context.setEventManager(this);
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(uiVisibilityListener);
    }

    private final UiVisibilityManager.UiVisibilityListener uiVisibilityListener = isShown -> {
        Log.debug(TAG, "onNetflixUiVisibilityChange %b", isShown);
        if (isShown) {
            ThreadUtils.assertMainThread();
            Log.verbose(TAG, "sending onNetflixUiShown.");
            // The session is opened before any handler is notified, so handler work happens inside
            // the ngdpUi navigation level.
            session = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));
            for(EventHandler handler : handlers) {
                handler.onNetflixUiShown();
            }
        } else {
            onUiHidden();
        }
    };

    @Override
    public void removeEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * The session is ended only if one is open, so repeated hides do not end it twice. Handlers
     * are still notified on every call.
     */
    public void onUiHidden() {
        ThreadUtils.assertMainThread();
        Log.verbose(TAG, "sending onNetflixUiHidden.");
        if (session != null) {
            Logger.INSTANCE.endSession(session);
            session = null;
        }

        for (EventHandler handler : handlers) {
            handler.onNetflixUiHidden();
        }
    }

    @Override
    public void addEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public void dispatchPlayerTransfer(PlayerTransferInfo playerTransferInfo) {
        ThreadUtils.assertMainThread();
        Log.info(TAG, "sending onPlayerTransfer. guestId: %s, playerId: %s, choice: %s",
                playerTransferInfo.getGuestPlayerId(),
                playerTransferInfo.getMemberPlayerId(),
                playerTransferInfo.getTransferFromGuest());
        for (EventHandler handler : handlers) {
            handler.onPlayerTransfer(playerTransferInfo);
        }
    }

    public void dispatchPlayerAccess(PlayerAccessEvent playerAccessEvent) {
        ThreadUtils.assertMainThread();
        Log.info(TAG, "sending onUserStateChange. %s", playerAccessEvent.eventType());

        // Either player id is null when the event lacks that player. The PlayerStateEvent is
        // logged before the handlers are notified.
        String sessionId = NetflixPlatformProvider.INSTANCE.getGamePlaySessionId();
        String currentPlayerId = playerAccessEvent.getCurrent() != null ?
            playerAccessEvent.getCurrent().getPlayerId() : null;
        String previousPlayerId = playerAccessEvent.getPrevious() != null ?
            playerAccessEvent.getPrevious().getPlayerId() : null;

        Logger.INSTANCE.logEvent(new PlayerStateEvent(currentPlayerId, previousPlayerId, sessionId, null, null));

        for (EventHandler handler : handlers) {
            handler.onPlayerAccessChanged(playerAccessEvent);
        }
    }
}
