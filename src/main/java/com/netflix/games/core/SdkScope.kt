package com.netflix.games.core

/** The SDK's long-lived coroutine scope, under the name the cloud-save queue takes it by. */
typealias SdkScope = kotlinx.coroutines.CoroutineScope
