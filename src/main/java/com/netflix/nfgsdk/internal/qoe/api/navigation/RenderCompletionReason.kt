package com.netflix.nfgsdk.internal.qoe.api.navigation

/** How a render-navigation-level session ended. */
enum class RenderCompletionReason {
    Success,
    Canceled,
    Failed,
}
