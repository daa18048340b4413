package com.netflix.mediaclient.service.user;

import android.os.Handler;

import java.util.Set;

final class UserStatusNotifier {

    /**
     * Listeners run on the handler's thread, not the caller's, and the set is read when the posted
     * task runs.
     */
    static void notifyLogout(final Handler eventHandler, final Set<UserStatusListener> userStatusListeners, final UserAgent.LogoutReason logoutReason) {
        eventHandler.post(() -> {
            for (UserStatusListener listener : userStatusListeners) {
                listener.onLogout(logoutReason);
            }
        });
    }

    static void notifyLogin(final Handler eventHandler, final Set<UserStatusListener> userStatusListeners) {
        eventHandler.post(() -> {
            for (UserStatusListener listener : userStatusListeners) {
                listener.onLogin();
            }
        });
    }

    /** Every listener is told the change is starting before any is told it ended (and, if so, that the profile is ready). */
    static void notifyProfileChange(final Handler eventHandler, final Set<UserStatusListener> userStatusListeners, final boolean success,
                                    final boolean profileReadyToUse) {
        eventHandler.post(() -> {
            for (UserStatusListener listener : userStatusListeners) {
                listener.onProfileChangeStarting(success);
            }
            for (UserStatusListener listener : userStatusListeners) {
                listener.onProfileChange(success);
                if (success && profileReadyToUse) {
                    listener.onCurrentProfileReadyToUse();
                }
            }
        });
    }

    static void notifyAccountInvalid(final Handler eventHandler, final Set<UserStatusListener> userStatusListeners) {
        eventHandler.post(() -> {
            for (UserStatusListener listener : userStatusListeners) {
                listener.onAccountInvalid();
            }
        });
    }
}
