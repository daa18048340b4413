// Stand-in for the game's Google Play Billing wrapper (not available): only the listener through
// which it reports billing responses. No purchase is ever made, so no response ever comes.
package jp.evvonix.android;

public class GoogleBillingActivity {
    public interface GoogleBillingActivityListener {
        void onBillingResponseMessage(String message);
    }
}
