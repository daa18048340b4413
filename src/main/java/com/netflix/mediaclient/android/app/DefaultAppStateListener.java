/*
 * Implements both app-state callbacks as empty methods, so a subclass can override only the one it
 * needs.
 */
package com.netflix.mediaclient.android.app;

public class DefaultAppStateListener implements AppVisibility.AppStateListener {
    @Override
    public void onAppForeground(AppVisibility appVisibility) {

    }

    @Override
    public void onAppBackground(AppVisibility appVisibility) {

    }
}
