package com.netflix.mediaclient.ui.achievements

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * The achievements panel: hosts the achievements screen, which highlights the achievements whose
 * ids it was opened with (from a tapped notification).
 */
class AchievementsActivity : SdkBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            val recentIds = intent.getStringArrayListExtra(EXTRA_RECENT_ACHIEVEMENT_IDS)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AchievementsFragment.newInstance(recentIds), AchievementsFragment.TAG)
                .commit()
        }
    }

    companion object {
        const val EXTRA_RECENT_ACHIEVEMENT_IDS = "AchievementsActivity_recent_achievement_ids"
        const val EXTRA_IS_PRIVATE = "AchievementsActivity_is_private"

        /**
         * isPrivate marks a panel the game opened for its player (carried in the intent).
         */
        fun startAchievementsActivity(
            activity: Context,
            achievementIds: List<String>? = null,
            isPrivate: Boolean = false,
            sessionKey: String,
        ) {
            val intent = Intent(activity, AchievementsActivity::class.java)
                .putExtra(EXTRA_IS_PRIVATE, isPrivate)
            achievementIds?.let { intent.putStringArrayListExtra(EXTRA_RECENT_ACHIEVEMENT_IDS, ArrayList(it)) }
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, sessionKey)
            activity.startActivity(intent)
        }
    }
}
