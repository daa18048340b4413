/*
 * Suspending check on a lazy list's state; returns a Boolean result or the coroutine suspension
 * marker.
 */
package com.netflix.depp.impl.events;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

public interface MetricsCheck {
	public Object check(LazyListState listState, Object operation, Continuation<? super Boolean> continuation);
}
