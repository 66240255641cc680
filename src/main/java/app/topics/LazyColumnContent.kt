/*
 * Fills a lazy column from the ArrayList held in animalsState, with one RecordListItems row per
 * element and, depending on variant, a fixed MarketScreens slot as a header or an empty
 * placeholder. The secondary constructor fixes variant to 1. Each variant calls RecordListItems
 * with a different argument order or trailing number, so a variant and its call must change
 * together. animalsState.value must be an ArrayList whenever invoke runs, or the cast throws
 * ClassCastException.
 */
package app.topics

import R.a0_2
import androidx.compose.foundation.lazy.LazyListScope
import app.forum.TopicsViewModel as TopicViewModel
import y1.s_2 as Navigator

/**
 * 列表生成综合类
 */
class LazyColumnContent(
    private val variant: Int,
    private val animalsState: a0_2<*>,
    private val scope: TopicViewModel,
    private val lazyState: Navigator
    ) : (LazyListScope) -> Unit {

    /**
     * @param animalsState 列表数据状态
     * @param scope 视图模型
     * @param lazyState 导航器
     */
    constructor(
        animalsState: a0_2<*>,
        scope: TopicViewModel,
        lazyState: Navigator,
    ) : this(1, animalsState, scope, lazyState)
    override fun invoke(listScope: LazyListScope) {
        when (variant) {
            0 -> {
                // Variant 0 always emits the slot0 header first, even when the list is empty.
                listScope.item(
                    content = MarketScreens.slot0
                )
                val list = animalsState.value as ArrayList<*>  // 状态中的列表作为数据源
                val size = list.size  //数据的数量
                listScope.items(
                    count = size,
                    itemContent = RecordListItems(
                        animalsState,
                        lazyState,
                        scope,
                        0
                    )
                )
            }
            1 -> {
                val animals = animalsState.value as ArrayList<*>
                // The slot2 placeholder is added before the rows; with an empty list the items
                // call then adds zero rows, so the placeholder is all that shows.
                if(animals.isEmpty()){
                    listScope.item(
                        content = MarketScreens.slot2
                    )
                }
                val size = animals.size
                listScope.items(
                    count = size,
                    itemContent = RecordListItems(
                        scope,lazyState,animalsState
                    )
                )
            }

            2 -> {
                // Variant 2 shows either the slot13 placeholder or the rows, never both.
                if ((animalsState.value as ArrayList<*>).size == 0) {
                    listScope.item(
                        content = MarketScreens.slot13
                    )
                }else {
                    val list = animalsState.value as ArrayList<*>  // 状态中的列表作为数据源
                    val size = list.size //数据的数量
                    listScope.items(
                        count = size,
                        itemContent = RecordListItems(
                            lazyState,
                            animalsState,
                            scope
                        )
                    )
                }
            }

            else -> {
                listScope.items(
                    count = (animalsState.value as ArrayList<*>).size,
                    itemContent = RecordListItems(
                        animalsState,
                        lazyState,
                        scope,
                        3
                    )
                )
                val list = animalsState.value as ArrayList<*> // 状态中的列表作为数据源
                // Unlike variant 1, this branch adds the slot21 placeholder after the rows call,
                // which adds nothing for an empty list.
                if(list.isEmpty()){
                    listScope.item(
                        content = MarketScreens.slot21
                    )
                }
            }
        }
    }
}
