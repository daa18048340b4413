/*
 * Wraps sheet bodies as composable lambdas: content shows the loading spinner box, and
 * contentWithModel hands the scope to BottomSheetContent.
 */
package com.netflix.games.social.ui.components.bottomsheet.content

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.bottomsheet.MetricsIndicatorBox
import com.netflix.games.social.ui.models.SocialSheetModel

public object MetricsContents {
  @Composable private fun renderContent(scope: BoxWithConstraintsScope) = MetricsIndicatorBox(scope)

  @Composable
  private fun renderContentWithModel(
    scope: BoxWithConstraintsScope,
    model: SocialSheetModel
  ) = BottomSheetContent(scope)

  /**
   * Receiver lambdas let the host call these inside its own BoxWithConstraints, passing this as
   * the scope.
   */
  public val content: @Composable BoxWithConstraintsScope.() -> Unit = { renderContent(this) }
  public val contentWithModel:
    @Composable
    BoxWithConstraintsScope.(SocialSheetModel) -> Unit =
    { model ->
      renderContentWithModel(this, model)
    }
}
