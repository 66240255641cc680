package app.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.MasterViewModel
import app.forum.TopicsViewModel
import net.ralvaren.tool.MTopicsType
import theme.ColorPalette
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * RankTabsContent type 0's menu body: the expert categories (MTopicsType). A pick hides the
 * keyboard, closes the menu and its two panels, and keeps the category's name in first.
 */
@Composable
fun CategoryMenu(
    visible: MutableState<Boolean>,
    first: MutableState<*>,
    second: MutableState<*>,
    controller: SoftwareKeyboardController,
    viewModel: MasterViewModel,
) {
    Column(modifier = Modifier.padding(horizontal = 25.dp, vertical = 10.dp)) {
        for (type in MTopicsType.entries) {
            Text(
                text = type.masterName,
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                    controller.hide()
                    (first as MutableState<Any?>).value = type.masterName
                    (second as MutableState<Any?>).value = false
                    visible.value = false
                },
                color = ColorPalette.text,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * RankTabsContent's sort menu: the ranking's sorts (app.topics.MASTER_SORTS, the server's m). A
 * pick sets the shared sortIndex, keeps the index in selection and closes the menu.
 */
@Composable
fun SortMenu(
    visible: MutableState<Boolean>,
    first: MutableState<*>,
    second: MutableState<*>,
    viewModel: TopicsViewModel,
    selection: MutableState<*>,
) {
    Column(modifier = Modifier.padding(horizontal = 25.dp, vertical = 10.dp)) {
        app.topics.MASTER_SORTS.forEachIndexed { index, label ->
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable {
                    viewModel.sharedViewModel.sortIndex.intValue = index
                    (selection as MutableState<Any?>).value = index
                    visible.value = false
                },
                color = ColorPalette.text,
                fontSize = 16.sp
            )
        }
    }
}
