/*
 * Lays out the body of a sheet for opening or renewing VIP for a friend: a title, a line naming
 * the friend with their count, a prompt and three duration options. A sheetKind of 1 selects the
 * renewal wording and prices, and any other value selects the opening ones. Each option row gets
 * its own VipOptionClickAction built with that option's text, the view model, the friend count and
 * both shared states.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.forum.SignInViewModel
import app.theme.ItemBackground
import app.vip.VipOptionClickAction
import kotlin.jvm.internal.Ref

@Composable
fun ColumnScope.VipBottomSheetContent(sheetKind: Int, friendName: Ref.ObjectRef<Any?>, friendCount: Ref.IntRef, viewModel: SignInViewModel, selectedState: MutableState<Any?>, pendingState: MutableState<Any?>) {
    val title = if (sheetKind != 1) "开通VIP服务" else "VIP续费(享续费优惠)"
    Text(text = title, modifier = Modifier.padding(horizontal = 16.dp), fontWeight = Q0.k_2.k)
    // Both Refs are read at composition, e.g. name "A" and count 7 with sheetKind 1 give
    // 帮助朋友A(7)续费VIP.
    val message = StringBuilder().append("帮助朋友").append(friendName.element).append("(").append(friendCount.element).append(")")
    Text(text = message.append(if (sheetKind == 1) "续费" else "开通").append("VIP").toString(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
    Text(text = "选择" + (if (sheetKind == 1) "续费" else "开通") + "时长", modifier = Modifier.padding(horizontal = 16.dp))
    Column(modifier = Modifier.padding(vertical = 5.dp)) {
        val options = if (sheetKind == 1) {
            listOf("10华元续费一个月", "60华元续费六个月", "120华元续费一年")
        } else {
            listOf("19.9华元开通一个月", "89.9华元开通六个月", "120华元开通一年")
        }
        // Each row fills the width on an ItemBackground rectangle and is clickable over its whole
        // area.
        options.forEach { option ->
            ListItem(
                headlineContent = { Text(text = option) },
                modifier = Modifier
                    .background(ItemBackground, RectangleShape)
                    .fillMaxWidth()
                    .clickable(onClick = VipOptionClickAction(option, viewModel, friendCount, selectedState, pendingState))
            )
        }
    }
}
