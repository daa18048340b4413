package com.netflix.games.social.db

import com.netflix.games.social.notifications.SocialNotification

/** A stored social entry under the name the notification flow reads it by. */
typealias NotificationDataEntry = SocialPlayerEntry

/** The pending notifications among [entries], in their order, as the DAO's notification flow maps them. */
fun SocialDao.toNotificationData(entries: List<NotificationDataEntry>): List<SocialNotification> = entries.toNotificationData()
