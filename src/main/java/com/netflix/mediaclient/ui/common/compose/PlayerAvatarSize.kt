package com.netflix.mediaclient.ui.common.compose

/** The two avatar sizes ([miniAvatar], [bigAvatar]); it picks the size of the initial shown without a photo. */
enum class PlayerAvatarSize {
    Mini,
    Big,
}
