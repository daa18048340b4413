package com.netflix.nfgsdk.internal.sdknotification.manager

import com.netflix.nfgsdk.internal.sdknotification.agent.SdkNotificationAgent

/** The in-game notification agent under the name the game features agent creates it by. */
internal typealias SdkNotificationManager = SdkNotificationAgent
