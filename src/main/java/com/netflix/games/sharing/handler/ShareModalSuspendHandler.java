package com.netflix.games.sharing.handler;

import com.netflix.games.sharing.ShareModalConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending handler that receives a share modal config.
 */
public interface ShareModalSuspendHandler {
    /**
     * Suspends, then resumes through callback once the config has been handled.
     */
    public Object submit(ShareModalConfig config, Continuation<? super Unit> callback);
}
