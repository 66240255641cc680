@file:JvmName("ListingPage")

package C2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.forum.MainViewModel2
import app.home2.ListingAndFriendComposable
import app.home2.LoadCoroutine
import net.ralvaren.tool.RalvaRenAppBar
import theme.ColorPalette
import y1.s_2 as Navigator

/**
 * The listing sheets ("home/listing") of the lottery picked (tabIndex): the last 20 draws'
 * sheets (LoadCoroutine → FetchHomeListing → SaveListingCallback into the listing table, read
 * back with findListing), each with its draw and the links ListingAndFriendComposable draws for
 * the sheet's three parts; a link opens "home/listingOne" at that part (ListingCallback).
 */
@Composable
fun ListingPage(navigator: Navigator, viewModel: MainViewModel2) {
    val main = viewModel.mainViewModel
    val type = main.tabIndex.intValue
    LaunchedEffect(viewModel, type) {
        K2.z_2.u(viewModel.viewModelScope, null, null, LoadCoroutine(viewModel, null), 3)
    }
    val listings by remember(type) { viewModel.listingRepository.findListing(type, 20) }
        .collectAsState(emptyList())
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("${main.regions_get[type]}挂牌", navigateUp = { navigator.popBackStack() })
        if (listings.isEmpty()) {
            Text("暂无挂牌", Modifier.padding(15.dp), color = ColorPalette.hint)
        }
        val rows = ListingAndFriendComposable(listings, navigator, viewModel, 0)
        LazyColumn(Modifier.fillMaxSize()) {
            items(listings.size) { index ->
                val listing = listings[index]
                Text(
                    "第${listing.cycle.toString().takeLast(3)}期 ${listing.date.take(10)}",
                    Modifier.padding(start = 20.dp, top = 10.dp),
                    color = ColorPalette.titleText
                )
                rows(this, index)
                HorizontalDivider(color = ColorPalette.Border)
            }
        }
    }
}

/** [ListingPage] run in the composer C2.a_2.e holds. */
fun listingPage(composer: R.l_2, navigator: Navigator, viewModel: MainViewModel2) =
    R.p_2.call(composer) { ListingPage(navigator, viewModel) }
