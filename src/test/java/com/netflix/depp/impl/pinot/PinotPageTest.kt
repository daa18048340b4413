/*
 * Renders hand-built server pages with PinotPageRenderer and the DEPP component registry, and
 * checks what is shown and what reaches the host. Private builders assemble the GraphQL fragments
 * from an image and a game summary up through edges and gallery sections, in box-shot, standard
 * box-shot and app-icon treatments. Each test hands one page to Content together with
 * UiEventHandlers that record click data and log events, then finds nodes by text or test tag. The
 * tests cover tag badges and sub-game names, a box shot without art, clicks, and whether reaching
 * the end of a page asks the host for more.
 */
package com.netflix.depp.impl.pinot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventHandlers
import com.netflix.depp.impl.DeppComponents
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.title
import com.netflix.depp.impl.pinot.render.PinotPageRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.GallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.MovieOrShowEntity
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
import com.netflix.nfgsdk.internal.graphql.data.fragment.BasicImage
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotStandardBoxshotEntityTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotStandardSectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionTreatment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubGameInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.VideoSummaryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinotPageTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The art is only a URL string; no check in these tests looks at an image.
     */
    private fun art(id: Int) = BasicImage(null, "file:///missing/game$id.png")

    /**
     * The id feeds both the numeric id and the "u" string, so each game's fields differ from the
     * others'.
     */
    private fun summary(id: Int, title: String) = MovieOrShowEntity("Game", VideoSummaryData("Video", id, "u$id", title))

    /**
     * Each edge gets cursor "e" plus the id and a node of type PinotUIEntity around the entity.
     */
    private fun edge(id: Int, entity: PinotUIEntity) =
        PinotEntityConnection.Edge("e$id", PinotEntityConnection.Node("PinotUIEntity", entity))

    /**
     * The box-shot treatment fills the third slot of PinotUIEntity; withArt = false leaves its
     * image null, the case the second test expects to show nothing.
     */
    private fun game(id: Int, title: String, withArt: Boolean = true) = edge(id, PinotUIEntity(
        "PinotUIEntity", null,
        PinotBoxShotEntityTreatment(
            PinotBoxShotEntityTreatment.putMetric("Game", summary(id, title)),
            PinotBoxShotEntityTreatment.getMetric(PinotBoxShotEntityTreatment.diff("Image", art(id))).takeIf { withArt },
        ),
        null, null,
    ))

    /**
     * The standard box-shot treatment fills the fourth slot and carries vertical artwork.
     */
    private fun standardGame(id: Int, title: String) = edge(id, PinotUIEntity(
        "PinotUIEntity", null, null,
        PinotStandardBoxshotEntityTreatment(
            PinotStandardBoxshotEntityTreatment.UnifiedEntity("Game", summary(id, title)),
            PinotStandardBoxshotEntityTreatment.ContextualArtwork(PinotStandardBoxshotEntityTreatment.VerticalArtwork("Image", art(id))),
        ),
        null,
    ))

    /**
     * The app-icon treatment fills the second slot: a game with two tags, only the second flagged
     * true, a sub-game named "Chapter 2" and an icon artwork.
     */
    private fun appIconGame(id: Int, title: String) = edge(id, PinotUIEntity(
        "PinotUIEntity",
        EntityTreatment(
            EntityTreatment.UnifiedEntity(
                "Game",
                EntityTreatment.OnGame(id, DetailsPageType(), "u$id", title, listOf(
                    EntityTreatment.Tag(1, "Hidden", false), EntityTreatment.Tag(2, "New", true),
                )),
                SubGameInfo(SubGameInfo.SubGame(null, "Chapter 2")),
            ),
            null,
            EntityTreatment.ContextualArtwork(EntityTreatment.Icon("Icon", art(id))),
        ),
        null, null, null,
    ))

    /**
     * Game ids are index times ten plus position, so gallery(1, "Game C") makes game 10 and
     * galleries with under ten titles never share an id.
     */
    private fun gallery(index: Int, vararg titles: String) =
        galleryOf(index, titles.mapIndexed { i, t -> game(index * 10 + i, t) })

    /**
     * The connection's count is the number of edges passed, and its PageInfo has no cursor.
     */
    private fun galleryOf(index: Int, edges: List<PinotEntityConnection.Edge>) = SectionFragment(
        "PinotGallerySection", "s$index", "sec$index", "Section $index",
        SectionTreatment.Treatment("PinotStandardSectionTreatment", PinotStandardSectionTreatment("t$index"), null, null),
        gallerySection = GallerySection(GallerySection.Body(PinotEntityConnection(
            edges.size,
            edges,
            PinotEntityConnection.PageInfo(null, false, false),
        ))),
    )

    @Test
    fun appIconGameShowsAsLockupPillWithItsBadgesAndTakesClicks() {
        // One gallery holding one app-icon game, on a page with no further page.
        val page = ServerElementPageData.PageData(PageFragment(
            "PinotSectionListPage", "home",
            listOf(galleryOf(0, listOf(appIconGame(1, "Game I")))),
            PageFragment.PageInfo(null, hasMore = false),
        ))
        val clicks = mutableListOf<Any?>()
        compose.setContent {
            PinotPageRenderer().Content(DeppComponents.registry, UiEventHandlers({ clicks += it.data }, {}), page, PaddingValues())
        }
        // Only the tag flagged true is shown: "New" appears and "Hidden" does not.
        compose.onNodeWithText("New").assertIsDisplayed()
        compose.onNodeWithText("Hidden").assertDoesNotExist()
        compose.onNodeWithText("Chapter 2").assertIsDisplayed()
        compose.onNodeWithText("Game I").performClick()
        compose.waitForIdle()
        // A click hands the host the entity's data, whose title ties it to the game clicked.
        assertEquals("Game I", (clicks.single() as ServerElementEntityData).title())
    }

    @Test
    fun standardBoxShotShowsItsGameAndABoxShotWithoutArtShowsNothing() {
        // One gallery mixing a standard box shot, a box shot without art and one with art.
        val page = ServerElementPageData.PageData(PageFragment(
            "PinotSectionListPage", "home",
            listOf(galleryOf(0, listOf(standardGame(1, "Game S"), game(2, "Game N", withArt = false), game(3, "Game A")))),
            PageFragment.PageInfo(null, hasMore = false),
        ))
        val clicks = mutableListOf<Any?>()
        compose.setContent {
            PinotPageRenderer().Content(DeppComponents.registry, UiEventHandlers({ clicks += it.data }, {}), page, PaddingValues())
        }
        // The game with art shows; the one without art has no node with its title at all.
        compose.onNodeWithText("Game A").assertIsDisplayed()
        compose.onNodeWithText("Game N").assertDoesNotExist()
        // The standard box-shot tile sends its entity data on click as well.
        compose.onNodeWithText("Game S").performClick()
        compose.waitForIdle()
        assertEquals("Game S", (clicks.single() as ServerElementEntityData).title())
    }

    @Test
    fun pageShowsSectionsAndEntitiesAndAsksForMoreAtItsEnd() {
        // Four galleries and a cursor with hasMore = true, so the page ends in a loading row.
        val page = ServerElementPageData.PageData(PageFragment(
            "PinotSectionListPage", "home",
            listOf(gallery(0, "Game A", "Game B"), gallery(1, "Game C"), gallery(2, "Game D"), gallery(3, "Game E")),
            PageFragment.PageInfo("cursor1", hasMore = true),
        ))
        val clicks = mutableListOf<Any?>()
        val logs = mutableListOf<UiEvent<*, *, UiEvent.LogType>>()
        compose.setContent {
            // A 400dp box keeps later sections off screen, so reaching the end needs a scroll.
            Box(Modifier.height(400.dp)) {
                PinotPageRenderer().Content(
                    DeppComponents.registry,
                    UiEventHandlers(onActionEvent = { clicks += it.data }, onLogEvent = { logs += it }),
                    page,
                    PaddingValues(),
                    Modifier.testTag("page"),
                )
            }
        }
        compose.onNodeWithText("Section 0").assertIsDisplayed()
        compose.onNodeWithText("Game B").assertIsDisplayed()
        compose.onNodeWithText("Game A").performClick()
        compose.waitForIdle()
        assertEquals("Game A", (clicks.single() as ServerElementEntityData).title())
        // A click sends no log event, so logs stays empty until the end is reached.
        assertEquals(emptyList<Any>(), logs)

        // 4 sections and the loading row: scrolling to the row asks the host for the next page.
        compose.onNodeWithTag("page").performScrollToIndex(4)
        // The loading row carries the depp_loading_item tag.
        compose.onNodeWithTag("depp_loading_item").assertIsDisplayed()
        // The ScrollToEnd log may come later, so the test waits up to five seconds for it.
        compose.waitUntil(5_000) { logs.isNotEmpty() }
        assertEquals(UiEvent.LogType.ScrollToEnd, logs.single().type)
        // The log's data is the very page object passed in, so the host can tell which page to
        // extend.
        assertSame(page, logs.single().data)
    }

    @Test
    fun lastPageAddsNoLoadingRowAndAsksForNothing() {
        // hasMore = false marks this as the last page.
        val page = ServerElementPageData.PageData(PageFragment(
            "PinotSectionListPage", "home",
            listOf(gallery(0, "Game A"), gallery(1, "Game B"), gallery(2, "Game C")),
            PageFragment.PageInfo(null, hasMore = false),
        ))
        val logs = mutableListOf<Any>()
        compose.setContent {
            Box(Modifier.height(300.dp)) {
                PinotPageRenderer().Content(
                    DeppComponents.registry, UiEventHandlers({}, { logs += it }), page, PaddingValues(), Modifier.testTag("page"),
                )
            }
        }
        // Index 2 is the last of the three sections, and no loading row follows it.
        compose.onNodeWithTag("page").performScrollToIndex(2)
        compose.onNodeWithText("Game C").assertIsDisplayed()
        compose.onNodeWithTag("depp_loading_item").assertDoesNotExist()
        // Waiting for idle first gives any late scroll-to-end log time to arrive before logs is
        // checked.
        compose.waitForIdle()
        assertEquals(emptyList<Any>(), logs)
    }
}
