/*
 * Resumption state for SocialDatabaseManager.reportPlayer; invokeSuspend stores the delivered
 * value in result and re-enters reportPlayer with a null argument and this object.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerReportPlayerContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    /**
     * Value or failure from the latest resume.
     */
    Object result;

    int label;

    /**
     * saved0 and saved1 carry two values across a suspension of reportPlayer.
     */
    Object saved0;

    Object saved1;

    SocialDatabaseManagerReportPlayerContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerReportPlayerContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.reportPlayer(null, this);
    }
}
