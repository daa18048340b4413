/*
 * Resumption state for SocialDatabaseManager.rejectPlayerInvite; each invokeSuspend call saves the
 * incoming value and re-enters rejectPlayerInvite with a null argument and this object.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerRejectPlayerInviteContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    /**
     * saved0 to saved2 keep three values across suspension points of rejectPlayerInvite.
     */
    Object saved0;

    Object saved1;

    Object saved2;

    Object result;

    /**
     * Current state index, with its sign bit flagged on each resume.
     */
    int label;

    SocialDatabaseManagerRejectPlayerInviteContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerRejectPlayerInviteContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.rejectPlayerInvite(null, this);
    }
}
