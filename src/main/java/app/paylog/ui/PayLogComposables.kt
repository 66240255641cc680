package app.paylog.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import app.forum.SignInViewModel
import app.chat.ui.PagedListContent
import net.ralvaren.room.model.PayLog

/** The pay log list of "space/payLogs" (ContentLambda kind 3). */
object PayLogComposables {
    /**
     * PagedListContent mode 1: "暂无记录" when empty (and not loading), one StatisticsListContent
     * kind 2 row per record of [payLogs], the load error, and "space/payLogs" as the loading route
     * while the records load.
     */
    @Composable
    fun payLogList(navigator: NavHostController, viewModel: SignInViewModel, payLogs: LazyPagingItems<PayLog>) {
        LazyColumn(Modifier.fillMaxSize()) {
            PagedListContent(viewModel, payLogs)(this)
        }
    }
}
