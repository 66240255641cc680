package app.common

import R.l_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home2.LazyListBuilder
import theme.ColorPalette

/**
 * The composables ListContentLambda and TopicLambda run (their restarts), each in the composer
 * the Java lambda holds.
 */
object AppComposables {
    /**
     * The draw history's list (LazyListBuilder over LotteryLogItem rows): the list and its three
     * flags in LazyListBuilder's order after the list (in the order read, animals, elements).
     */
    @JvmStatic
    fun ListContent(list: List<*>, flagA: Boolean, flagB: Boolean, flagC: Boolean, composer: l_2, changed: Int) =
        R.p_2.call(composer) { ListContent(list, flagA, flagB, flagC) }

    /** A topic's line: its name, the id after it in brackets. */
    @JvmStatic
    fun TopicItem(id: Long, name: String, composer: l_2, changed: Int) =
        R.p_2.call(composer) { TopicItem(id, name) }

    @Composable
    fun ListContent(list: List<*>, flagA: Boolean, flagB: Boolean, flagC: Boolean) {
        LazyColumn(Modifier.fillMaxSize(), content = LazyListBuilder(flagA, list, flagB, flagC))
    }

    @Composable
    fun TopicItem(id: Long, name: String) {
        Text("$name[$id]", Modifier.padding(5.dp), color = ColorPalette.titleText)
    }
}
