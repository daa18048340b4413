package com.netflix.mediaclient.service.user

/** The profile icon size a login asks for, as the sign-in form names it. */
typealias LoginSize = ProfileIconSize
