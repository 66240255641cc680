/*
 * Packs several unrelated lambda bodies into one function object. The constructor stores three
 * untyped slots and an integer type, and invoke casts the slots and its single argument according
 * to that type. Most branches fill a LazyListScope with rows read from a State, a plain list or a
 * paging source. One branch forwards to SupportSQLiteDatabase.delete, one maps a tap offset to a
 * string annotation, and the fallback keeps an entry in a snapshot list until disposal. A caller
 * must pair each type with slot contents of the matching classes, because every cast is either
 * unchecked or throws ClassCastException on a mismatch.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.sqlite.db.SupportSQLiteDatabase
import app.forum.ForumViewModel
import androidx.paging.LoadState.Loading as LoadStateLoading
import app.forum.LoadStateNotLoading
import app.forum.MasterViewModel
import app.forum.TopicsViewModel as RankViewModel
import app.forum.TopicsUiState
import app.forum.TopicsViewModel
import app.forum.ui.PagingErrorContent
import app.topics.TopicItem

/**
 * The meaning of state, vmSource and model changes with type. Each secondary constructor fixes
 * which argument lands in which slot.
 */
class LazyListContent(
    private val state: Any?,
    private val vmSource: Any?,
    private val model: Any?,
    private val type: Int,
) : (Any?) -> Any? {

    /**
     * Puts the view model in vmSource and the navigation controller in model. The caller chooses
     * type, which must be one whose branch casts those slots that way.
     */
    constructor(
        state: MutableState<*>,
        navController: y1.s_2,
        viewModel: ViewModel,
        type: Int,
    ) : this(state as Any?, viewModel as Any?, navController as Any?, type)

    /**
     * Always gives type 1. listState goes to state, the view model to vmSource and selected to
     * model, which is the order branch 1 casts them in.
     */
    constructor(
        viewModel: MasterViewModel,
        selected: MutableState<*>,
        listState: MutableState<*>,
    ) : this(listState, viewModel, selected, 1)

    /**
     * p1 is a LazyListScope for the list branches, a SupportSQLiteDatabase for 4, an Offset for 7
     * and a DisposableEffectScope for the fallback. The list branches return Unit after
     * registering their items.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val listState = state as State<ArrayList<*>>
                val viewModel = vmSource as MasterViewModel
                val navController = model as y1.s_2
                val scope = p1 as LazyListScope
                // When the list is empty the hint is emitted and items(0) below adds nothing, so
                // the hint is the only row.
                if (listState.value.isEmpty()) {
                    scope.item {
                        EmptyListHint()
                    }
                }
                // The count is read once here. Each row receives the State itself rather than a
                // copy of the list.
                scope.items(listState.value.size) { index ->
                    // ListingSectionCompose: the Q&A question row, ListItemContent 0.
                    ListItemContent(viewModel, navController, listState, 0)(this, index)
                }
                Unit
            }
            1 -> {
                val viewModel = vmSource as MasterViewModel
                val selected = model as MutableState<*>
                val listState = state as State<ArrayList<*>>
                val scope = p1 as LazyListScope
                // The header is always the first item, before the empty hint. An empty list
                // therefore shows the header followed by the hint.
                scope.item {
                    ForumListHeader(
                        viewModel = viewModel,
                        selected = selected
                    )
                }
                if (listState.value.isEmpty()) {
                    scope.item {
                        EmptyListHint()
                    }
                }
                // Row i reads listState.value[i] when it is composed, not from a snapshot taken
                // here.
                scope.items(listState.value.size) { index ->
                    ForumListingComposable(
                        item = listState.value[index]
                    )
                }
                Unit
            }
            2 -> {
                val listState = state as State<List<Any?>>
                val navController = model as y1.s_2
                val viewModel = vmSource as ForumViewModel
                val scope = p1 as LazyListScope
                // The list is read once. No key is given to items, so rows are identified by
                // position.
                val list = listState.value
                scope.items(list) { item ->
                    ForumPostItem(
                        item = item,
                        navController = navController,
                        viewModel = viewModel
                    )
                }
                Unit
            }
            3 -> {
                // Unlike the other branches, state here is a plain list rather than a State. The
                // row count is fixed by whichever list the constructor received.
                val list = state as List<Any?>
                val viewModel = vmSource as ForumViewModel
                val selected = model as MutableState<*>
                val scope = p1 as LazyListScope
                scope.items(list.size) { index ->
                    ForumSectionItem(
                        item = list[index],
                        viewModel = viewModel,
                        selected = selected
                    )
                }
                Unit
            }
            // Not a list body: passes two strings, an argument array and the database to the Room
            // helper and returns its result.
            // Room's internal AutoClosingSupportSQLiteDatabase.delete body: the public delete.
            4 -> (p1 as SupportSQLiteDatabase).delete(
                state as String,
                vmSource as String,
                model as Array<Any?>
            )
            // The same tabs list is passed unchanged to every row. Only the count and each item
            // come from listState.
            5 -> {
                val listState = state as State<ArrayList<*>>
                val list = vmSource as List<*>
                val rankViewModel = model as RankViewModel
                val scope = p1 as LazyListScope
                scope.items(listState.value.size) { index ->
                    RankListItem(
                        item = listState.value[index],
                        tabs = list,
                        viewModel = rankViewModel
                    )
                }
                Unit
            }
            6 -> {
                val pagingItems = state as LazyPagingItems<*>
                val viewModel = vmSource as TopicsViewModel
                // pagingState belongs to the view model and is written below from the refresh
                // state each time this branch runs.
                val pagingState = viewModel.pagingState
                val navController = model as y1.s_2
                val scope = p1 as LazyListScope
                // itemCount is 0 both before the first page arrives and after a load that returns
                // nothing, so the hint shows in both cases.
                if (pagingItems.itemCount == 0) {
                    scope.item {
                        EmptyListHint()
                    }
                }
                scope.items(pagingItems.itemCount) { index ->
                    // ListItemComposable: the paged expert row, TopicItem (a null placeholder draws nothing).
                    pagingItems[index]?.let { TopicItem(
                        item = it,
                        viewModel = viewModel,
                        navController = navController
                    ) }
                }
                // Only refresh is inspected, and append or prepend states never touch pagingState.
                // Refresh Loading sets pagingState to Loading, and NotLoading sets it to
                // LoadStateNotLoading. An Error leaves pagingState as it was and adds an error
                // row.
                val refresh = pagingItems.loadState.refresh
                if (refresh is LoadState.Loading) {
                    pagingState.value = LoadStateLoading
                } else if (refresh is LoadState.Error) {
                    val error = (pagingItems.loadState.refresh as LoadState.Error).error
                    // The error row is added after all the paged rows. The value
                    // PagingErrorContent returns is invoked immediately with kind 0.
                    scope.item {
                        PagingErrorContent(
                            error = error, kind = 0
                        )()
                    }
                } else {
                    pagingState.value = LoadStateNotLoading
                }
                Unit
            }
            7 -> {
                // The layout result is null until text has been laid out, and taps before then do
                // nothing.
                val layoutState = state as State<TextLayoutResult?>
                val text = vmSource as AnnotatedString
                val onClick = model as (String, String) -> Unit
                val layoutResult = layoutState.value
                if (layoutResult != null) {
                    // Reports the first string annotation under the tapped character.
                    val position = layoutResult.multiParagraph.getOffsetForPosition(p1 as Offset)
                    // The range position..position is zero-length at the tapped character. Only
                    // the first overlapping annotation is reported, as its tag and item.
                    text.getStringAnnotations(position, position).firstOrNull()?.let {
                        onClick(it.tag, it.item)
                    }
                }
                Unit
            }
            8 -> {
                val uiState = state as State<TopicsUiState>
                val navController = model as y1.s_2
                val viewModel = vmSource as TopicsViewModel
                val scope = p1 as LazyListScope
                // items is read from the current TopicsUiState each time the branch runs.
                val list = uiState.value.items
                scope.items(list) { item ->
                    TopicItem(
                        item = item,
                        navController = navController,
                        viewModel = viewModel
                    )
                }
                Unit
            }
            else -> {
                // Any type outside 0 to 8 lands here, so p1 must then be a DisposableEffectScope.
                val entries = state as SnapshotStateList<y1.d_2>
                val entry = vmSource as y1.d_2
                val scope = p1 as DisposableEffectScope
                // The entry stays in the list while the effect is active. Each disposal removes
                // one occurrence, so an entry added twice needs two disposals.
                entries.add(entry)
                scope.onDispose {
                    entries.remove(entry)
                }
            }
        }
    }
}
