/*
 * Resumes the token request suspended in FirebaseServiceImpl.getToken once the Firebase task
 * finishes. Success becomes the token string, and failure becomes a get-token error carrying the
 * task's exception, which may be null.
 */
package com.netflix.fcm

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.netflix.games.internal.SdkResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Generic over the task result type, but the success path casts the result to String.
 */
internal class TokenCompleteListener<TResult>(
    private val continuation: CancellableContinuation<SdkResult<String>>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            if (task.exception == null) {
                Log.w(TAG, "Fetching FCM registration token failed")
            } else {
                Log.i(TAG, task.exception!!, "Fetching FCM registration token failed")
            }

            continuation.resume(SdkResult.failure(StatusCode.NOTIFICATION_FIREBASE_GET_TOKEN_ERROR, null, task.exception))
            // Returning here keeps the continuation from being resumed twice, which would throw.
            return
        }

        // The cast throws ClassCastException if the task's result is not a String.
        val token = task.result as String
        Log.i(TAG, "token=$token")
        continuation.resume(SdkResult.success(token))
    }

    companion object {
        private const val TAG = "nf_FirebaseServiceImpl"
    }
}
