/*
 * Resumption state for SocialDatabaseManager.updateOnNrtsRelationEvent; invokeSuspend stores the
 * incoming value and re-enters that method with three null arguments and this continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerUpdateOnNrtsRelationEventContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    /**
     * saved0 to saved2 hold three values across suspension points.
     */
    Object saved0;

    Object saved1;

    Object saved2;

    Object result;

    /**
     * State index whose sign bit invokeSuspend sets on each resume.
     */
    int label;

    SocialDatabaseManagerUpdateOnNrtsRelationEventContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerUpdateOnNrtsRelationEventContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.updateOnNrtsRelationEvent(null, null, null, this);
    }
}
