/*
 * Holds three untyped values plus a kind code and, when invoked during composition, casts them
 * back to the types that kind expects and draws one piece of UI with them. The secondary
 * constructors pack typed arguments into the slots in the order the matching branch reads them
 * back. Every branch returns Unit, and a slot of the wrong type makes its branch's cast throw.
 */
package app.home

import app.chat.ui.ChatComposables
import theme.ColorPalette
import app.forum.MainViewModel
import app.forum.SignInViewModel
import app.forum.TopicsViewModel as TopicViewModel
import app.paylog.ui.PayLogComposables
import net.ralvaren.room.model.PayLog
import net.ralvaren.room.model.master.Group
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.LocalOwnersProvider
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What first, second and third hold depends on kind: 0 and 2 take text, a navigator and a view
 * model; 1 reads a list of groups from first only; 3 takes a sign-in view model, a navigator and
 * paged logs; 4 takes a back stack entry, a state holder and content.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) {
    /**
     * Builds a kind 4 instance with the entry first, the state holder second and the content
     * third, as branch 4 casts them.
     */
    constructor(
        backStackEntry: NavBackStackEntry,
        saveableStateHolder: SaveableStateHolder,
        content: @Composable () -> Unit,
        kind: Int
    ) : this(backStackEntry as Any?, saveableStateHolder, content, 4)

    /**
     * Puts the text first and the navigator second, the order branch 2 reads, and builds a kind 2
     * instance.
     */
    constructor(
        navigator: NavHostController,
        topicViewModel: TopicViewModel,
        text: String?,
        kind: Int
    ) : this(text, navigator, topicViewModel, 2)

    /**
     * Puts the sign-in view model ahead of the navigator, as branch 3 expects, and builds a kind 3
     * instance.
     */
    constructor(
        navigator: NavHostController,
        signInViewModel: SignInViewModel,
        payLogs: LazyPagingItems<PayLog>,
        kind: Int
    ) : this(signInViewModel, navigator, payLogs, 3)

    @Composable
    operator fun invoke(
        o: Any?,
        o2: Any?
    ): Any {
        val j = Unit
        when (kind) {
            0 -> {
                val text = first as String?
                val navigator = second as NavHostController
                val mainViewModel = third as MainViewModel
                // Matching is case-sensitive: "main page" draws, while "Main" or null draws
                // nothing.
                if (text != null && text.contains("main", false)) {
                    Surface(color = Color.White) {
                        ChatComposables.renderMessage(text, navigator, mainViewModel)
                    }
                }
                return j
            }

            1 -> {
                // Only the List type is checked here; a wrong element type fails later, when
                // groupId is read in a row.
                val collectorTemp = first as List<Group>

                Column(
                    modifier = Modifier
                        .padding(10.dp)
                        .background(Color.White, RectangleShape)
                        .border(1.dp, ColorPalette.Border, RoundedCornerShape(6)),
                ) {
                    Column(
                        modifier = Modifier.padding(25.dp, 10.dp)
                    ) {
                        LazyColumn {
                            items(collectorTemp.size) { index ->
                                Text(text = collectorTemp[index].groupId.toString())
                            }
                        }
                    }
                }
                return j
            }
            2 -> {
                val text2 = first as String?
                val navigator = second as NavHostController
                val topicViewModel = third as TopicViewModel

                val Companion = ChatComposables
                Companion.renderClickableTags(navigator, topicViewModel, text2)
                return j
            }

            3 -> {
                val signInViewModel = first as SignInViewModel
                val navigator2 = second as NavHostController
                val payLogs = third as LazyPagingItems<PayLog>
                PayLogComposables.payLogList(navigator2, signInViewModel, payLogs)
                return j
            }

            4 -> {
                val backStackEntry = first as NavBackStackEntry
                val saveableStateHolder = second as SaveableStateHolder
                val composableLambda = third as @Composable () -> Unit
                // Makes the entry the lifecycle, view model store and saved state owner for
                // content, and keeps content's saveable state in the holder under that entry.
                backStackEntry.LocalOwnersProvider(saveableStateHolder, composableLambda)
                return j
            }

            else -> {
                val coroutineScope = first as CoroutineScope
                coroutineScope.launch {
                }
                return j
            }
        }
    }
}
