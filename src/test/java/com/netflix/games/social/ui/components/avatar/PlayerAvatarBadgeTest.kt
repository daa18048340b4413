/*
 * Renders three avatar badges in a row and counts the presence-dot nodes by content description,
 * which the assertions expect to equal the status enum's name. Only the connected, available
 * player should get a dot. The away friend and the available but suggested player get none.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.PlayerStatus
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A player's avatar badge: the presence dot shows only for a friend who is online. */
@RunWith(RobolectricTestRunner::class)
class PlayerAvatarBadgeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun onlyAnOnlineFriendGetsThePresenceDot() {
        rule.setContent {
            Row {
                // A connected friend who is available, the only badge that should carry a dot.
                PlayerAvatarBadge(SocialPlayer("F1", "alice", status = PlayerStatus.Available, socialRelationship = SocialRelationship.CONNECTED))
                // A connected friend who is away, drawn at the big size, so the Away count shows
                // that size does not bring the dot back.
                PlayerAvatarBadge(SocialPlayer("F2", "bob", status = PlayerStatus.Away, socialRelationship = SocialRelationship.CONNECTED), size = PlayerAvatarSize.Big)
                // Available but only suggested, so this badge must not add a dot. This keeps the
                // Available count at one rather than two.
                PlayerAvatarBadge(SocialPlayer("S1", "carol", status = PlayerStatus.Available, socialRelationship = SocialRelationship.SUGGESTED))
            }
        }
        // The unmerged tree is searched so that a description on a child node is matched on that
        // node itself.
        rule.onAllNodesWithContentDescription(PlayerStatus.Available.name, useUnmergedTree = true).assertCountEquals(1)
        rule.onAllNodesWithContentDescription(PlayerStatus.Away.name, useUnmergedTree = true).assertCountEquals(0)
    }
}
