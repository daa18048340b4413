package com.netflix.games.internal.commands

import com.netflix.games.internal.headless.HeadlessCommandHandler

/**
 * The command objects' common base under the name the commands package uses.
 */
typealias HeadlessCommand = HeadlessCommandHandler
