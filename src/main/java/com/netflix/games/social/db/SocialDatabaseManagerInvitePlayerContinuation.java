/*
 * Resumption state for SocialDatabaseManager.invitePlayer: invokeSuspend stores the incoming value
 * and calls invitePlayer again, passing null and this object.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerInvitePlayerContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object saved0;

    Object saved1;

    Object result;

    int label;

    /**
     * The completion given to ContinuationImpl is the caller's continuation, which gets resumed
     * once invitePlayer finishes.
     */
    SocialDatabaseManagerInvitePlayerContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerInvitePlayerContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.invitePlayer(null, this);
    }
}
