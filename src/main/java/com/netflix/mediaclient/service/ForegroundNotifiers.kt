package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.AppForegroundNotifier

/** The app-foreground notifier registered with the platform's services. */
fun ServiceLocator.getForegroundNotifier(): AppForegroundNotifier =
    getService(AppForegroundNotifier::class.java) ?: error("AppForegroundNotifier wasn't registered.")
