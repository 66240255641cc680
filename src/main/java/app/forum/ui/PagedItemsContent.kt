/*
 * Renders one row of a paged list by index, picking one of four fixed layouts by kind. Kinds 0 to
 * 2 expect map items and fill the headline and supporting slots with ItemHeadline and
 * ItemSupporting. Any other kind expects Message items and uses MessageContent for both slots. A
 * null item draws nothing, so the row stays empty until its page is loaded.
 */
package app.forum.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import net.ralvaren.room.model.Message

/**
 * items is read by position on each call, while kind is fixed per instance and picks the branch,
 * so an instance should only be used with a list whose element type matches its kind.
 */
class PagedItemsContent(val items: LazyPagingItems<Any>, val kind: Int) {
    @Composable
    operator fun invoke(index: Int){
        when (kind) {
            0 -> {
                // The nullable cast lets a slot that is not loaded yet pass through as null, but
                // an element that is not a map throws ClassCastException here.
                val item = items[index] as Map<*, *>?
                if (item != null) {
                    // The headline and supporting helpers receive the kind number, so kinds 0 and
                    // 1 share this layout and differ only in what those helpers do with that
                    // number.
                    ListItem(
                        headlineContent = { ItemHeadline(index, 0, item)() },
                        modifier = Modifier.fillMaxWidth().background(Color.White),
                        supportingContent = { ItemSupporting(item, 0)() },
                        colors = ListItemDefaults.colors(
                            containerColor = Color.White,
                            headlineColor = Color.Black,
                            supportingColor = Color.Gray
                        ),
                        tonalElevation = 4.dp
                    )
                }
            }
            1 -> {
                val item = items[index] as Map<*, *>?
                if (item != null) {
                    ListItem(
                        headlineContent = { ItemHeadline(index, 1, item)() },
                        modifier = Modifier.fillMaxWidth().background(Color.White),
                        supportingContent = { ItemSupporting(item, 1)() },
                        colors = ListItemDefaults.colors(
                            containerColor = Color.White,
                            headlineColor = Color.Black,
                            supportingColor = Color.Gray
                        ),
                        tonalElevation = 4.dp
                    )
                }
            }
            2 -> {
                val item = items[index] as Map<*, *>?
                if (item != null) {
                    // Unlike kinds 0 and 1, the headline helper here gets the item first and the
                    // index second, with no kind number.
                    ListItem(
                        headlineContent = { ItemHeadline(item, index)() },
                        modifier = Modifier.fillMaxWidth().background(Color.White),
                        supportingContent = { ItemSupporting(item, 2)() },
                        colors = ListItemDefaults.colors(
                            containerColor = Color.White,
                            headlineColor = Color.Black,
                            supportingColor = Color.Gray
                        ),
                        tonalElevation = 4.dp
                    )
                }
            }
            else -> {
                // Every kind above 2, and any negative kind, lands here and requires each element
                // to be a Message.
                val item = items[index] as Message?
                if (item != null) {
                    // This row keeps its default width and elevation, and the grey background
                    // modifier sits behind the white container colour; the same item is passed
                    // with 2 for the headline and 3 for the supporting text.
                    ListItem(
                        headlineContent = { MessageContent(item, 2)() },
                        modifier = Modifier.background(Color(0xFFCCCCCC)),
                        supportingContent = { MessageContent(item, 3)() },
                        colors = ListItemDefaults.colors(
                            containerColor = Color.White,
                            headlineColor = Color.Black,
                            supportingColor = Color.Gray
                        )
                    )
                }
            }
        }
    }
}
