package com.netflix.mediaclient.service.webclient.model.leafs

/** The account's user (its primary profile) under the name the account data builds it by. */
typealias CompositeMetrics = UserInfo
