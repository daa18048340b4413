/*
 * Resumption state for SocialDatabaseManager.printDb; invokeSuspend keeps the delivered value in
 * result and re-enters printDb with this object as continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerPrintDbContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    /**
     * Value or failure handed to the last invokeSuspend call.
     */
    Object result;

    /**
     * Suspension point index; its sign bit is set on each resume.
     */
    int label;

    Object saved0;

    SocialDatabaseManagerPrintDbContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerPrintDbContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.printDb(null, this);
    }
}
