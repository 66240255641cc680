/*
 * Renders the publish card as a composable called with a composer and change flags through
 * R.p_2.call. The title and content states are bound two-way to two outlined fields. The chosen
 * board lives in an int state remembered inside this composition. A click on a board name stores
 * that name's index in the state. The publish button passes that state, both fields, the keyboard,
 * the scope and the list state to viewModel.publishPost, and the 关闭 label calls closePostEditor.
 */
package app.forum.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.ForumViewModel
import app.theme.AccentColor
import theme.ColorPalette
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * The body of ScreenContent mode 0's card: the publish form (帖子发布). title and content are the
 * two fields, items the boards' names in the publish order sendTopicRequest maps (1→26, 2→27, 3→9,
 * 4→28, 5→1, else 3); the button runs viewModel.publishPost (TopicSubmitAction branch 0: the
 * checks, then postTopic), which takes the list (listState) back to its top.
 */
class SheetContent(
    private val viewModel: ForumViewModel,
    private val title: MutableState<*>,
    private val content: MutableState<*>,
    private val items: List<String>,
    private val keyboard: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val listState: A.T_2,
) : (Any?, Any?) -> Any? {
    /**
     * FlowRow is an experimental layout API and needs this opt-in. The casts below are unchecked,
     * so a state holding a non-String would only fail with a ClassCastException where its value is
     * read as a String.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = R.p_2.call(composer) {
        val title = title as MutableState<String>
        val content = content as MutableState<String>
        // -1 is outside the range of items' indices, so no name is outlined until one is clicked.
        // remember keeps the choice across recompositions, but it starts again at -1 each time
        // this card re-enters the composition.
        val selectedBoard = remember { mutableIntStateOf(-1) }
        Column(Modifier.padding(10.dp)) {
            Row {
                // weight(1f) gives the heading all of the row's free width, which pushes 关闭 to the
                // right edge.
                Text("帖子发布", Modifier.padding(10.dp).weight(1f), fontWeight = FontWeight.Bold)
                Text("关闭", Modifier.padding(10.dp).clickable { viewModel.closePostEditor() }, color = ColorPalette.IconTint)
            }
            OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth().padding(5.dp), placeholder = { Text("标题") })
            OutlinedTextField(content.value, { content.value = it }, Modifier.fillMaxWidth().padding(5.dp), placeholder = { Text("内容") }, minLines = 5, maxLines = 15)
            Text("选择发表版块:", Modifier.padding(10.dp), color = ColorPalette.Label, fontSize = 14.sp)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Highlighting goes by position, not by name. Clicking the third name stores 2,
                // and only that entry gets the AccentColor border and text; the others keep the
                // palette's border and label colours.
                items.forEachIndexed { index, name ->
                    Text(
                        name,
                        Modifier.border(1.dp, if (selectedBoard.intValue == index) AccentColor else ColorPalette.Border, RectangleShape)
                            .clickable { selectedBoard.intValue = index }.padding(horizontal = 6.dp, vertical = 4.dp),
                        color = if (selectedBoard.intValue == index) AccentColor else ColorPalette.Label
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // publishPost receives the state object, not a copied int, so it sees the index as
                // it stands when the button is pressed.
                Button(
                    { viewModel.publishPost(keyboard, scope, selectedBoard, title, content, listState) },
                    Modifier.padding(10.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White),
                    contentPadding = PaddingValues(horizontal = 12.dp)
                ) { Text("发布") }
            }
        }
    }
}
