/*
 * Resumption state for SocialDatabaseManager.removeFriendship: invokeSuspend records the result it
 * is given and calls removeFriendship again with null and this continuation.
 */
package com.netflix.games.social.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SocialDatabaseManagerRemoveFriendshipContinuation extends ContinuationImpl {

    final SocialDatabaseManager manager;

    Object result;

    /**
     * Index of the suspension point; ORing Integer.MIN_VALUE turns 0 into -2147483648 while
     * keeping the low bits at 0.
     */
    int label;

    Object saved0;

    Object saved1;

    SocialDatabaseManagerRemoveFriendshipContinuation(SocialDatabaseManager manager,
            Continuation<? super SocialDatabaseManagerRemoveFriendshipContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return manager.removeFriendship(null, this);
    }
}
