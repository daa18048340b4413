package com.netflix.games.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.ui.FinishNetflixActivitiesReceiver
import com.netflix.mediaclient.util.ConnectivityUtils

/** Whether the device has a connection, as the social screens' view models take it. */
fun ConnectivityUtils.getNetworkState(context: Context): Boolean = isConnected(context)

/** Asks every SDK activity to finish (the action FinishNetflixActivitiesReceiver handles), leaving the social flow. */
fun Activity.sendFinishNetflixActivitiesBroadcast() =
    sendBroadcast(Intent(FinishNetflixActivitiesReceiver.ACTION_FINISH_ACTIVITY).setPackage(packageName))

/** The social home the friends list's OpenSocialHome event opens: the find-friends screen. */
typealias SocialHomeActivity = FindFriendsActivity

fun FindFriendsActivity.Companion.launch(context: Context) = FindFriendsActivity.start(context)
