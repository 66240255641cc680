@file:JvmName("ScreenTitle")

package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme.TitleTextColor
import net.ralvaren.tool.RalvaRenAppBar

/**
 * A screen that so far shows only its title bar: the title, and a back arrow that pops [back].
 * A section's root page (home, bbs, master, space) passes no navigator and gets no arrow.
 */
@Composable
fun TitledScreen(title: String, back: NavController?) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        if (back != null) {
            RalvaRenAppBar(title, navigateUp = { back.popBackStack() })
        } else {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp),
                color = TitleTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/** [TitledScreen] run in the composer a Java caller holds. */
fun titledScreen(composer: R.l_2, title: String, back: NavController?) =
    R.p_2.call(composer) { TitledScreen(title, back) }
