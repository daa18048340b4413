/*
 * Carries state for SocialDatabaseManager.insertServerList across suspensions; each resume stores
 * its value in result and re-enters insertServerList with null arguments and this continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerInsertServerListContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object result;

    int label;

    /**
     * saved0 through saved2 keep values that must outlive a suspension, since the re-entered call
     * receives only nulls for its arguments.
     */
    Object saved0;

    Object saved1;

    Object saved2;

    SocialDatabaseManagerInsertServerListContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerInsertServerListContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.insertServerList(null, null, null, this);
    }
}
