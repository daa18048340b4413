package com.netflix.mediaclient.service.webclient.model.leafs

/** The signed-in account's user as UserManager stores it: [UserInfo] (read from and written back as JSON). */
typealias UserData = UserInfo
