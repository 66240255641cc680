package app.topics

import R.a0_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.forum.TopicViewModel
import y1.s_2 as Navigator
import app.forum.ui.ListItemContent

/**
 * 懒网格内容
 */
class LazyGridContent(
    private val animalList: a0_2<*>,
    private val lazyState: Navigator,
    private val scope: TopicViewModel,
    private val selectedState: a0_2<*>,
    private val colorState: a0_2<*>,
    private val sizeState: a0_2<*>,
) : LazyGridScope.() -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // Unchecked cast: anything other than an ArrayList throws ClassCastException.
        val list = animalList.value as ArrayList<*>   // 状态中的列表作为数据源
        val size = list.size   //数据的数量
        // The cell count is fixed on each run; the item factory gets the state itself.
        gridScope.items(
            count = size,
            itemContent = ListItemContent(animalList, lazyState, scope, selectedState, colorState, sizeState)
        )
    }
}
