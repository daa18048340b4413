package com.netflix.mediaclient.service.user.ngp

/** The login response under the package the login parameters import it from. */
typealias LoginResponse = com.netflix.mediaclient.service.user.graphql.LoginResponse
