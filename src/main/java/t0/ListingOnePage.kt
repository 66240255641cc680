/*
 * Shows one listing sheet from the view model: a title bar, a tab row built from the listing's
 * three parts, and the chosen part's period, date, code, text and image. The tab row and the body
 * both key off roundIndex, and dateState supplies the listing. A tab click hands
 * StateUpdateCallback the code 3, 4 or 5. listingOnePage wraps the composable so a caller holding
 * only the composer can run it.
 */
@file:JvmName("ListingOnePage")

package t0

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.MainViewModel2
import app.home2.StateUpdateCallback
import coil3.compose.AsyncImage
import net.ralvaren.tool.RalvaRenAppBar
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * One listing sheet ("home/listingOne"): the sheet ListingCallback put in dateState, at the part
 * roundIndex names (1 details with code and img, 2 the other details with codeOther and imgOther,
 * 3 all details). Each part is "label=content"; the tabs switch parts (StateUpdateCallback 3–5).
 */
@Composable
fun ListingOnePage(navigator: Navigator, viewModel: MainViewModel2) {
    // Both values are read from state here, so a new listing or a new round recomposes the whole
    // page.
    val listing = viewModel.dateState.value
    val round = viewModel.roundIndex.intValue
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("挂牌详情", navigateUp = { navigator.popBackStack() })
        // With no listing, only the bar and the empty notice show; return@Column ends the outer
        // column's content early.
        if (listing == null) {
            Text("暂无挂牌", Modifier.padding(15.dp), color = ColorPalette.hint)
            return@Column
        }
        val parts = listOf(listing.details, listing.detailsOther, listing.detailsAll)
        Row(Modifier.fillMaxWidth()) {
            // A part without "=" gets no tab, so the row can hold fewer than three tabs, which
            // share the width through weight. The index i stays the part's own, so the third part
            // always maps to round 3 and callback code 5.
            parts.forEachIndexed { i, part ->
                if (part.contains("=")) {
                    Text(
                        part.split("=")[0],
                        Modifier.weight(1f)
                            .clickable(onClick = remember(viewModel, i) { StateUpdateCallback(viewModel, 3 + i) })
                            .padding(10.dp),
                        textAlign = TextAlign.Center,
                        color = if (round == i + 1) ColorPalette.accentColor else ColorPalette.text,
                        fontWeight = if (round == i + 1) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
        HorizontalDivider(color = ColorPalette.Border)
        // Rounds outside 1..3 are clamped: round 0 shows the first part, round 7 the third.
        val part = parts[(round - 1).coerceIn(0, 2)]
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(15.dp)) {
            Text(
                "第${listing.cycle.toString().takeLast(3)}期 ${listing.date.take(10)}",
                color = ColorPalette.titleText,
                fontSize = 16.sp
            )
            // Only rounds 1 and 2 carry a code and an image. Round 3, or a round clamped from 0,
            // gets "", which the isNotEmpty checks hide.
            val code = when (round) { 1 -> listing.code; 2 -> listing.codeOther; else -> "" }
            if (code.isNotEmpty()) Text(code, Modifier.padding(top = 8.dp), color = ColorPalette.accentColor, fontSize = 18.sp)
            // A part with no "=" has no tab, but when chosen it is shown whole here, since
            // substringAfter returns the full string when the delimiter is missing.
            Text(part.substringAfter("="), Modifier.padding(top = 8.dp), color = ColorPalette.text)
            val img = when (round) { 1 -> listing.img; 2 -> listing.imgOther; else -> "" }
            if (img.isNotEmpty()) AsyncImage(img, null, Modifier.fillMaxWidth().padding(top = 10.dp))
        }
    }
}

/** [ListingOnePage] run in the composer t0.c_2.c holds. */
fun listingOnePage(composer: R.l_2, navigator: Navigator, viewModel: MainViewModel2) =
    R.p_2.call(composer) { ListingOnePage(navigator, viewModel) }
