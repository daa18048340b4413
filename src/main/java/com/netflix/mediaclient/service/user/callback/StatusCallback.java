/*
 * Callback that receives the Status an operation reports as its result.
 */
package com.netflix.mediaclient.service.user.callback;

import com.netflix.mediaclient.android.app.Status;

public interface StatusCallback {
   void onResult(Status status);
}
