package app.paylog.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.forum.SignInViewModel
import app.home.StatisticsListContent
import net.ralvaren.room.model.PayLog

/** The pay log list of "space/payLogs" (ContentLambda kind 3). */
object PayLogComposables {
    /** One StatisticsListContent kind 2 row per record of [payLogs]. */
    @Composable
    fun payLogList(navigator: NavHostController, viewModel: SignInViewModel, payLogs: LazyPagingItems<PayLog>) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(payLogs.itemCount) { index -> StatisticsListContent(payLogs, 2, viewModel)(this, index) }
        }
    }
}
