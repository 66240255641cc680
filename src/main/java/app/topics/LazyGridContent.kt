/*
 * Fills a lazy grid with one ListItemContentFavoriteMaster cell per map in animalList. The
 * navigator, the view model and the selected, UserInfo and TopicsOne states are passed through to
 * each cell unchanged.
 */
package app.topics

import R.a0_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.forum.TopicsViewModel as TopicViewModel
import y1.s_2 as Navigator
import app.forum.ui.ListItemContentFavoriteMaster
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.room.model.UserInfo

/**
 * 懒网格内容
 */
class LazyGridContent(
    private val animalList: a0_2<ArrayList<Map<String, Any?>>>,
    private val lazyState: Navigator,
    private val scope: TopicViewModel,
    private val selectedState: a0_2<Map<String, Any?>?>,
    private val colorState: a0_2<UserInfo>,
    private val sizeState: a0_2<TopicsOne>,
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // The state holds the publish list's maps (master/p), one ListItemContentFavoriteMaster cell each.
        val list = animalList.value as ArrayList<*>   // 状态中的列表作为数据源
        // The size is read each time the grid content is built, so the cell count follows the
        // list's size at that moment.
        val size = list.size   //数据的数量
        gridScope.items(
            count = size,
            itemContent = ListItemContentFavoriteMaster(animalList, lazyState, scope, selectedState, colorState, sizeState)
        )
    }
}
