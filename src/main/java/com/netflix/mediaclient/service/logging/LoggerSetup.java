/*
 * Starts the client logger with a fresh GameAppPlatform and attaches descriptive contexts such as
 * device, OS version, time zone, screen size, app and SDK versions, engagement state, WebView
 * package and ESN. start hands the new platform to Logger.INSTANCE before calling addContexts,
 * then installs LoggerHooks and registers error-logging enablement, returning the platform to the
 * caller. addContexts skips the screen, WebView and ESN contexts when their source values are
 * unavailable, so the set of contexts varies by device and by whether an ESN has been saved.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Device;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.OsVersion;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.mobile.AndroidWebViewPackageInfo;
import com.netflix.cl.model.context.game.mobile.GameAppVersion;
import com.netflix.cl.model.context.game.mobile.GameSdkVersion;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.AppVersionUtils;
import com.netflix.mediaclient.util.DisplayUtils;
import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.mediaclient.util.StringUtils;

import java.util.Date;

public final class LoggerSetup {
    /**
     * Starts the logger with a new platform implementation and registers the default contexts.
     */
    public static synchronized GameAppPlatform start(Context context) {
        Log.debug("nf_log_cl", "Set platform implementation to logger...");
        // A new platform is built on every call; the synchronized class lock keeps two concurrent
        // calls from interleaving logger start and context registration.
        GameAppPlatform loggingSession = new GameAppPlatform();
        Logger.INSTANCE.start(loggingSession);

        addContexts(context);
        LoggerHooks.install(context);
        // GLE as SdkInitializer registers it: errors go to client logging once an ESN is stored.
        ErrorLoggingRegistry.register(com.netflix.mediaclient.util.ErrorLogHolder.get(), new com.netflix.mediaclient.service.logging.error.ErrorLoggingEnablementImpl(context.getApplicationContext(), null));
        return loggingSession;
    }

    public static void addContexts(Context context) {
        Logger.INSTANCE.addContext(new Device(com.netflix.mediaclient.service.deviceauth.esn.EsnProvider.getDeviceModel()));
        Logger.INSTANCE.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
        // getOffset returns milliseconds from UTC for the current instant, including any daylight
        // saving then in effect; for example, UTC+1 with no DST gives 3600000.
        Logger.INSTANCE.addContext(new com.netflix.cl.model.context.TimeZone(java.util.TimeZone.getDefault().getOffset(new Date().getTime())));

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(context);
        // DisplayUtils may return null, in which case no screen resolution context is added.
        if (metrics != null) {
            Logger.INSTANCE.addContext(new ScreenResolution(metrics.widthPixels, metrics.heightPixels));
        }

        Logger.INSTANCE.addContext(new GameAppVersion(
                AppVersionUtils.getVersionName(context),
                AppVersionUtils.getVersionCode(context)));

        // The SDK version is a fixed string rather than a value read from the installed package.
        Logger.INSTANCE.addContext(new GameSdkVersion("1.10.2"));

        Logger.INSTANCE.addContext(new EngagementState(EngagementType.active));

        // Any exception while reading the WebView package becomes an ExceptionOccurred event
        // instead of escaping, so the ESN context below is still added.
        try {
            PackageInfo packageInfo = WebView.getCurrentWebViewPackage();
            if (packageInfo != null) {
                String packageName = packageInfo.packageName;
                String versionName = packageInfo.versionName;
                Log.debug("nf_log_cl", "WebView package name: " + packageName + ", version: " + versionName);
                // A package with a missing name or version adds no context.
                if (packageName != null && versionName != null) {
                    Logger.INSTANCE.addContext(new AndroidWebViewPackageInfo(packageName, versionName));
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logEvent(new ExceptionOccurred(false, e.getMessage()));
        }

        // With no stored or an empty ESN, no Esn context is added, so contexts registered before
        // the ESN is saved lack it.
        final String esn = PreferenceUtils.getString(context, "nf_drm_esn", null);
        if (StringUtils.isNotEmpty(esn)) {
            Logger.INSTANCE.addContext(new Esn(esn));
        }
    }
}
