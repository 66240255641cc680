/*
 * Draws one of two small UI fragments, chosen by the selector t when the object is invoked inside
 * composition. With t equal to 0 it adds one navigation bar item per ForumTab entry to the
 * caller's row, highlights the tab whose route prefixes the current title, and navigates on click.
 * Any other t draws a reply header from the ForumViewModel reply state: a round avatar, the author
 * name and id, a delete or report label, the copyable content, and a reply caption below. The
 * three parameters are untyped and each branch casts them to the types it needs.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.ForumViewModel
import app.forum.MainViewModel
import y1.s_2 as Navigator
import app.theme.AccentColor
import app.theme.InactiveColor
import app.theme.SecondaryTextColor
import app.theme.TextColor
import app.theme.VipColor
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.CopyableTitleText

/**
 * Each branch of invoke casts param1 to param3 and the receiver to fixed types, so passing objects
 * of other types throws ClassCastException during composition.
 */
class ContentLambda2(val param1:Any, val param2: Any, val param3:Any, val t:Int) {
    @Composable
    operator fun invoke(receiver: Any) {
        when (t) {

            0 -> {
                val title: String = param1 as String
                val route = param2 as Navigator
                val scope = param3 as MainViewModel
                val rowScope = receiver as RowScope

                // Selection is a prefix match, so a title "forum/123" marks the tab whose route is
                // "forum" as selected.
                ForumTab.entries.forEach { forum ->
                    val selected = title.startsWith(forum.route)

                    // NavigationBarItem is an extension on RowScope, so it can only be called
                    // inside this with block.
                    with(rowScope) {
                        // The positional colors give a white selected icon, accent selected text
                        // and indicator, and the inactive colour for the unselected and disabled
                        // slots.
                        NavigationBarItem(
                            selected = selected,
                            onClick = { route.navigate(forum.route) },
                            icon = { },
                            label = { },
                            alwaysShowLabel = false,
                            colors = NavigationBarItemColors(
                                Color.White, AccentColor, AccentColor,
                                InactiveColor, InactiveColor, InactiveColor, InactiveColor
                            )
                        )
                    }
                }

            }

            else -> {
                val v = param1 as ForumViewModel
                // system holds the signed-in user, whose uid decides below whether the action
                // reads delete or report.
                @Suppress("UNCHECKED_CAST")
                val system = param2 as MutableState<UserInfo>
                val count = param3 as MutableState<*>

                // The placeholder resource depends on whether sex equals 1, and the same image is
                // used when loading fails.
                Row(Modifier.fillMaxWidth().padding(top = 5.dp)) {
                    // avatar placeholder depends on the author's sex
                    val avatarRes = if (v.getReplyState().sex == 1) 2130968589 else 2130968578

                    Column(Modifier.padding(horizontal = 10.dp)) {
                        // The author id is appended as a query parameter, so two authors sharing
                        // one face URL still get different request URLs.
                        val avatarUrl = v.getReplyState().authorFace + "?u=" + v.getReplyState().authorId
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(avatarUrl)
                            .placeholder(avatarRes)
                            .error(avatarRes)
                            .build()
                        // The image is fetched with the shared view model's loader and cropped
                        // into a 34 dp circle.
                        AsyncImage(
                            model = request,
                            contentDescription = null,
                            imageLoader = v.sharedViewModel.getApi(),
                            modifier = Modifier.size(34.dp, 34.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // weight(1f) gives this column all the width left after the avatar column.
                    Column(Modifier.weight(1f).padding(end = 10.dp)) {
                        Row(Modifier) {
                            // Only an isrVip value of exactly 1 counts as VIP.
                            val isVip = v.getReplyState().isrVip == 1

                            // The name gets the VIP colour or black, followed by the id in smaller
                            // grey text, for example "Name(42)".
                            val authorText = buildAnnotatedString {
                                withStyle(SpanStyle(color = if (isVip) VipColor else Color.Black)) {
                                    append(v.getReplyState().author)
                                }
                                withStyle(SpanStyle(color = SecondaryTextColor, fontSize = 12.sp)) {
                                    append("(" + v.getReplyState().authorId + ")")
                                }
                            }
                            // The weight pushes the action label to the right edge of the row.
                            Text(authorText, Modifier.weight(1f))

                            // The label is "删除" (delete) when the signed-in uid equals the reply
                            // author's id, and "举报" (report) otherwise.
                            val action = if (system.value.uid == v.getReplyState().authorId) "删除" else "举报"
                            Text(
                                text = action,
                                modifier = Modifier.padding(start = 10.dp, top = 5.dp).clickable { },
                                color = AccentColor,
                                fontSize = 14.sp
                            )
                        }

                        Column(Modifier.padding(top = 5.dp)) {
                            CopyableTitleText(
                                v.getReplyState().content,
                                TextColor
                            )
                        }
                    }
                }

                // The caption "回复评论" is emitted after the Row and outside it, so the caller's
                // layout places it.
                Text(
                    "回复评论",
                    Modifier.padding(horizontal = 10.dp, vertical = 15.dp),
                    color = TextColor
                )
            }
        }
    }
}
