/*
 * Supplies an Android Handler that callers can post work to.
 */
package com.netflix.nfgsdk.internal.qoe.impl.perf;

import android.os.Handler;

public interface HandlerProvider {
    Handler getHandler();
}
