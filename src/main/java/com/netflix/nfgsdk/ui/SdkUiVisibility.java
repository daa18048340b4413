package com.netflix.nfgsdk.ui;

/**
 * Whether one of the SDK's own screens is showing, and listeners told when the SDK UI shows and hides.
 */
public interface SdkUiVisibility {

    void addSdkUiListener(SdkUiListener listener);

    boolean isSdkUiVisible();

    /** Told when the SDK UI goes from hidden to visible and back. */
    interface SdkUiListener {
        void onSdkUiVisible();

        void onSdkUiHidden();
    }
}
