package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** The circle-slash mark ([CircleSlash]) under its icon name. */
val CircleSlashIcon: HawkinsIcon get() = CircleSlash

object JoystickIcon : SingleDrawableIcon("joystick", HawkinsIcon.Category.Object, R.drawable.ic_hawkins_joystick)

/** The back arrow ([ArrowLeftAutomirrored]). */
val ArrowLeft: HawkinsIcon get() = ArrowLeftAutomirrored
