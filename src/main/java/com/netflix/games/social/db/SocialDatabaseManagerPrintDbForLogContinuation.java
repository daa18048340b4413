/*
 * Resumption state for SocialDatabaseManager.printDbForLog, whose two ordinary arguments are
 * passed as null when invokeSuspend re-enters it with this continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerPrintDbForLogContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object result;

    /**
     * saved0 and saved1 hold values kept across a suspension of printDbForLog.
     */
    Object saved0;

    Object saved1;

    int label;

    /**
     * completion is the caller's continuation, handed to ContinuationImpl to be resumed when
     * printDbForLog finishes.
     */
    SocialDatabaseManagerPrintDbForLogContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerPrintDbForLogContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.printDbForLog(null, null, this);
    }
}
