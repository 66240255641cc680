/*
 * Parses a JSON array of Forum records, fills in today's date on any record whose date is null or
 * empty, and hands the whole list to the forum repository in one saveAll call. Short, malformed or
 * empty input saves nothing.
 */
package app.forum

import com.google.gson.Gson
import java.time.LocalDate
import net.ralvaren.room.model.Forum
import net.ralvaren.tool.KotlinTool

/**
 * 帖子列表保存任务
 *
 * 处理帖子列表的解析和保存
 */
internal class ForumListSaver(
    /** 论坛ViewModel引用 */
    private val forumViewModel: ForumViewModel
) : suspend (String) -> Unit {

    /**
     * 处理帖子列表数据
     *
     * 执行流程：
     * 1. 使用Gson将JSON字符串解析为帖子列表
     * 2. 填充当前日期(如果日期字段为空)
     * 3. 将帖子列表保存到Repository
     *
     * @param jsonStr 帖子列表的JSON字符串
     */
    override suspend operator fun invoke(jsonStr: String) {
        // 使用Gson将JSON字符串解析为帖子列表，过短或解析失败时为空列表
        val postList: ArrayList<Forum> = try {
            val gson = Gson()
            val typeOfDest = ForumListType().type
            // Strings under six characters, such as "[]" or "null", skip Gson entirely and yield
            // an empty list.
            if (jsonStr.length < 6) {
                ArrayList()
            } else {
                gson.fromJson<Any>(jsonStr, typeOfDest) as ArrayList<Forum>
            }
        } catch (e: Exception) {
            // Any parse or cast failure is swallowed here, so bad input ends in the empty-list
            // path and the save below is skipped.
            ArrayList()
        }

        // 遍历帖子列表，填充当前日期
        if (!postList.isEmpty()) {
            var i = 0
            val size = postList.size
            while (i < size) {
                val postItem = postList[i]
                val date = postItem.date
                if (null == date || 0 == date.length) {
                    // 如果日期为空,填充当前日期
                    val currentDate = LocalDate.now()
                    postItem.date = KotlinTool.getStringDate1(currentDate)
                }
                i++
            }
            // 将帖子列表保存到Repository
            forumViewModel.forumRepository.saveAll(postList)
        }
    }
}
