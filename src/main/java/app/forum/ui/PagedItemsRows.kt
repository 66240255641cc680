package app.forum.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import net.ralvaren.room.model.Message

// The parts of PagedItemsContent's rows, under the names it calls them by: the log rows' headline
// (NoticeContentLambda) and their time line (TimeRecordLambda), and a message row's parts
// (the sender with the uid, then the text).

@Suppress("UNCHECKED_CAST")
internal fun ItemHeadline(index: Int, kind: Int, item: Map<*, *>): @Composable () -> Unit =
    { NoticeContentLambda(index, kind, item as Map<String, Any>)(R.p_2.w(currentComposer), 0) }

@Suppress("UNCHECKED_CAST")
internal fun ItemHeadline(item: Map<*, *>, index: Int): @Composable () -> Unit =
    { NoticeContentLambda(item as Map<String, Any>, index)(R.p_2.w(currentComposer), 0) }

@Suppress("UNCHECKED_CAST")
internal fun ItemSupporting(item: Map<*, *>, kind: Int): @Composable () -> Unit =
    { TimeRecordLambda(item as Map<String, Any>, kind)(R.p_2.w(currentComposer), 0) }

internal fun MessageContent(item: Message, kind: Int): @Composable () -> Unit =
    { Text(if (kind == 2) item.name + "(" + item.uid + ")" else item.message) }
