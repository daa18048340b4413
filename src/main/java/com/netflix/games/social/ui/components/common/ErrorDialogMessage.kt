package com.netflix.games.social.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The error code a dialog picks its title and message by. */
@JvmInline
value class DialogMessage(val errorCode: Int?)

/** [ErrorDialog] for [message] (a ShowError's messageResId). */
@Composable
fun ErrorDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier, message: DialogMessage) =
    ErrorDialog(onDismiss, modifier, errorCode = message.errorCode)
