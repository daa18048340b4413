/*
 * Runs the agent's update from an extension function and adds no logic of its own.
 */
package com.netflix.games.social.ui.agent

internal fun SocialUiAgentImpl.runUpdate() {
    update()
}
