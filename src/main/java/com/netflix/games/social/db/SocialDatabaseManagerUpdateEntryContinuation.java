/*
 * Resumption state for SocialDatabaseManager.updateEntry; invokeSuspend keeps the value it
 * receives and calls updateEntry again with null and this object.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerUpdateEntryContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object result;

    int label;

    /**
     * The single value updateEntry keeps across a suspension.
     */
    Object saved0;

    /**
     * completion is resumed through ContinuationImpl once updateEntry finishes.
     */
    SocialDatabaseManagerUpdateEntryContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerUpdateEntryContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.updateEntry(null, this);
    }
}
