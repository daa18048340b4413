/*
 * Sends the logging library's local messages to the app's Log class with an empty tag. Debug
 * output is turned on only when BuildUtils reports a debug build. Each overload forwards its
 * message and varargs unchanged.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.BuildUtils;

class LocalLoggerImpl implements Platform.LocalLogger {
    final GameAppPlatform platform;

    LocalLoggerImpl(GameAppPlatform gameAppPlatform) {
        this.platform = gameAppPlatform;
    }

    @Override // com.netflix.cl.Platform.LocalLogger
    public void debug(String str) {
        Log.debug("", str);
    }

    @Override // com.netflix.cl.Platform.LocalLogger
    public void error(String str) {
        Log.debugf("", str);
    }

    @Override // com.netflix.cl.Platform.LocalLogger
    public boolean isDebug() {
        // This value is read again on every call rather than cached.
        return BuildUtils.isDebugBuild();
    }

    @Override // com.netflix.cl.Platform.LocalLogger
    public void debug(String str, Object... objArr) {
        Log.debugf("", str, objArr);
    }

    @Override // com.netflix.cl.Platform.LocalLogger
    public void error(String str, Object... objArr) {
        Log.errorf("", str, objArr);
    }
}
