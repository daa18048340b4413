package com.netflix.mediaclient.service.user

/** The profile icon size (SIZE_32 ... SIZE_320) under the name the login parameters use. */
typealias ProfileIconSize = ImageSize

/** The profile icon size a login asks for, under the name the login commands use. */
typealias LoginInterest = ImageSize
