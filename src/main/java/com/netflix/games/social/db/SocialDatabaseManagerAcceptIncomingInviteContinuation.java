/*
 * Holds the suspended state of the manager's acceptIncomingInvite: two saved values, the last
 * result and the resume point in label. Resuming stores the result and calls acceptIncomingInvite
 * again with this continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerAcceptIncomingInviteContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object saved0;

    Object saved1;

    Object result;

    /**
     * Resume point; invokeSuspend sets its sign bit.
     */
    int label;

    SocialDatabaseManagerAcceptIncomingInviteContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerAcceptIncomingInviteContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.acceptIncomingInvite(null, this);
    }
}
