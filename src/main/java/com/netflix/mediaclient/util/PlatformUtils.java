package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.netflix.mediaclient.Log;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class PlatformUtils {

    // Tri-state: -1 = not computed, 0 = false, 1 = true
    private static int largeScreenCache = -1;
    /**
     * Shared by computeLargeScreen and isAmazonDesk(Context), so whichever runs first fills it for
     * both.
     */
    private static int amazonDeskCache = -1;

    // Total memory in bytes; -1 until first read
    private static AtomicLong cachedTotalMem = new AtomicLong(-1L);

    /**
     * True only when the current UI mode type is television.
     */
    public static boolean isTelevision(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * Computed on the first call and then reused; later mode or display changes are not seen.
     */
    public static boolean isLargeScreen(Context context) {
        if (largeScreenCache < 0) {
            largeScreenCache = computeLargeScreen(context) ? 1 : 0;
        }
        return largeScreenCache == 1;
    }

    private static boolean computeLargeScreen(Context context) {
        // ChromeOS (ARC) devices always count as large screen
        PackageManager pm = context.getPackageManager();
        if (pm != null && pm.hasSystemFeature("org.chromium.arc")) {
            return true;
        }

        if (isTelevision(context)) {
            return true;
        }

        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        // With no default display, the device is counted as large screen; hasNoDefaultDisplay(Context)
        // tests the same condition.
        if (display == null) {
            return true;
        }

        // The desk check runs only after the ARC, television and display checks have not already
        // returned true.
        if (amazonDeskCache < 0) {
            amazonDeskCache = computeAmazonDesk(context) ? 1 : 0;
        }
        if (amazonDeskCache == 1) { // desk oriented
            return true;
        }

        // Large screen: the smaller dimension is at least 600dp
        boolean retVal = false;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display windowDisplay = wm.getDefaultDisplay();
            if (windowDisplay != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                // Real metrics include system decoration areas, so the size is the full panel
                // rather than the app window.
                windowDisplay.getRealMetrics(metrics);
                final float pxWidth = metrics.widthPixels;
                final float pxHeight = metrics.heightPixels;
                // For example, 1080x1920 px at density 2.625 gives about 411x731 dp, smallest 411,
                // not large; 1600x2560 at 2.0 gives 800 dp, large.
                final float widthInDp = pxWidth / metrics.density;
                final float heightInDp = pxHeight / metrics.density;
                final float smallestDp = Math.min(widthInDp, heightInDp);
                if (600.0F <= smallestDp) {
                    retVal = true;
                }
            }
        }
        return retVal;
    }

    /**
     * Returns the {@link ImageResolutionClass} for the current platform. This is determined by the
     * density of the display.
     *
     * @param context a context.
     * @return {@link ImageResolutionClass#MEDIUM} or {@link ImageResolutionClass#HIGH}
     */
    public static ImageResolutionClass getImageResolutionClass(Context context) {
        // DENSITY_HIGH is 240: 240 dpi or less maps to MEDIUM, and 320 maps to HIGH. LOW is never
        // returned here.
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        ImageResolutionClass val = dpi <= DisplayMetrics.DENSITY_HIGH ? ImageResolutionClass.MEDIUM : ImageResolutionClass.HIGH;
        Log.d("platformUtils", "computeImageResolutionClass() [%s] dpi: %s", val, Integer.valueOf(dpi));
        return val;
    }

    /** The image resolution class ({@link #getImageResolutionClass(Context)}) under the name the discovery UI agent asks for it by. */
    public static ImageResolutionClass getLogger(Context context) {
        return getImageResolutionClass(context);
    }

    public static boolean isAmazonManufacturer() {
        // Case-insensitive substring match. Locale.US keeps lowercasing independent of the device
        // language.
        return Build.MANUFACTURER.toLowerCase(Locale.US).contains("amazon");
    }

    public static boolean isAmazonDesk(Context context) {
        if (amazonDeskCache < 0) {
            amazonDeskCache = computeAmazonDesk(context) ? 1 : 0;
        }
        return amazonDeskCache == 1;
    }

    /**
     * Unlike isAmazonManufacturer(), this requires the exact, case-sensitive manufacturer "Amazon", a listed
     * model, and desk mode together.
     */
    private static boolean computeAmazonDesk(Context context) {
        // Only known Amazon models in desk mode count
        return "Amazon".equals(Build.MANUFACTURER) && hasAmazonModel() && isDeskMode(context);
    }

    private static boolean isDeskMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager == null) {
            return false;
        }
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_DESK;
    }

    public static boolean putMetric() {
        return true;
    }

    private static boolean hasAmazonModel() {
        return isKnownAmazonModel();
    }

    /**
     * Same ARC test as computeLargeScreen, but evaluated on every call with no cache.
     */
    public static boolean isArcDevice(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm != null && pm.hasSystemFeature("org.chromium.arc");
    }

    private static boolean isKnownAmazonModel() {
        if (Build.MODEL == null) {
            return false;
        }

        String model = Build.MODEL;
        // Exact, case-sensitive model comparison.
        return model.equals("AEOCH") || model.equals("AEOCW") || model.equals("AEOBP")
                || model.equals("AEOKN") || model.equals("AEOTA");
    }

    public static boolean hasNoDefaultDisplay(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY) == null;
    }

    /**
     * Read once and kept. Two threads that both see -1 may each query, but both store the same
     * total.
     */
    public static long getTotalMemoryMb(Context context) {
        if (cachedTotalMem.get() == -1) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            cachedTotalMem.set(memoryInfo.totalMem);
        }
        // Integer division truncates to whole MiB: 3,000,000,000 bytes gives 2861.
        return cachedTotalMem.get() / (1024L * 1024L);
    }
}
