/*
 * Each name is a getter without a backing field, so every read returns the command object itself;
 * ConfigCommand, MetricsCommand and CleanupCommand return the social, achievement and blob-store
 * commands.
 */
package com.netflix.games.internal.commands

import com.netflix.games.internal.headless.AchievementCommands
import com.netflix.games.internal.headless.BlobStoreCommands
import com.netflix.games.internal.headless.SocialCommands

/*
 * The command sets HeadlessCommandsInitializer starts, one name for each command object.
 */

val LaunchCommand: HeadlessCommand get() = LoginCommands

val SessionCommand: HeadlessCommand get() = AccessCommands

val ConfigCommand: HeadlessCommand get() = SocialCommands

val MetricsCommand: HeadlessCommand get() = AchievementCommands

val CleanupCommand: HeadlessCommand get() = BlobStoreCommands
