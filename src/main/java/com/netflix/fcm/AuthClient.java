/*
 * Signs a user in with given credentials or out, reports sign-in state, and suspends to fetch a
 * token task.
 */
package com.netflix.fcm;

import android.content.Context;

import com.netflix.games.internal.Task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthClient {
	public Task<Unit> signOut(Context context);

	public boolean isSignedIn();

	public Task<Unit> signIn(Context context, FirebaseCredentials credentials);

	public Object getToken(Continuation<? super Task<String>> continuation);
}
