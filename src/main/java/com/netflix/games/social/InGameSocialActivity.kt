/*
 * Hosts a Compose social screen for a game player in one of three workflows, launched through
 * start(). start() stores the app view name, the workflow name and the player id as intent extras
 * and adds a session key. onCreate reads them back and builds the view model from a factory given
 * the repo and the app view. On first creation it asks the view model to show the player, the
 * block confirmation or the report confirmation. The view model must be assigned before
 * setContent, because the composables read that lateinit field, and its finish events close the
 * activity.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.netflix.cl.model.AppView
import com.netflix.design.theme.SocialTheme
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.di.SocialRepoProvider
import com.netflix.games.social.ui.screen.SocialScreen
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.ScenarioViewModelFactory
import com.netflix.host.ActivityHost
import com.netflix.host.ProvideActivityHost
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivityUtils

import kotlinx.coroutines.launch

class InGameSocialActivity : SdkBaseActivity() {

    /**
     * Built on first use, which is the first composition of ActivityContent.
     */
    private val activityHost by lazy { ActivityHost.from(this) }

    private val activityName = NetflixActivityStateManager.NetflixActivityName.InGameSocialActivity

    override val netflixActivityName get() = activityName

    private lateinit var viewModel: InGameSocialViewModel

    /**
     * Obtained when the activity is constructed and handed to the view model factory in onCreate.
     */
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()

    /**
     * Flags handed to the social screen for the confirmation workflows.
     */
    data class EndOfFlowOverrideParams(
        val closeClick: Boolean = true,
        val primaryActionSuccess: Boolean = true,
        val secondaryActionClick: Boolean = true,
    )

    @Composable
    private fun ActivityContent(metric: WorkflowType) {
        ProvideActivityHost(activityHost) {
            ScaffoldContent(metric)
        }
    }

    @Composable
    private fun ScaffoldContent(metric: WorkflowType) {
        SocialTheme {
            SurfaceContent(metric)
        }
    }

    @Composable
    private fun SurfaceContent(metric: WorkflowType) {
        Surface(
            color = Color.Transparent,
        ) {
            WorkflowContent(metric)
        }
    }

    @Composable
    private fun WorkflowContent(metric: WorkflowType) {
        // Both confirmation workflows get the defaults, with all three flags true. The player
        // workflow passes null.
        val metrics: EndOfFlowOverrideParams? = when (metric) {
            WorkflowType.BLOCK_CONFIRMATION -> EndOfFlowOverrideParams()
            WorkflowType.REPORT_CONFIRMATION -> EndOfFlowOverrideParams()
            WorkflowType.SOCIAL_PLAYER -> null
        }

        SocialScreen(viewModel, endOfFlowOverrideParams = metrics)
    }

    /**
     * Re-read from the intent on each access. getAppView throws if the extra is missing, and
     * valueOf throws if the name matches no AppView constant.
     */
    override val uiScreen: AppView get() {
        val intent = intent
        return AppView.valueOf(getAppView(intent))
    }

    override val netflixActivityResult get() = NetflixActivityResult.EndUiFlow

    /**
     * The flow of this activity
     */
    enum class WorkflowType {
        BLOCK_CONFIRMATION,
        REPORT_CONFIRMATION,
        SOCIAL_PLAYER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setUp(this)

        val intent = intent
        val s = getSocialPlayerId(intent)
        // A missing id finishes before viewModel is assigned and before setContent, so no
        // composition reads the uninitialised lateinit field.
        if (s == null) {
            Log.error(TAG, "Unable to start InGameSocialActivity: playerId is null")
            finish()
            return
        }

        // ViewModelProvider keeps the same instance for this activity across configuration
        // changes, so the factory only runs when none exists yet.
        viewModel = ViewModelProvider(
            this,
            ScenarioViewModelFactory(
                socialRepo,
                uiScreen
            )
        ).get(InGameSocialViewModel::class.java)

        val intent1 = intent
        // start() wrote the enum's toString(), so valueOf maps it back, for example
        // "REPORT_CONFIRMATION" to REPORT_CONFIRMATION.
        val metric = WorkflowType.valueOf(getWorkflowType(intent1))

        // Only on a fresh start, so a recreated activity with saved state doesn't repeat the show
        // call on its retained view model.
        if (savedInstanceState == null) {
            when (metric) {
                WorkflowType.SOCIAL_PLAYER -> viewModel.showPlayer(s)
                WorkflowType.BLOCK_CONFIRMATION -> viewModel.showBlockConfirmation(
                    s, viewModel.confirmationOptions()
                )

                WorkflowType.REPORT_CONFIRMATION -> viewModel.showReportConfirmation(
                    s, viewModel.confirmationOptions()
                )
            }
        }

        // The tree nests the ActivityHost provider, the theme, a transparent surface and the
        // social screen.
        setContent { ActivityContent(metric) }

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Each
        // non-null event finishes the activity.
        lifecycleScope.launch { viewModel.finishEvents().collect(InGameSocialFlowCollector(this@InGameSocialActivity)) }
    }

    companion object {
        private const val TAG = "InGameSocialActivity"

        private const val APP_VIEW = "InGameSocialActivity.APP_VIEW"
        private const val IN_GAME_WORKFLOW_TYPE =
            "InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"
        private const val SOCIAL_PLAYER_ID = "InGameSocialActivity.SOCIAL_PLAYER_ID"

        fun start(
            context: Context,
            playerId: String,
            appView: AppView,
            workflowType: WorkflowType,
            newTask: Boolean,
        ) {
            val intent = Intent(context, InGameSocialActivity::class.java)
            intent.putExtra(APP_VIEW, appView.toString())
            intent.putExtra(IN_GAME_WORKFLOW_TYPE, workflowType.toString())
            intent.putExtra(SOCIAL_PLAYER_ID, playerId)
            // The new-task flag is set only on request, as needed when the context is not an
            // activity.
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(
                    "inGameSocialActivity"
                )
            )
            context.startActivity(intent)
        }


        private fun getAppView(intent: Intent): String = intent.getStringExtra(APP_VIEW)!!

        private fun getWorkflowType(intent: Intent): String =
            intent.getStringExtra(IN_GAME_WORKFLOW_TYPE)!!

        /**
         * Unlike the other two extras this one is nullable, so onCreate can log and finish instead
         * of throwing.
         */
        private fun getSocialPlayerId(intent: Intent): String? = intent.getStringExtra(SOCIAL_PLAYER_ID)
    }
}
