/*
 * Draws one lazy-list row from a shared item list in one of two forms chosen by code. Code 0
 * treats the item as a Listing under a MainViewModel2 and shows up to three clickable links; any
 * other value treats it as a FriendOne under a SignInViewModel and shows its name, id and an
 * optional VIP mark. Each click handler is a ListingCallback that is remembered, so it is rebuilt
 * only when its inputs change. The items and viewModel are cast without checks, so the caller must
 * pair code with the matching item and view-model types or the casts throw.
 */
package app.home2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import theme.ColorPalette
import app.forum.MainViewModel2
import app.forum.SignInViewModel
import y1.s_2 as Navigator
import net.ralvaren.room.model.FriendOne
import net.ralvaren.room.model.Listing
import app.home2.ListingCallback as ItemClickAction

class ListingAndFriendComposable(
    private val items: List<Any?>,
    private val navigator: Navigator,
    private val viewModel: ViewModel,
    private val code: Int

) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any nonzero code takes the friend form and skips the listing layout entirely.
        if (code != 0) {
            InvokeHome(index)
            return
        }
        val mainViewModel2 = viewModel as MainViewModel2
        val list = items[index] as Listing
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)) {
            val outId = list.details
            // Only a field containing '=' produces a link, and its label is the text before the
            // first '='; for example, "Daily=42=x" shows "Daily".
            if (outId.contains("=")) {
                val oneOrTwo = outId.split("=")[0]
                // The three link handlers share the same remember keys and differ only in the
                // trailing 0, 1 or 2 passed to ListingCallback.
                val onClick = remember(navigator, mainViewModel2, list) {
                    ItemClickAction(navigator, mainViewModel2, list, 0)
                }
                Text(
                    text = oneOrTwo,
                    modifier = Modifier.padding(top = 5.dp).clickable(onClick = onClick),
                    color = ColorPalette.accentColor
                )
            }
            val otherId = list.detailsOther
            if (otherId.contains("=")) {
                val text = otherId.split("=")[0]
                val onClick = remember(navigator, mainViewModel2, list) {
                    ItemClickAction(navigator, mainViewModel2, list, 1)
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 5.dp).clickable(onClick = onClick),
                    color = ColorPalette.accentColor
                )
            }
            val allId = list.detailsAll
            if (allId.contains("=")) {
                val text = allId.split("=")[0]
                val onClick = remember(navigator, mainViewModel2, list) {
                    ItemClickAction(navigator, mainViewModel2, list, 2)
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 5.dp).clickable(onClick = onClick),
                    color = ColorPalette.accentColor
                )
            }
        }
    }

    /**
     * Builds one annotated line "name(id)" in the accent color and appends " VIP" in the VIP color
     * at 20sp when the friend is VIP; for example, name x and id 7 give "x(7) VIP".
     */
    @Composable
    fun InvokeHome(index: Int) {
        val signInViewModel = viewModel as SignInViewModel
        val list = items[index] as FriendOne
        val str = buildAnnotatedString {
            withStyle(SpanStyle(color = ColorPalette.accentColor, fontWeight = Q0.k_2.k)) {
                append("${list.name}(${list.id})")
            }
            if (list.vip) {
                withStyle(SpanStyle(color = ColorPalette.vipColor, fontSize = 20.sp)) {
                    append(" VIP")
                }
            }
        }
        // Uses the three-argument ListingCallback constructor, remembered on the friend, navigator
        // and view model.
        val onClick = remember(list, navigator, signInViewModel) {
            ItemClickAction(list, navigator, signInViewModel)
        }
        Text(
            text = str,
            modifier = Modifier.padding(10.dp).clickable(onClick = onClick)
        )
    }
}
