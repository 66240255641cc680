/*
 * Renders a full-screen list of favorited topics under a back-arrow header, refreshing the data
 * once on entry and paging rows in from favoriteTopics. Both the header and the rows use the same
 * TopicViewModel, whose mainViewModel supplies the region label for the title and is handed to
 * TopWaveFillLoading. The root column carries a pointer-input loop that awaits events without
 * acting on them. Each change in the refresh load state sends the list back to its first item.
 */
@file:JvmName("FavoriteRankScreen")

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.forum.TopicsViewModel as TopicViewModel
import net.ralvaren.tool.TopWaveFillLoading
import theme.ColorPalette

@Composable
fun FavoriteRankScreen(navController: NavHostController, topicViewModel: TopicViewModel) {
    val mainViewModel = topicViewModel.mainViewModel
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .pointerInput(Unit) { awaitPointerEventScope(MainLoopCoroutine) }
    ) {
        val listState = rememberLazyListState()
        // Keyed on Unit, so onRefresh runs once when the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            topicViewModel.onRefresh()
        }
        val topics = topicViewModel.favoriteTopics.collectAsLazyPagingItems()
        // Jump back to the top whenever the list is refreshed
        LaunchedEffect(topics.loadState.refresh) {
            // The key is the refresh LoadState, so this also runs on first composition and again
            // at both the start and the end of each refresh.
            listState.scrollToItem(0)
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Draws a divider along the bottom edge of the header row, placed using the row's
                // own measured width and height.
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
                // The region label is picked by the current tab index, so that index must be valid
                // for regions_get.
                Text(
                    "${mainViewModel.regions_get[mainViewModel.tabIndex.value]}-高手榜-收藏",
                    Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                )
            }
        }
        TopWaveFillLoading(navController, mainViewModel)
        Column(modifier = Modifier.padding(10.dp)) {
            LazyColumn(state = listState) {
                // Reading topics[index] yields null for placeholders, which are skipped. The read
                // also tells the paging library which item was reached, so it can load further
                // pages.
                items(topics.itemCount) { index ->
                    topics[index]?.let { TopicItem(navController, topicViewModel, it) }
                }
            }
        }
    }
}
