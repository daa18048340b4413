/*
 * Holds the suspended state of SocialDatabaseManager.getUnacknowledgedNotifications: invokeSuspend
 * records the resumed value and calls that method again with this object as its continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerGetUnacknowledgedNotificationsContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    /**
     * State index between suspensions; invokeSuspend ORs in the sign bit, so index 1 becomes
     * 0x80000001 with the low bits intact.
     */
    int label;

    Object saved0;

    Object result;

    SocialDatabaseManagerGetUnacknowledgedNotificationsContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerGetUnacknowledgedNotificationsContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.getUnacknowledgedNotifications(null, this);
    }
}
