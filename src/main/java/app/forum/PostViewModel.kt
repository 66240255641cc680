package app.forum

import G.r_2 as ApiCaller
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.HashMap

// ========== ViewModel ==========
class PostViewModel(
    val sharedViewModel: MainViewModel
) : ViewModel() {

    val body = ChatStateHolder("")
    val title = ChatStateHolder("")
    val tag = ChatStateHolder("")
    val query = ChatStateHolder("")
    val submitting = ChatStateHolder(false)
    val statusCode = IntCounter(0)
    val type = IntCounter(0)
    val retryCount = IntCounter(0)
    val errorCode = IntCounter(0)

    // 常规 getter
    fun getBody(): String = body.value as String
    /**
     * These casts throw ClassCastException if a holder was given a non-String value.
     */
    fun getTitle(): String = title.value as String
    fun getTag(): String = tag.value as String
    fun getType(): Int = type.intValue

    // Setter
    fun setBody(value: String) { body.value = value }
    fun setTitle(value: String) { title.value = value }
    fun setTag(value: String) { tag.value = value }
    fun setErrorCode(value: Int) { errorCode.intValue = value }
    fun setStatusCode(value: Int) { statusCode.intValue = value }

    companion object {
        @JvmStatic
        fun applyResult(viewModel: PostViewModel, data: HashMap<String, Any>?) {
            // Null or empty data returns early, before title and query are cleared.
            if (data.isNullOrEmpty()) return
            viewModel.title.value = ""
            viewModel.query.value = ""
            // The coroutine runs in viewModelScope, so it is cancelled when this ViewModel is
            // cleared.
            viewModel.viewModelScope.launch {
                saveUserCoroutine(viewModel, data)
            }
        }

        @JvmStatic
        fun submitPost(viewModel: PostViewModel, typeFlags: Int) {
            // When bit 0 of typeFlags is set, the type is 0; when it is clear, the type is 1. For
            // example, 3 gives 0 and 2 gives 1.
            val newType = if (typeFlags and 1 != 0) 0 else 1
            val params = ApiCaller(23).apply {
                add("e", viewModel.getBody().trim())
                // The body is trimmed before sending. "s" is "2" when the current type is 0 and
                // "3" for any other type.
                add("s", if (viewModel.type.intValue == 0) "2" else "3")
            }.build()
            viewModel.sharedViewModel.updateState(LoadingState)
            viewModel.viewModelScope.launch {
                sendCodeCoroutine(params, viewModel, newType)
            }
        }
    }
}
