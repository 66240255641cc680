/*
 * Posts a VIP request and reads the response as a map keyed by "status". On status 1 it either
 * calls setLoading(true) when flag is "3", or extends the stored user's vipDate by lastUpdateTime
 * months and deducts balance_get from money. It then resets balance, lastUpdateTime and accountId
 * and emits a CompleteState whose wording depends on flag being "1".
 */
package app.forum

import okhttp3.FormBody
import util.ChatNavigation
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun requestVipPurchase(
    apiCaller: FormBody,
    viewModel: MainViewModel,
    flag: String,
) {
    val baseUrl = "https://api.forum.example/api/o/b/ov"
    OkHttpNetworkClient.httpPostHelper(
        baseUrl,
        body = apiCaller,
        viewModel = viewModel,
        onSuccess = { data ->
            val stringStrMap = KotlinTool.stringToMap(data)
            if (stringStrMap == null || stringStrMap.isEmpty() || !stringStrMap.containsKey("status")) {
                // A null or empty map, or one without "status", ends here with a toast before any
                // state changes.
                ChatNavigation.showToast("通讯服务失败2,请重试或联系管理员", viewModel)
                return@httpPostHelper
            }
            when(ChatNavigation.getInt(stringStrMap, "status")) {
                1 -> {}
                3 -> {
                    ChatNavigation.showToast("重复操作了,请重试", viewModel)
                    return@httpPostHelper
                }

                4 -> {
                    ChatNavigation.showToast("您的账户被冻结了,请与管理员联系", viewModel)
                    return@httpPostHelper
                }

                5 -> {
                    ChatNavigation.showToast("您没有此项操作的权力", viewModel)
                    return@httpPostHelper
                }

                6 -> {
                    ChatNavigation.showToast("您没有足够的华元,请充值后操作", viewModel)
                    return@httpPostHelper
                }

                7 -> {
                    ChatNavigation.showToast("操作失败,请重试", viewModel)
                    return@httpPostHelper
                }
                8 -> {
                    ChatNavigation.showToast("时间格式出错,请重试或联系管理员", viewModel)
                    return@httpPostHelper
                }
                else -> {
                    ChatNavigation.showToast("参数出错了", viewModel)
                    return@httpPostHelper
                }
            }

            // 进行显示开通/续费
            if (flag == "3") {
                // With flag "3" the stored user is not modified; only the shared reset below
                // follows.
                viewModel.setLoading(true)
            } else {
                // first() takes the next value the users flow emits, suspending until one arrives.
                val users: UserInfo? = viewModel.userRepository.users.first()
                if (users != null){
                    val updateTime = viewModel.lastUpdateTime
                    val userItem: UserInfo = users
                    // When lastUpdateTime is 0 or below, the user is left untouched, yet the reset
                    // and success state below still run.
                    if (updateTime.longValue > 0) {
                        val now:LocalDateTime = LocalDateTime.now()
                        if (userItem.vipDate.isNotEmpty()) {
                            val localDateTime: LocalDateTime =
                                KotlinTool.stringToLocalDateTime(userItem.vipDate)
                            // An expired date is extended from now and a future one from its own
                            // end. With vipDate one month ahead and lastUpdateTime 3, the result
                            // is four months from now; an expired date would give three.
                            if (localDateTime.isBefore(now)) {
                                userItem.vipDate =
                                    KotlinTool.getStringDate(now.plusMonths(updateTime.longValue))
                            } else {
                                userItem.vipDate =
                                    KotlinTool.getStringDate(localDateTime.plusMonths(updateTime.longValue))
                            }
                        } else {
                            userItem.vipDate =
                                KotlinTool.getStringDate(now.plusMonths(updateTime.longValue))
                        }

                        // money is reduced only along with a date extension, and the mutated
                        // userItem is persisted through update.
                        userItem.money -= viewModel.balance_get
                        viewModel.userRepository.update(userItem)
                    }
                }
            }

            viewModel.setBalance(0.0)
            viewModel.lastUpdateTime.longValue = 0L
            viewModel.accountId.value = ""
            viewModel.updateState(
                CompleteState(
                    "恭喜,VIP${if (flag == "1") "续费" else "开通"}成功"
                )
            )
        },
    )
}
