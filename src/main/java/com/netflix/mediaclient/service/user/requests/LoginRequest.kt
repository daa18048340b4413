package com.netflix.mediaclient.service.user.requests

/** The password login request and its response, under the names the login workflow imports. */
typealias LoginRequest = com.netflix.mediaclient.service.user.login.LoginRequest

typealias LoginResponse = com.netflix.mediaclient.service.user.graphql.LoginResponse
