/*
 * Suspending emitter whose emitted values are observed through the shared flow returned by flow().
 */
package com.netflix.depp.impl.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface MetricsFlow extends com.netflix.depp.impl.a.ValueChannel {

    public Object emit(Object value, Continuation<? super Unit> continuation);

    public SharedFlow<Object> flow();
}
