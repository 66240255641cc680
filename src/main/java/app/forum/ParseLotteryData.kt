/*
 * Parses lottery results: entries under maps are saved as LotteryLog rows, minYear becomes
 * roundIndex, and an optional notOut block is saved as NotOut rows. Each block falls back to an
 * empty list when it is short or unparseable, and an empty list is not saved.
 */
package app.forum

import com.google.gson.Gson
import util.ChatNavigation
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.NotOut
import net.ralvaren.tool.KotlinTool

//解析服务器的返回数
class ParseLotteryData(private val viewModel: MainViewModel2) : (suspend (String) -> Unit) {
    override suspend operator fun invoke(value: String) {
        val data = KotlinTool.stringToMap(value)
        // Both keys are required; otherwise nothing is saved and roundIndex keeps its value.
        if(data == null || !data.containsKey("minYear") || !data.containsKey("maps"))
            return

        var list: ArrayList<LotteryLog>
        try {
            val type = LotteryLogListTypeCopy().type
            val str = data["maps"].toString()
            list = if(str.length < 6) {
                ArrayList()
            }else{
                Gson().fromJson(str, type)
            }
        } catch (e: Exception) {
            list = ArrayList()
        }

        if(list.isNotEmpty()) {
            viewModel.lotteryLogRepository.saveAll(list)
        }

        //返回数据的minYear值设置为当前轮次
        val index = ChatNavigation.readInt(data, "minYear")
        // This is set even when the maps list came out empty, as long as both keys exist.
        viewModel.roundIndex.intValue = index

        // notOut is optional, and its absence does not undo the work done above.
        if (data.containsKey("notOut")) {
            var extraList: ArrayList<NotOut>
            try {
                val type = NotOutListTypeCopy().type
                val str = data["notOut"].toString()
                extraList = if(str.length < 6) {
                    ArrayList()
                }else{
                    Gson().fromJson(str, type)
                }
            } catch (e: Exception) {
                extraList = ArrayList()
            }

            if(extraList.isNotEmpty()) {
                viewModel.notOutRepository.saveAll(extraList)
            }
        }
    }
}
