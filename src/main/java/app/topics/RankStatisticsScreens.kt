/*
 * Shows the personal statistics screen for the current region and master category. The category id
 * comes from the main page value with the region tab taken out: for example, mainPage 305 with
 * tabIndex 3 gives kind 5. When that id maps to a type, the screen shows a title bar with back,
 * three result-switch buttons, a clear link, dialogs, a loading indicator and the favourites list.
 * getFavs fills favFlow once on entry. The list then recomposes from favFlow, and removeStatistic
 * takes rows out of it.
 */
package app.topics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.TopicsViewModel
import y1.s_2 as Navigator
import net.ralvaren.tool.MTopicsType
import net.ralvaren.tool.TopWaveFillLoading
import net.ralvaren.tool.safeBack
import theme.ColorPalette as ThemeColors

object RankStatisticsScreens {
    @JvmStatic
    @Composable
    fun RankStatisticsContent(navController: Navigator, viewModel: TopicsViewModel) {
        val sharedViewModel = viewModel.sharedViewModel //  MainViewModel 入口
        val listState = rememberLazyListState()
        // Keyed on Unit, so getFavs runs once when the screen enters composition and is not
        // repeated on recomposition.
        LaunchedEffect(Unit) {
            viewModel.getFavs()
        }
        // Reading favState.value inside the list below makes each favFlow emission recompose the
        // rows.
        val favState = viewModel.favFlow.collectAsState()
        val regions = sharedViewModel.regions_get //地区名字
        // Reading tabIndex.value during composition means a region change recomposes the screen
        // and recomputes kind and the title.
        val regionTab = sharedViewModel.tabIndex.value //地区顺序
        val mainPageType = viewModel.mainPage.value //高手大类
        val kind = mainPageType - regionTab * 100 //高手榜

        // When valueOfId yields null, nothing inside the column is drawn, leaving only the white
        // background.
        val activeType = MTopicsType.valueOfId(kind)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .pointerInput(Unit) {
                    // Waits on each Main-pass pointer event for as long as the column stays
                    // composed.
                    awaitPointerEventScope {
                        MainScopeLoadCoroutine()
                    }
                }
        ) {
            activeType?.let {
                // regionTab must be a valid index into regions, or building the title throws.
                val appBar = "${regions[regionTab]}-高手榜-${it.masterName}-自选统计"

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind { }) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp)
                                .clickable {
                                    navController.safeBack()
                                },
                            tint = ThemeColors.iconTint
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                            text = appBar
                        )
                    }
                }

                Column(modifier = Modifier.padding(10.dp)) {
                    Row {
                        // Each button builds a new SetRankAction and invokes it at once. This one
                        // passes 2, the next 1 and the last 0.
                        Row(modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .background(ThemeColors.buttonBackground, RoundedCornerShape(4.dp))
                            .clickable { SetRankAction(2, viewModel, navController).invoke() }
                        ) {
                            Text(
                                text = "自选统计结果",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }

                        Row(modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .background(ThemeColors.buttonBackground, RoundedCornerShape(4.dp))
                            .clickable { SetRankAction(1, viewModel, navController).invoke() }
                        ) {
                            Text(
                                text = "全网统计结果",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }

                        Row(modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .background(ThemeColors.buttonBackground, RoundedCornerShape(4.dp))
                            .clickable { SetRankAction(0, viewModel, navController).invoke() }
                        ) {
                            Text(
                                text = "高手统计结果",
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }
                    }
                }

                // The clear link dispatches code 6 through MasterActionDispatcher.
                Text("清空", Modifier.padding(horizontal = 18.dp).clickable { MasterActionDispatcher(viewModel, 6).invoke() }, color = ThemeColors.linkText)
                // Composed whatever isSubmitting is, with an empty trailing lambda.
                MasterDialogs(viewModel) {}
                TopWaveFillLoading(navController, sharedViewModel)
                // While a submit is in progress the whole list is left out. listState is
                // remembered above this check, so the scroll position survives the list leaving
                // and coming back.
                if (!sharedViewModel.isSubmitting)
                {
                    LazyColumn(state = listState) {
                        // My statistics: each topic opens, or leaves the list (RecordStatisticJob).
                        if (favState.value.isEmpty()) item {
                            Text("暂无内容,请前往榜单添加统计内容", Modifier.fillMaxWidth().padding(20.dp), color = ThemeColors.hintText)
                        }
                        // Rows are keyed by position only, so removing a topic shifts the rows
                        // after it onto new indices.
                        items(favState.value.size) { i ->
                            val topic = favState.value[i]
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // weight(1f) lets the topic take the remaining width, keeping the
                                // remove link at the row's end. The tap opens the route built from
                                // the topic's tid.
                                Box(Modifier.weight(1f)) { MasterRow(topic) { navController.navigate("master/t/${topic.tid}") } }
                                // The row disappears only after favFlow emits a list without this
                                // tid.
                                Text("移除", Modifier.padding(10.dp).clickable { viewModel.removeStatistic(topic.tid) }, color = ThemeColors.linkText)
                            }
                        }
                    }
                }
            }
        }
    }
}
