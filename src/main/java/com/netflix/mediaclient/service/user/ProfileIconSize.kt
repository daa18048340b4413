package com.netflix.mediaclient.service.user

/** The profile icon size (SIZE_32 ... SIZE_320) under the name the login parameters use. */
typealias ProfileIconSize = ImageSize
