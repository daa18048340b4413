/*
 * Builds a deeply nested SummaryStatistics input value from the graphql.data.type classes, with
 * every field wrapped in an Apollo Optional. Two private helpers supply capability leaves that
 * buildStatistics reuses in two branches. The helpers return new objects on each call, so no
 * subtree instance is shared. Nothing here keeps mutable state, so calls need no ordering and each
 * call returns an independent tree. Constructor arguments are positional, so the count and order
 * of Optional.Absent entries decide which field each Present value fills.
 */
package com.netflix.games.discovery.data

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.data.type.ActionCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.ActionType
import com.netflix.nfgsdk.internal.graphql.data.type.EntityCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.GameCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventCompleted
import com.netflix.nfgsdk.internal.graphql.data.type.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequestedStatus
import com.netflix.nfgsdk.internal.graphql.data.type.ReverseDelta
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEventArgs
import com.netflix.nfgsdk.internal.graphql.data.type.SectionCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.SectionContainer
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppa
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics
import com.netflix.nfgsdk.internal.graphql.data.type.SupportedActions
import com.netflix.nfgsdk.internal.graphql.data.type.TypedActionCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.UiLocale
import com.netflix.nfgsdk.internal.graphql.data.type.UserInput
import com.netflix.nfgsdk.internal.graphql.data.type.VideoCapabilities

/**
 * Declared as a Kotlin object, so there is a single instance. It keeps no fields, and every value
 * it hands out is created inside a function call.
 */
object PinotSectionListPageCapabilities : LogTag("PinotSectionListPageCapabilities") {
  /**
   * Returns a VideoCapabilities whose only argument holds a MaturityLevel with the one-item list
   * [LeaderboardEventCompleted.VIDEO]. buildStatistics calls it twice, each time to fill the
   * eighth and last slot of an EntityCapabilities.
   */
  private fun videoCapabilities(): VideoCapabilities =
    VideoCapabilities(
      Optional.Present(
        MaturityLevel(
          Optional.Present(
            listOf(LeaderboardEventCompleted.VIDEO)
          )
        )
      )
    )

  /**
   * Has the same shape as videoCapabilities but uses LeaderboardEventCompleted.GAME. It adds a
   * second Present argument listing the three NAVIGATE_TO_* ActionType values shown. It fills the
   * first EntityCapabilities slot in both places it is used.
   */
  private fun gameCapabilities(): GameCapabilities =
    GameCapabilities(
      Optional.Present(
        MaturityLevel(
          Optional.Present(
            listOf(LeaderboardEventCompleted.GAME)
          )
        )
      ),
      Optional.Present(
        listOf(
          ActionType.NAVIGATE_TO_APP_STORE,
          ActionType.NAVIGATE_TO_DISPLAY_PAGE,
          ActionType.NAVIGATE_TO_NETFLIX_APP
        )
      )
    )

  /**
   * Assembles the tree top-down: the outer SummaryStatistics takes a PlatformLocalLogger, then
   * maxQuery, then maxRequests. PlatformLocalLogger gets five positional arguments: a
   * PlatformErrorReporter branch, two Absent values, a UiLocale branch and a SectionContainer
   * branch. Each of the three branches runs through SeveredForVppa into a SectionCapabilities, and
   * that is where the branches differ.
   */
  fun buildStatistics(): SummaryStatistics {
    // maxQuery (100) is passed in four places: as the second argument of each of the three
    // UserInput nodes, and as the second argument of SummaryStatistics. Changing it therefore
    // changes all four values together.
    val maxQuery = 100
    // maxRequests (3) appears only once, as the final SummaryStatistics argument.
    val maxRequests = 3

    // These four ActionType values are used only in the UiLocale branch. There they reach
    // SupportedActions through the seventh slot of ActionCapabilities and then through
    // PushCredentialsRequestedStatus.
    val actions = listOf(
      ActionType.NAVIGATE_TO_ACHIEVEMENTS,
      ActionType.START_GAME,
      ActionType.RESUME_GAME,
      ActionType.NAVIGATE_TO_FRIENDS
    )

    // In the PlatformErrorReporter branch, SectionCapabilities takes 15 arguments: slots 1–9
    // Absent, slot 10 a ReverseDelta, slots 11–14 Absent and slot 15 a SampleEventArgs. Both
    // Present slots wrap an identical UserInput built from game and video capabilities plus
    // maxQuery. The UiLocale branch passes two arguments, Absent then a Platform, whose
    // EntityCapabilities fills only its fourth slot. The SectionContainer branch passes 14 Absent
    // values, then SampleEventArgs built with no arguments. In Apollo, Absent omits a field from
    // the input, unlike Present(null).
    return SummaryStatistics(
      Optional.Present(
        PlatformLocalLogger(
          Optional.Present(
            PlatformErrorReporter(
              Optional.Present(
                SeveredForVppa(
                  Optional.Present(
                    SectionCapabilities(
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Present(
                        ReverseDelta(
                          Optional.Present(
                            UserInput(
                              Optional.Present(
                                EntityCapabilities(
                                  Optional.Present(gameCapabilities()),
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Present(videoCapabilities())
                                )
                              ),
                              Optional.Present(maxQuery)
                            )
                          )
                        )
                      ),
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Present(
                        SampleEventArgs(
                          Optional.Present(
                            UserInput(
                              Optional.Present(
                                EntityCapabilities(
                                  Optional.Present(gameCapabilities()),
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Present(videoCapabilities())
                                )
                              ),
                              Optional.Present(maxQuery)
                            )
                          )
                        )
                      )
                    )
                  )
                )
              )
            )
          ),
          Optional.Absent,
          Optional.Absent,
          Optional.Present(
            UiLocale(
              Optional.Present(
                SeveredForVppa(
                  Optional.Present(
                    SectionCapabilities(
                      Optional.Absent,
                      Optional.Present(
                        Platform(
                          Optional.Present(
                            UserInput(
                              Optional.Present(
                                EntityCapabilities(
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Absent,
                                  Optional.Present(
                                    TypedActionCapabilities(
                                      Optional.Present(
                                        MaturityLevel(
                                          Optional.Present(
                                            listOf(LeaderboardEventCompleted.GAME)
                                          )
                                        )
                                      ),
                                      Optional.Present(
                                        ActionCapabilities(
                                          Optional.Absent,
                                          Optional.Absent,
                                          Optional.Absent,
                                          Optional.Absent,
                                          Optional.Absent,
                                          Optional.Absent,
                                          Optional.Present(
                                            PushCredentialsRequestedStatus(
                                              Optional.Present(
                                                SupportedActions(
                                                  Optional.Present(
                                                    actions
                                                  )
                                                )
                                              )
                                            )
                                          )
                                        )
                                      )
                                    )
                                  )
                                )
                              ),
                              Optional.Present(maxQuery)
                            )
                          )
                        )
                      )
                    )
                  )
                )
              )
            )
          ),
          Optional.Present(
            SectionContainer(
              Optional.Present(
                SeveredForVppa(
                  Optional.Present(
                    SectionCapabilities(
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Absent,
                      Optional.Present(
                        SampleEventArgs()
                      )
                    )
                  )
                )
              )
            )
          )
        )
      ),
      Optional.Present(maxQuery),
      Optional.Present(maxRequests)
    )
  }
}
