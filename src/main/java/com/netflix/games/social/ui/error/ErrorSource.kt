package com.netflix.games.social.ui.error

/** Where a web view failure came from, under the name the shared social web view reports it by. */
typealias ErrorSource = ErrorType
