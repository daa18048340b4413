/*
 * Callers open this activity through startIdentityCreationActivity, which packs the force flag,
 * the optional AppView and the session key into the intent, and the getters below read those
 * extras back each time they are accessed. onCreate builds a bare container, places
 * IdentityFragment in it on first creation and, when forced, swallows back presses. The screen
 * reports itself as Unknown with an EndUiFlow result.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentContainerView
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * Hosts the game handle screen ([IdentityFragment]): creating a handle, or changing it. When a
 * handle must be created first, back does not leave the screen; saving a handle finishes it.
 */
class IdentityActivity : SdkBaseActivity() {

    private val forceHandleCreation: Boolean
        get() = intent.getBooleanExtra(EXTRA_FORCE_HANDLE_CREATION, false)

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.Unknown

    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow

    /**
     * A missing extra, or one that is not an AppView, falls back to createPublicHandle.
     */
    override val uiScreen: AppView
        get() = (intent.getSerializableExtra(EXTRA_APP_VIEW) as? AppView) ?: AppView.createPublicHandle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = View.generateViewId() }
        setContentView(container)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself; commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, IdentityFragment.newInstance(), IdentityFragment.TAG)
                .commitNow()
        }
        if (forceHandleCreation) {
            // The callback is enabled from the start and tied to this activity's lifecycle; its
            // empty handler consumes the back press, so the activity is not finished.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A handle must be created before this screen can be left.
                }
            })
        }
    }

    companion object {
        private const val EXTRA_FORCE_HANDLE_CREATION = "IdentityActivity_force_handle_creation"
        private const val EXTRA_APP_VIEW = "IdentityActivity_app_view"

        fun startIdentityCreationActivity(
            activity: Activity,
            forceHandleCreation: Boolean,
            appView: AppView?,
            sessionKey: String,
        ) {
            val intent = Intent(activity, IdentityActivity::class.java).apply {
                putExtra(EXTRA_FORCE_HANDLE_CREATION, forceHandleCreation)
                // A null appView adds no extra, so uiScreen then falls back to its default.
                appView?.let { putExtra(EXTRA_APP_VIEW, it) }
                NetflixActivity.addNetflixActivitySessionKey(this, sessionKey)
            }
            // The result comes back to the caller's onActivityResult under request code 1001.
            activity.startActivityForResult(intent, 1001)
        }
    }
}
