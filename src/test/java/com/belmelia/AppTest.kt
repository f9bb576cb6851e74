/*
 * Runs MainActivity under Robolectric against a MockWebServer whose single reply, held in answer,
 * is set per test by serve or directly, and checks the screens through the Compose semantics tree.
 * The tall screen qualifier leaves room for the short lists served here. Every wait polls for a
 * text for up to five seconds and fails the test on timeout.
 */
package com.belmelia

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.belmelia.presentation.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The app from MainActivity, with the web API answered by a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class AppTest {
    /**
     * Empty because start() launches the activity through ActivityScenario; the rule only finds
     * and drives its Compose content.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MockWebServer()
    /**
     * The dispatcher reads this on every request, so a test can swap the reply between requests;
     * the default MockResponse is an empty 200.
     */
    private var answer = MockResponse()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            // Every path gets the same reply; the path and query are checked separately through
            // takeRequest.
            override fun dispatch(request: RecordedRequest) = answer
        }
        server.start()
        // Must be set before start() launches the activity.
        System.setProperty("apod.base.url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun serve(vararg daysAgo: Long) {
        // For example, serve(4, 0, 2) answers with three objects in that order, dated four, zero
        // and two days back and titled Title 4, Title 0 and Title 2; serve() answers with an empty
        // array.
        val photos = daysAgo.map {
            JSONObject().put("date", LocalDate.now().minusDays(it).toString()).put("title", "Title $it")
                .put("explanation", "Explanation $it").put("url", "https://localhost/$it.jpg")
        }
        answer = MockResponse().setBody(JSONArray(photos).toString())
    }

    private fun markAll() {
        // Each round clicks the first remaining button, so the loop ends only once every click has
        // turned its button's label into another text.
        while (rule.onAllNodesWithText("Mark as Favorite").fetchSemanticsNodes().isNotEmpty()) {
            rule.onAllNodesWithText("Mark as Favorite").onFirst().performClick()
        }
    }

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Matching is exact by default; substring matching is used only for the About screen's longer
     * text.
     */
    private fun waitFor(text: String, substring: Boolean = false) = rule.waitUntil(5_000) {
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForNo(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
    }

    // A photo's image: clickable, with no text or description of its own.
    private val photoImage = SemanticsMatcher("photo image") {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
            SemanticsProperties.ContentDescription !in it.config
    }

    @Test
    fun startShowsTheServedPicturesOfTheLastWeekNewestFirst() {
        serve(4, 0, 2)
        start()
        waitFor("Title 0")
        // Nodes come back in tree order, so the served order 4, 0, 2 arriving as 0, 2, 4 shows the
        // newest-first sort.
        val titles = rule.onAllNodes(hasText("Title ", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].first().text }
        assertEquals(listOf("Title 0", "Title 2", "Title 4"), titles)
        rule.onNodeWithText("Explanation 2").assertExists()
        // The first recorded request, the one made at start, must ask for six days back through
        // today with the demo key.
        val request = server.takeRequest().requestUrl!!
        assertEquals("/planetary/apod", request.encodedPath)
        assertEquals(LocalDate.now().minusDays(6).toString(), request.queryParameter("start_date"))
        assertEquals(LocalDate.now().toString(), request.queryParameter("end_date"))
        assertEquals("DEMO_KEY", request.queryParameter("api_key"))
    }

    @Test
    fun errorShowsRetryAndRetryLoadsTheList() {
        // A body that is not JSON makes the load fail, and the screen then offers Retry.
        answer = MockResponse().setBody("not json")
        start()
        waitFor("Retry")
        answer = MockResponse().setResponseCode(500)
        rule.onNodeWithText("Retry").performClick()
        // The click shows Loading at once, so Retry stands again only after the second answer.
        waitFor("Retry")
        // Two requests show that the Retry click fetched again rather than only redrawing the
        // error.
        assertEquals(2, server.requestCount)
        serve(0)
        rule.onNodeWithText("Retry").performClick()
        waitFor("Title 0")
    }

    @Test
    fun emptyAnswerShowsTheNoDataText() {
        // With no arguments, serve answers with an empty array, which leads to the no-data text
        // rather than to an error.
        serve()
        start()
        waitFor("No photos found")
    }

    @Test
    fun pullingDownReloadsTheList() {
        serve(0)
        start()
        waitFor("Title 0")
        serve(1)
        // Swiping down from mid-list on the scrollable node triggers the refresh; only the new
        // reply holds Title 1.
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown(startY = centerY) }
        waitFor("Title 1")
    }

    @Test
    fun markedPicturesAreListedByTheirDateTab() {
        // The server ignores the dates asked for, so the photo from ten days back is also listed
        // and marked. The date tabs then tell all three apart: Recent shows 0 and 4, Today shows
        // only 0, and All shows each.
        serve(0, 4, 10)
        start()
        waitFor("Title 0")
        markAll()
        rule.onNodeWithContentDescription("Favorite").performClick()
        // Recent is the tab the screen opens with.
        waitFor("Title 4")
        rule.onNodeWithText("Title 0").assertExists()
        rule.onNodeWithText("Title 10").assertDoesNotExist()
        rule.onNodeWithText("Today").performClick()
        waitForNo("Title 4")
        rule.onNodeWithText("Title 0").assertExists()
        rule.onNodeWithText("All").performClick()
        waitFor("Title 10")
        rule.onNodeWithText("Title 4").assertExists()
        // A favourite's image opens its details too.
        rule.onAllNodes(photoImage).onFirst().performClick()
        waitFor("Photo Details")
        rule.onNodeWithText("Explanation 0").assertExists()
    }

    @Test
    fun favouritesOutliveTheActivityAndCanBeTakenBackFromTheOverview() {
        serve(0, 1)
        start()
        waitFor("Title 0")
        // Marks only Title 0, the first photo after sorting.
        rule.onAllNodesWithText("Mark as Favorite").onFirst().performClick()
        rule.onNodeWithContentDescription("Favorite").performClick()
        waitFor("Title 0")
        // Closing destroys the activity, so the mark found after the new start must come from
        // storage.
        scenario.close()
        start()
        // The overview's label differs in case and full stop from the favourites screen's Remove
        // from favorites, and matching is exact, so each search finds only its own screen's
        // button.
        waitFor("Remove from Favorites.")
        rule.onAllNodesWithText("Mark as Favorite").assertCountEquals(1)
        rule.onNodeWithText("Remove from Favorites.").performClick()
        rule.onNodeWithContentDescription("Favorite").performClick()
        waitFor("No photos found")
    }

    @Test
    fun removingAFavouriteOffersUndo() {
        serve(0, 1)
        start()
        waitFor("Title 0")
        markAll()
        rule.onNodeWithContentDescription("Favorite").performClick()
        waitFor("Title 1")
        rule.onAllNodesWithText("Remove from favorites").onFirst().performClick()
        waitForNo("Title 0")
        rule.onNodeWithText("Undo").performClick()
        waitFor("Title 0")
        // Letting the snackbar go (swiped away) keeps the removal.
        rule.onAllNodesWithText("Remove from favorites").onFirst().performClick()
        waitForNo("Title 0")
        // Dismissing the snackbar through its Dismiss semantics action imitates swiping it away.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
        waitForNo("Undo")
        rule.onNodeWithText("Title 0").assertDoesNotExist()
        // onNodeWithText needs exactly one match, so only Title 1's button may be left here.
        rule.onNodeWithText("Remove from favorites").performClick()
        waitFor("No photos found")
        rule.onNodeWithContentDescription("Go back").performClick()
        // Title 0 is back on the overview, which lists the served photos whatever the favourites
        // hold.
        waitFor("Title 0")
    }

    @Test
    fun aPhotosImageOpensItsDetailsAndShareHandsItsUrlToOtherApps() {
        serve(0)
        start()
        waitFor("Title 0")
        rule.onAllNodes(photoImage).onFirst().performClick()
        waitFor("Photo Details")
        rule.onNodeWithText("Explanation 0").assertExists()
        // The search uses the unmerged tree, which finds the label's own node; the click is a
        // touch at its centre.
        rule.onNodeWithText("Share", useUnmergedTree = true).performClick()
        rule.waitForIdle()
        scenario.onActivity {
            // nextStartedActivity takes started intents off in order: the first must be a chooser
            // wrapping a send of the photo's url, and none may follow it.
            val chooser = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(Uri.parse("https://localhost/0.jpg"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            assertNull(shadowOf(it).nextStartedActivity)
        }
        rule.onNodeWithContentDescription("Back").performClick()
        waitFor("Mark as Favorite")
    }

    @Test
    fun theAccountIconOpensAboutAndBackReturns() {
        serve(0)
        start()
        waitFor("Title 0")
        rule.onNodeWithContentDescription("About").performClick()
        // Matched as a substring, because this text is part of a longer one.
        waitFor("Astronomy Picture of the Day", substring = true)
        rule.onNodeWithContentDescription("Back").performClick()
        waitFor("Title 0")
    }
}
