/*
 * Static helpers that broadcast login, logout and account-invalid events to a set of status
 * listeners, each by posting one task to the given Handler.
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import java.util.Set;

final class UserStatusNotifier {

    static void notifyLogout(final Handler eventHandler, final Set<UserStatusListener> userStatusListeners, final UserAgent.LogoutReason logoutReason) {
        // Listeners are iterated when the task runs on the handler's thread, not at call time, so
        // set changes made before then are seen.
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

    static void notifyAccountInvalid(final Handler eventHandler, final Set<UserStatusListener> userStatusListeners) {
        eventHandler.post(() -> {
            for (UserStatusListener listener : userStatusListeners) {
                listener.onAccountInvalid();
            }
        });
    }
}
