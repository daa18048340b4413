package com.netflix.mediaclient.service.user.requests

/** The user agent's requests under the names the user agent calls them by. */
typealias LogoutRequest = com.netflix.mediaclient.service.user.LogoutRequest

typealias SignupNavigateBackRequest = com.netflix.mediaclient.service.user.NgpRequests
