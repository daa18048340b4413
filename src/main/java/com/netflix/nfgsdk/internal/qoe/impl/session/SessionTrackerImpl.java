/*
 * Forwards navigation session calls to the shared Logger and ExtLogger singletons. Each method
 * first checks Logger.INSTANCE.isDisabled() and does nothing when logging is off. Debug lines are
 * built only when LogSwitch is enabled. Navigation-level sessions are tracked by the id that
 * startNavigationLevel returns, which must be passed back to stop or cancel. The Navigate action
 * is not tracked by id: it is started as a session and ended by its exclusive name.
 */
package com.netflix.nfgsdk.internal.qoe.impl.session;

import com.netflix.cl.ExtLogger;
import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.action.Navigate;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.LogTagHolder;
import com.netflix.mediaclient.util.LogSwitch;

public final class SessionTrackerImpl implements SessionTracker {
    @Override
    public final void cancelNavigationLevel(Long sessionId) {
        // When the logger is disabled, the cancel is dropped entirely, including the debug line.
        if (!Logger.INSTANCE.isDisabled()) {
            if (LogSwitch.isEnabled()) {
                LogTagHolder tagHolder = (LogTagHolder) SessionLog.LOGGER;
                String message = "cancelNavigationLevelSession sessionId: " + sessionId + " :";
                String text = message == null ? "null" : message;
                Log.debug(tagHolder.getLogTag(), text);
            }
            // Cancels the session instead of ending it, unlike stopNavigationLevel, which calls
            // endSession for the same kind of id.
            Logger.INSTANCE.cancelSession(sessionId);
        }
    }

    @Override
    public final long startNavigationLevel(AppView appView, TrackingInfo trackingInfo) {
        boolean disabled = Logger.INSTANCE.isDisabled();
        // -1 is the "no session" result. Callers get it when logging is disabled, appView is null
        // or the logger returns no id.
        long longValue = -1L;
        if (!disabled && appView != null) {
            Number startSession = Logger.INSTANCE.startSession((Session) new NavigationLevel(appView, trackingInfo));
            if (startSession != null) {
                // A null id from startSession leaves -1, which is still logged and returned.
                longValue = startSession.longValue();
            }
            if (LogSwitch.isEnabled()) {
                LogTagHolder tagHolder = (LogTagHolder) SessionLog.LOGGER;
                String message = "startNavigationLevelSession appView: " + appView + " sessionId: " + longValue
                        + " trackingInfo: " + trackingInfo;
                String text = message == null ? "null" : message;
                Log.debug(tagHolder.getLogTag(), text);
            }
            return longValue;
        }
        // Only a null appView is warned about. A disabled logger returns -1 silently.
        if (appView == null) {
            Log.warn(((LogTagHolder) SessionLog.LOGGER).getLogTag(), "appView is null");
        }
        return -1L;
    }

    @Override
    public final Session getExclusiveSession(String name) {
        // Returns null while logging is disabled, so callers must handle null even for a name that
        // would otherwise exist.
        if (Logger.INSTANCE.isDisabled()) {
            return null;
        }
        return Logger.INSTANCE.getExclusiveSession(name);
    }

    @Override
    public final void stopNavigate() {
        if (!Logger.INSTANCE.isDisabled()) {
            if (LogSwitch.isEnabled()) {
                // The exclusive Navigate session is fetched only to describe it in the debug line.
                // Each field falls back to null when none is open.
                Navigate navigate = (Navigate) Logger.INSTANCE.getExclusiveSession("Navigate");
                LogTagHolder tagHolder = (LogTagHolder) SessionLog.LOGGER;
                AppView view = navigate != null ? navigate.getView() : null;
                AppView parentView = navigate != null ? navigate.getParentView() : null;
                CommandValue command = navigate != null ? navigate.getCommand() : null;
                String message = "stopNavigateAction view=" + view + " parentView=" + parentView + " command=" + command;
                String text = message == null ? "null" : message;
                Log.debug(tagHolder.getLogTag(), text);
            }
            // Ends the action by the name "Navigate", the same name used for the lookup above,
            // since startNavigate keeps no id.
            ExtLogger.INSTANCE.endExclusiveAction("Navigate");
        }
    }

    @Override
    public final void startNavigate(AppView appView, CommandValue commandValue, TrackingInfo trackingInfo) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (LogSwitch.isEnabled()) {
                LogTagHolder tagHolder = (LogTagHolder) SessionLog.LOGGER;
                String str = commandValue != null ? commandValue.name() : null;
                String message = "startNavigateAction button=" + appView + " command=" + str;
                String text = message == null ? "null" : message;
                Log.debug(tagHolder.getLogTag(), text);
            }
            // Parent view is passed as null, and the id returned by startSession is dropped, so
            // stopNavigate can only end this action by name.
            Logger.INSTANCE.startSession((Session) new Navigate(appView, null, commandValue, trackingInfo));
        }
    }

    @Override
    public final void stopNavigationLevel(Long sessionId) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (LogSwitch.isEnabled()) {
                LogTagHolder tagHolder = (LogTagHolder) SessionLog.LOGGER;
                String message = "stopNavigationLevelSession sessionId: " + sessionId + " :";
                String text = message == null ? "null" : message;
                Log.debug(tagHolder.getLogTag(), text);
            }
            // Ends, rather than cancels, the session with the id that startNavigationLevel
            // returned.
            Logger.INSTANCE.endSession(sessionId);
        }
    }
}
