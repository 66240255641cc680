/*
 * Fetches the year's lottery log for the current tab only when fewer than 50 rows for that tab and
 * year are stored locally. The response goes to ParseLotteryData.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

suspend fun fetchLotteryLog(viewModel: MainViewModel2, year: Int) {
    val app = viewModel.sharedViewModel
    if (
        viewModel.lotteryLogRepository.countByYear(
            app.tabIndex.intValue,
            year.toString()
        ).toInt() < 50
    ) {
        val url = "https://forum.example/api/o/m/ll?year=${year}&item=${app.tabIndex.intValue}"
        OkHttpNetworkClient.httpGetHelper(
            url,
            "home/lotteryLog",
            app,
            {
                ParseLotteryData(viewModel)(it)
            }
        )
    }
}
