/*
 * Publishes the event on the view model's event flow, suspending until the emit returns.
 */
package com.netflix.mediaclient.ui.auth

internal suspend fun SdkAuthViewModel.navigateEmit(event: SdkAuthViewModel.Event) {
    eventFlow.emit(event)
}
