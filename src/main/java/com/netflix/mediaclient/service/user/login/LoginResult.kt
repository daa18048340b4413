package com.netflix.mediaclient.service.user.login

/**
 * What [LoginRequest] answers: the login response (the status, the signed-in account's data (none on
 * failure or when signup is required) and the signup flow state the server sent when it requires a signup).
 */
typealias LoginResult = com.netflix.mediaclient.service.user.graphql.LoginResponse
