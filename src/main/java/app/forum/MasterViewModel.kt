package app.forum

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import android.widget.Toast
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage
import okhttp3.FormBody

class MasterViewModel(@JvmField val sharedViewModel: MainViewModel) :
    ViewModel() {
    /**
     * With no replay, events emitted while nothing collects are not kept for later collectors.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()

    val eventFlow: SharedFlow<Any> = events.asSharedFlow()
    val intCounter = mutableIntStateOf(0)

    /**
     * Each state is exposed as a read-only StateFlow; assigning an equal value emits nothing.
     */
    val topicsState = MutableStateFlow(ArrayList<Any>())
    val topics: StateFlow<ArrayList<Any>> = topicsState

    val cacheState = MutableStateFlow(HashMap<String, Any>())
    val cache: StateFlow<HashMap<String, Any>> = cacheState

    val recordsState = MutableStateFlow(ArrayList<Any>())
    val records: StateFlow<ArrayList<Any>> = recordsState

    fun refreshTopics() {
        // Both refreshes run in viewModelScope, so they are cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            HelpFetcher(this@MasterViewModel).run()
        }
    }

    fun refreshRecords() {
        viewModelScope.launch {
            FetchHelpRequest(this@MasterViewModel)
        }
    }

    /** The Q&A screens read the list ("help/l"), the open question ("top") and its answers as maps. */
    @Suppress("UNCHECKED_CAST")
    val questionList get() = topics as StateFlow<List<Map<String, Any?>>>
    val questionDetail get() = cache
    @Suppress("UNCHECKED_CAST")
    val answerList get() = records as StateFlow<List<Map<String, Any?>>>

    /** ActionLambda 5: the row's id goes to counter, from which the "help/o" fetches build their URL. */
    fun selectQuestion(item: Map<String, Any?>) {
        intCounter.intValue = getInt(item, "id")
    }

    /** ListItemContent 0's row click (ActionLambda 5): the question selected, then opened at "help/o". */
    fun openTopic(item: Map<String, Any?>, navController: androidx.navigation.NavController) {
        selectQuestion(item)
        navController.navigate("help/o")
    }

    /** AccountFormAction 2 and the missing PostTopicTask: the checks, then ChangePasswordRequest's POST /w/pw. */
    fun createQuestion(title: String, content: String) {
        if (title.length < 3 || title.length > 25) {
            showMessage("帖子标题3-25字.", sharedViewModel)
        } else if (content.isEmpty() || content.length > 10000) {
            showMessage("帖子内容1-10000字", sharedViewModel)
        } else {
            val body = FormBody.Builder().add("title", title).add("con", content).build()
            viewModelScope.launch(block = PostTopicTask(body, this@MasterViewModel, null))
        }
    }

    /** ActionLambda 6: the checks, then PromotionSubmitter's POST /w/pr for the open question. */
    fun sendAnswer(text: String) {
        val context = sharedViewModel.appContext
        if (text.isEmpty()) {
            Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show()
        } else if (text.length > 10000) {
            Toast.makeText(context, "字数最多10000字", Toast.LENGTH_SHORT).show()
        } else {
            val body = FormBody.Builder().add("id", intCounter.intValue.toString()).add("con", text).build()
            viewModelScope.launch { PromotionSubmitter(body, this@MasterViewModel).submit() }
        }
    }

    /** ActionHandler 5: an open question asks to confirm first (code 40; confirm runs fetchHelp). */
    fun closeQuestion(question: Map<String, Any?>) {
        if (question["close"].toString() == "0") sharedViewModel.updateState(SuccessState(40, "确定关闭", "您确定关闭此问答吗?"))
    }
}
