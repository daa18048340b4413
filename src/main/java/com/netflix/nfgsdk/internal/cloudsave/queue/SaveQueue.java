/*
 * Accepts a message string for a user id as a suspend call that completes with Unit.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SaveQueue {
    Object enqueue(String userId, String msg, Continuation<? super Unit> continuation);
}
