/*
 * Resumption state for SocialDatabaseManager.setNotified, re-entered from invokeSuspend with two
 * null arguments and this continuation after the resumed value is stored.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerSetNotifiedContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object result;

    /**
     * State index; after a resume its sign bit is set, so label 3 reads as 0x80000003.
     */
    int label;

    Object saved0;

    Object saved1;

    SocialDatabaseManagerSetNotifiedContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerSetNotifiedContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.setNotified(null, null, this);
    }
}
