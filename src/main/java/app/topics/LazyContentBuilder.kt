/*
 * Serves as one lambda object for two unrelated Compose callbacks, fed through eight untyped slots
 * that each secondary constructor fills in its own order. The list form adds a header, then either
 * an empty-state row or one row per topic plus an optional footer. The transition form keeps a
 * per-entry z-index map so pushed screens draw above and popped ones below. invoke casts the slots
 * back to the types its constructor took, so kind and slot contents must match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.topics

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.forum.TopicsViewModel as TopicViewModel
import app.forum.ui.TopicItemContent
import app.forum.ui.TopicListFooter
import app.forum.ui.TopicListHeader
import net.ralvaren.room.model.master.MTopics

// kind 0 builds the topic list content, kind 1 picks the transition between navigation entries.
internal class LazyContentBuilder private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val listState: State<*>,
    private val valueState: MutableState<*>,
) : (Any?) -> Any? {

    /**
     * Fills the slots for the transition form with kind 1: visibleEntries lands in listState and
     * inPredictiveBack in valueState, which invoke reads as a List and a Boolean.
     */
    constructor(
        zIndices: MutableObjectFloatMap<String>,
        composeNavigator: ComposeNavigator,
        enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        sizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?,
        visibleEntries: State<List<NavBackStackEntry>>,
        inPredictiveBack: MutableState<Boolean>,
    ) : this(1, zIndices, composeNavigator, enterTransition, exitTransition, sizeTransform, visibleEntries, inPredictiveBack)

    /**
     * Fills the slots for the list form with kind 0 in an order unlike the parameter list:
     * mutableState to second, emptyTopic to third, itemState to fourth, the view model to fifth,
     * currentCategoryTopics to listState and topicsState to valueState.
     */
    constructor(
        navController: NavHostController,
        topicsState: MutableState<MTopics>,
        topicViewModel: TopicViewModel,
        mutableState: MutableState<*>,
        emptyTopic: MutableState<*>,
        currentCategoryTopics: MutableState<*>,
        itemState: MutableState<*>,
    ) : this(0, navController, mutableState, emptyTopic, itemState, topicViewModel, currentCategoryTopics, topicsState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = first as NavHostController
                val mutableState = second as MutableState<*>
                val emptyTopic = third as MutableState<*>
                val itemState = fourth as MutableState<*>
                val topicViewModel = fifth as TopicViewModel
                val topicsState = valueState
                val currentCategoryTopics = listState
                it as LazyListScope
                it.item {
                    TopicListHeader(navController, topicsState, topicViewModel, mutableState, emptyTopic)
                }
                // An empty list yields exactly one EmptyTopic row and no footer, since the footer
                // check sits only in the other branch.
                if ((currentCategoryTopics.value as ArrayList<*>).isEmpty()) {
                    it.item {
                        EmptyTopic()
                    }
                } else {
                    // The row count is fixed from the list size now, while each row lambda reads
                    // currentCategoryTopics again to fetch its entry by index.
                    val size = (currentCategoryTopics.value as ArrayList<*>).size
                    it.items(
                        count = size
                    ) { index ->
                        // TopicItemContent.kt's row: the entry in a state of its own, the signed-in user,
                        // itemState as the reward flag and the navigator as its controller.
                        TopicItemContent(((currentCategoryTopics.value as ArrayList<*>)[index] as MTopics).let { entry -> remember(entry) { mutableStateOf(entry) } },
                            mutableStateOf(topicViewModel.sharedViewModel.userInfo.collectAsState().value),
                            itemState as MutableState<Boolean>, navController as y1.s_2, topicViewModel)
                    }
                    // The footer appears only when the topics state reports a total above 20; a
                    // total of 20 shows rows without a footer, 21 adds it.
                    if ((topicsState.value as MTopics).total > 20) {
                        it.item {
                            TopicListFooter(mutableState, topicViewModel, topicsState, currentCategoryTopics as State<ArrayList<*>>, itemState)
                        }
                    }
                }
                return Unit
            }

            else -> {
                val zIndices = first as MutableObjectFloatMap<String>
                val composeNavigator = second as ComposeNavigator
                val enterTransition = third as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
                val exitTransition = fourth as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
                val sizeTransform = fifth as AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?
                val scope = it as AnimatedContentTransitionScope<NavBackStackEntry>
                // Only a transition whose starting entry is still among the visible entries is
                // animated and recorded in zIndices.
                return if ((listState.value as List<*>).contains(scope.initialState)) {
                    // A starting entry seen for the first time is stored at z-index 0, so the
                    // first screen sits at 0.
                    val initialZIndex = zIndices.getOrPut(scope.initialState.id) { 0f }
                    // The target stays level when both states are the same entry, goes one above
                    // on a forward navigation, and one below on a pop or during predictive back;
                    // from 0 a push gives 1, and popping from that 1 gives 0.
                    val targetZIndex = if (scope.targetState.id == scope.initialState.id) {
                        initialZIndex
                    } else if (!composeNavigator.isPop.value && !(valueState.value as Boolean)) {
                        initialZIndex + 1f
                    } else {
                        initialZIndex - 1f
                    }
                    // Saving the target's z-index makes it the starting value when that entry is
                    // the initial state of a later transition.
                    zIndices[scope.targetState.id] = targetZIndex
                    ContentTransform(
                        enterTransition(scope),
                        exitTransition(scope),
                        targetZIndex,
                        sizeTransform(scope)
                    )
                } else {
                    // Otherwise no enter or exit animation runs, the target draws at z-index 0
                    // with a default SizeTransform, and zIndices is left unchanged.
                    ContentTransform(EnterTransition.None, ExitTransition.None, 0f, SizeTransform())
                }
            }
        }
    }
}
