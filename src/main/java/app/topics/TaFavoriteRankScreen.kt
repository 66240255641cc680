/*
 * Shows another user's favorite topics for the region picked by the current tab, under the same
 * back-arrow header and divider as the user's own favorites screen. loadTaFavorites starts a load
 * on first composition and whenever the tab index changes. The result is read from
 * taFavoriteTopics as a plain list rather than through paging, so there are no placeholders or
 * page loads, and the list is not scrolled back after a reload.
 */
@file:JvmName("TaFavoriteRankScreen")

package app.topics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.forum.TopicsViewModel as TopicViewModel
import net.ralvaren.tool.TopWaveFillLoading
import theme.ColorPalette

@Composable
fun TaFavoriteRankScreen(navController: NavHostController, topicViewModel: TopicViewModel, uid: String?) {
    val mainViewModel = topicViewModel.mainViewModel
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .pointerInput(Unit) { awaitPointerEventScope(MainLoopCoroutine) }
    ) {
        // Keyed on the tab index, so favorites load on first composition and again each time the
        // region tab changes.
        LaunchedEffect(mainViewModel.tabIndex.value) {
            topicViewModel.loadTaFavorites()
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Same bottom-edge divider as the header in FavoriteRankScreen, drawn from the
                // row's measured height.
                drawLine(
                    color = topicViewModel.dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                )
            }
        ) {
            Row(modifier = Modifier
                .padding(15.dp, 10.dp)
            ,verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    null,
                    Modifier
                        .size(18.dp)
                        .clickable { navController.popBackStack() },
                    tint = ColorPalette.text
                )
                // Built by string concatenation around the region label that the current tab index
                // selects.
                Text(
                    "Ta在" + mainViewModel.regions_get[mainViewModel.tabIndex.value] + "高手榜的心水",
                    Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                )
            }
        }
        TopWaveFillLoading(navController, mainViewModel)
        // collectAsState without an initial value reads a StateFlow's current value and recomposes
        // the list on each new emission.
        val topics = topicViewModel.taFavoriteTopics.collectAsState()
        LazyColumn(modifier = Modifier.padding(20.dp, 10.dp)) {
            // Every topic in the current list is composed in order; a new list from the flow
            // replaces the rows wholesale.
            items(topics.value) { TopicItem(navController, topicViewModel, it) }
        }
    }
}
