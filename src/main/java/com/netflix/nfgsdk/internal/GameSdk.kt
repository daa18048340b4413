package com.netflix.nfgsdk.internal

/** The assembled game SDK a [GameSdkFactory] returns. */
interface GameSdk
