/*
 * Resumption state for SocialDatabaseManager.updateOnNrtsPresenceEvent, which takes five ordinary
 * arguments including one long; invokeSuspend re-enters it with nulls, 0L and this continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerUpdateOnNrtsPresenceEventContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    /**
     * A long kept in its own primitive field across suspensions, beside the four Object slots
     * saved0 to saved3.
     */
    long savedLong0;

    Object saved0;

    Object saved1;

    Object saved2;

    Object saved3;

    Object result;

    int label;

    SocialDatabaseManagerUpdateOnNrtsPresenceEventContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerUpdateOnNrtsPresenceEventContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.updateOnNrtsPresenceEvent(null, null, null, 0L, null, this);
    }
}
