/*
 * startMenuSettingsActivity puts the chosen MenuSettingType and the session key in the intent.
 * onCreate reads the type back, defaulting to DISCOVERY_HOME_POST_PLAY, and places a
 * DiscoveryMenuFragment for it directly in the content view. Network changes that reach the
 * activity are passed on to that fragment through MenuActivityCallbacks.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment

/**
 * The in-game Netflix menu: hosts the discovery menu screen for the requested [MenuSettingType].
 */
class MenuActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityName.MenuActivity

    override val uiScreen: AppView
        get() = AppView.netflixGameMenu

    /**
     * This is null when no fragment is in the content view or that fragment does not implement
     * MenuActivityCallbacks; the network change is then dropped.
     */
    private val menuScreen: MenuActivityCallbacks?
        get() = supportFragmentManager.findFragmentById(android.R.id.content) as? MenuActivityCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the menu screen itself.
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(MenuSettingType.KEY) as? MenuSettingType
                ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
            // commit is asynchronous, so menuScreen may not find the fragment until the
            // transaction has run.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DiscoveryMenuFragment.newInstance(type), DiscoveryMenuFragment.TAG)
                .commit()
        }
    }

    override fun onNetworkChange() {
        menuScreen?.onNetworkChange()
    }

    companion object {
        /**
         * newTask is needed when the context is not an activity (the menu is then opened from the
         * application context).
         */
        fun startMenuSettingsActivity(
            context: Context,
            type: MenuSettingType = MenuSettingType.DISCOVERY_HOME_POST_PLAY,
            newTask: Boolean = context !is Activity,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, MenuActivity::class.java).putExtra(MenuSettingType.KEY, type)
            // A non-activity context has no task to join, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK; the default sets the flag exactly in that case.
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
