/*
 * Builds the device's ESN metrics object. The constructor reflectively gets a ClientAppIdProvider
 * for the application context, turns its app id into bytes, and wraps them with both collectors in
 * a DefaultEsnMetrics. getEsnMetrics initialises that object with the stored context, logs its ESN
 * with the package name and returns it. Any construction failure is rethrown unchecked.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.reflect.MethodCache;
import com.netflix.mediaclient.service.deviceauth.b.StatefulSystemMetricsCollector;
import com.netflix.mediaclient.util.CompositeMetricsCollector;
import com.netflix.msl.c.ClientAppIdProvider;

import java.lang.reflect.Method;

public final class CompositeMetrics {
  private Context context;
  
  private BaseEsnMetrics getEsn;
  
  public CompositeMetrics(Context context, CompositeMetricsCollector collector, StatefulSystemMetricsCollector statefulCollector) throws IllegalStateException {
    try {
      this.context = context;
      Context applicationContext = context.getApplicationContext();
      ClientAppIdProvider metric;
      try {
        Object[] args = new Object[] { applicationContext };
        // Use the cached static factory, resolving it reflectively on first use
        Object cached = MethodCache.getCached(1371972658);
        // Calls the static factory with a null receiver, using MethodCache.resolve when the cache
        // returns nothing.
        metric = (ClientAppIdProvider)((Method)(cached == null
            ? MethodCache.resolve((char)(15593 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
            67 - TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 50, 785724282, false,
            "putMetric", new Class[] { Context.class }) : cached)).invoke(null, args);
      } catch (Throwable throwable) {
        // Unwraps reflection wrappers such as InvocationTargetException so that the factory's own
        // exception is thrown instead.
        Throwable cause = throwable.getCause();
        if (cause != null)
          throw cause; 
        throw throwable;
      } 
      // getBytes uses the platform default charset.
      byte[] bytes = metric.getAppId().getBytes();
      DefaultEsnMetrics metrics = new DefaultEsnMetrics(bytes, collector, statefulCollector);
      this.getEsn = metrics;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  public final EsnMetrics getEsnMetrics() {
    // init runs on each call, before the ESN is read for logging.
    this.getEsn.init(this.context);
    Log.printf("nf_esn", "%s ESN: %s", this.context.getPackageName(), this.getEsn.getEsn());
    return this.getEsn;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
