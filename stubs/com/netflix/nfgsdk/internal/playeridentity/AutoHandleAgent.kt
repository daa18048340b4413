// Stand-in for src/main/java/com/netflix/nfgsdk/internal/playeridentity/AutoHandleAgent.kt while it waits for
// AutoHandleRequest: the call form the user agent uses (a suggested handle for a new profile). No agent implements
// it until the real one and GameFeaturesAgent come in. Delete this file then.
package com.netflix.nfgsdk.internal.playeridentity

interface AutoHandleAgent {
    fun suggestHandle(): Suggestion?

    interface Suggestion {
        fun suggestedHandle(): String?
    }
}
