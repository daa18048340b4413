// Stand-in for src/main/java/com/netflix/mediaclient/service/GameFeaturesAgent.kt while it waits for the games,
// nfgsdk and social types it builds on (see not-yet-compiling.txt): the member the user agent asks for, the
// auto-handle agent. The platform creates no GameFeaturesAgent yet, so the user agent's lookup finds none.
// Delete this file when the real one comes in (it then hands out its AutoHandleAgent).
package com.netflix.mediaclient.service

class GameFeaturesAgent private constructor() {
    fun getAutoHandleAgent(): Any? = null
}
