/*
 * Draws one of three panels, chosen by the type given at construction: a category menu card, a
 * column of clickable rank titles, or a sort menu card. The private constructor keeps four untyped
 * slots whose meaning depends on type. The public constructor taking MutableState slots serves
 * type 0 and any other value, while the constructor taking the pager always sets type 1. The
 * shared state flag is passed to the menus as their visibility. Picking a title clears that flag,
 * tells the rank view model and scrolls the pager.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import theme.ColorPalette
import app.forum.MasterViewModel
import app.forum.TopicsViewModel as RankViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * tabs, data, res and target are cast in invoke, so pairing a type with slots of the wrong classes
 * fails at the cast.
 */
class RankTabsContent private constructor(
    private val type: Int,
    private val state: MutableState<Boolean>,
    private val tabs: Any?,
    private val data: Any?,
    private val res: Any?,
    private val target: Any?,
) {
    /**
     * Used for type 0, with the keyboard controller in res and the master view model in target.
     * Also used for any type other than 0 and 1, with the rank view model in res and a selection
     * state in target. Type 1 needs the other constructor, because its branch casts tabs to
     * SnapshotStateList.
     */
    constructor(
        type: Int,
        state: MutableState<Boolean>,
        tabs: MutableState<*>,
        data: MutableState<*>,
        res: Any?,
        target: Any?,
    ) : this(type, state, tabs as Any?, data as Any?, res, target)

    /**
     * Fixes type 1 and stores the titles, view model, coroutine scope and pager in the order
     * branch 1 casts them.
     */
    constructor(
        tabs: SnapshotStateList<String>,
        rankViewModel: RankViewModel,
        scope: CoroutineScope,
        pagerState: PagerState,
        state: MutableState<Boolean>,
    ) : this(1, state, tabs, rankViewModel, scope, pagerState)

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                val first = tabs as MutableState<*>
                val second = data as MutableState<*>
                val controller = res as SoftwareKeyboardController
                val viewModel = target as MasterViewModel
                // The box is 90% of the parent's width, and zIndex 1 draws it above siblings with
                // a lower z. The card inside fills the box.
                Box(
                    modifier = Modifier.fillMaxWidth(0.9F).zIndex(1.0F),
                    contentAlignment = Alignment.Center
                ) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        // The menu gets the same MutableState object, not a copy, so any write it
                        // makes to visible is seen by whoever owns state.
                        CategoryMenu(
                            visible = state,
                            first = first,
                            second = second,
                            controller = controller,
                            viewModel = viewModel
                        )
                    }
                }
            }
            1 -> {
                val titles = tabs as SnapshotStateList<String>
                val rankViewModel = data as RankViewModel
                val scope = res as CoroutineScope
                val pagerState = target as PagerState
                Column(
                    modifier = Modifier
                        .padding(10.dp)
                        .background(Color.White)
                        .border(1.dp, ColorPalette.borderColor, RoundedCornerShape(6.dp))
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 25.dp, vertical = 10.dp)
                    ) {
                        // The first tab is skipped.
                        for (index in 1 until titles.size) {
                            val s = titles[index]
                            // Any title that matches none of the four literals gets type 0.
                            val titleType = when (s) {
                                "\u65b0\u5f69\u9ad8\u624b\u699c" -> 2
                                "\u53f0\u5f69\u9ad8\u624b\u699c" -> 1
                                "\u65b0\u6fb3\u5f69\u9ad8\u624b\u699c" -> 4
                                "\u6fb3\u5f69\u9ad8\u624b\u699c" -> 3
                                else -> 0
                            }
                            // Types 3 and 4 share one colour. Type 0 and anything unmatched fall
                            // to the default, 0xFFC62D2E.
                            val color = when (titleType) {
                                1 -> Color(0xFFFF8C00)
                                2 -> Color(0xFF2F75BB)
                                3, 4 -> Color(0xFF556B2F)
                                else -> Color(0xFFC62D2E)
                            }
                            Text(
                                text = s,
                                modifier = Modifier
                                    .padding(vertical = 6.dp)
                                    .clickable {
                                        // The view model is told first, then state is cleared to
                                        // hide the panel. The scroll is launched in scope last, so
                                        // the click handler returns without waiting for the
                                        // animation.
                                        rankViewModel.selectTab(s)
                                        state.value = false
                                        scope.launch {
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                color = color,
                                fontSize = 18.sp
                            )
                        }
                    }
                }
            }
            else -> {
                val first = tabs as MutableState<*>
                val second = data as MutableState<*>
                val rankViewModel = res as RankViewModel
                val selection = target as MutableState<*>
                // Same 90% width, z-ordered card layout as type 0.
                Box(
                    modifier = Modifier.fillMaxWidth(0.9F).zIndex(1.0F),
                    contentAlignment = Alignment.Center
                ) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        // SortMenu receives the rank view model and the selection state where the
                        // category menu receives a keyboard controller and the master view model.
                        SortMenu(
                            visible = state,
                            first = first,
                            second = second,
                            viewModel = rankViewModel,
                            selection = selection
                        )
                    }
                }
            }
        }
    }
}
