package com.netflix.mediaclient.android.app;

/**
 * Adapter for [AppStateListener].
 */
public class AppStateAdapter implements AppVisibility.AppStateListener {
    /**
     * {@inheritDoc}
     */
    @Override
    public void onAppBackground(AppVisibility appVisibility) { }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAppForeground(AppVisibility appVisibility) { }
}
