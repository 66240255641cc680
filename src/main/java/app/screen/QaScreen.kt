/*
 * Builds two Compose screens for a question-and-answer feature that share one view model. The list
 * screen shows the question list and a dialog for creating a question. The detail screen shows one
 * question, its answers and a reply bar. The list screen refreshes topics each time its lifecycle
 * reaches RESUMED, while the detail screen loads records only once when it enters composition. On
 * the detail screen, the string value of the "close" field chooses the close label, its color and
 * whether the reply input appears. A shared UI state of Success with state 40 brings up a confirm
 * dialog.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import app.common.刷新动作内容
import app.holder.日志持有者
import app.theme.ActionColor
import app.theme.ButtonColor
import app.theme.DisabledColor
import app.theme.TopBarColor
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.NavigationEvent
import app.forum.MasterViewModel as QaViewModel
import app.forum.UIState
import app.forum.DismissLoading
import app.forum.fetchHelp
import kotlinx.coroutines.launch

/**
 * Each of these values wraps a composable body in a Compose lambda instance under a fixed integer
 * key, with tracking turned off. In this file, only dialogContent is invoked, as the label of the
 * reply button.
 */
val emptyStateContent = composableLambdaInstance(1862699083, false, 刷新动作内容(23))

val problemListContent = composableLambdaInstance(-171366919, false, 日志持有者(17))

val detailContent = composableLambdaInstance(-1437243304, false, 日志持有者(18))

val headerContent = composableLambdaInstance(2063578978, false, 刷新动作内容(24))

val footerContent = composableLambdaInstance(1520569735, false, 刷新动作内容(25))

val dialogContent = composableLambdaInstance(-1221722297, false, 刷新动作内容(26))

/**
 * Lays out a title bar with back and create actions, then the question list, then the create
 * dialog while showCreateDialog is true.
 */
@Composable
fun QaListScreen(navController: NavHostController, viewModel: QaViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            // Consumes taps so they do not fall through the screen
            .pointerInput(Unit) { detectTapGestures { } }
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // repeatOnLifecycle runs its block each time the lifecycle reaches RESUMED and cancels it
        // when the lifecycle leaves that state. So refreshTopics runs again on every return to
        // this screen, for example after popping back from the detail screen. The Unit key keeps a
        // single such loop for as long as the composable stays composed.
        LaunchedEffect(Unit) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.refreshTopics()
            }
        }
        // A created question opens at once: ChangePasswordRequest sets counter and emits "help/o".
        LaunchedEffect(Unit) { LifecycleCollector(viewModel, lifecycleOwner, navController as y1.s_2).invoke(this) }
        // The State object itself is kept, not just the delegated value, because it is passed to
        // the list content below; questionList reads the same state.
        val questionState = viewModel.questionList.collectAsState()
        val questionList by questionState
        // This flag survives recomposition through remember but is not saved across configuration
        // changes. The create action in the title bar sets it, and the dialog's dismiss and
        // confirm paths clear it.
        var showCreateDialog by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Bottom divider of the title bar
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1f
                    )
                }
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { navController.popBackStack() },
                    tint = TopBarColor
                )
                // weight(1f) makes the title take the remaining width, which pushes the create
                // action to the right end of the bar.
                Text(
                    text = "客服问答",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    color = TopBarColor
                )
                Row {
                    Text(
                        text = "创建问答",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .clickable { showCreateDialog = true },
                        color = ActionColor
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
        ) {
            // LazyListContent 0: a hint row while there is none, then each row as ListItemContent 0:
            // "[编号id]content?" with its status; a click selects the question (getQuestionDetail
            // takes no argument) and opens "help/o".
            LazyColumn { LazyListContent(questionState, viewModel, navController, 0)(this) }
        }
        // The title and content states are remembered inside this branch. They leave composition
        // when the dialog closes, so both fields start empty the next time it opens.
        if (showCreateDialog) {
            var title by remember { mutableStateOf("") }
            var content by remember { mutableStateOf("") }
            val keyboardController = LocalSoftwareKeyboardController.current
            // usePlatformDefaultWidth = false lets the dialog size itself to its content instead
            // of using the platform's default dialog width.
            Dialog(
                onDismissRequest = { showCreateDialog = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                ) {
                    TextField(value = title, onValueChange = { title = it })
                    TextField(value = content, onValueChange = { content = it })
                    // The click reads title and content at click time and passes them to
                    // createQuestion exactly as typed, empty strings included. It then closes the
                    // dialog, which drops both field states.
                    Button(
                        onClick = {
                            keyboardController?.hide()
                            viewModel.createQuestion(title, content)
                            showCreateDialog = false
                        }
                    ) {
                        Text(text = "确定")
                    }
                }
            }
        }
    }
}

/**
 * Lays out a title bar with a close action, a scrolling list with the question body and its
 * answers, a reply row that appears only while the question is open, and a confirm dialog driven
 * by the shared UI state.
 */
@Composable
fun QaDetailScreen(navController: NavHostController, viewModel: QaViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            // Consumes taps so they do not fall through the screen
            .pointerInput(Unit) { detectTapGestures { } }
    ) {
        // Runs once per entry into composition, unlike the list screen, which refreshes on every
        // resume.
        LaunchedEffect(Unit) {
            viewModel.refreshRecords()
        }
        // questionDetail is read by key as "close" and "content", and each answerList entry is
        // read by "content"; each value is shown through toString.
        val questionDetail by viewModel.questionDetail.collectAsState()
        val answerList by viewModel.answerList.collectAsState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Bottom divider of the title bar
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1f
                    )
                }
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { navController.popBackStack() },
                    tint = TopBarColor
                )
                Text(
                    text = "客服问答",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                    color = TopBarColor
                )
                // The click calls closeQuestion with the whole detail map in both states; only the
                // label text and its color depend on "close".
                Row {
                    // "close" == "0" means the question is still open
                    Text(
                        text = if (questionDetail["close"].toString() == "0") "关闭问题" else "已关闭",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .clickable { viewModel.closeQuestion(questionDetail) },
                        color = if (questionDetail["close"].toString() == "0") ActionColor else DisabledColor
                    )
                }
            }
        }
        // weight(1f) gives the list the space left over after the title bar and the reply row,
        // which keeps the reply row at the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            LazyColumn {
                // The question body is always the first item and each answer adds one text row
                // after it, so an empty answerList shows only the question.
                item {
                    Text(
                        text = questionDetail["content"].toString(),
                        modifier = Modifier.padding(vertical = 10.dp)
                    )
                }
                items(answerList) { answer ->
                    Text(
                        text = answer["content"].toString(),
                        modifier = Modifier.padding(vertical = 5.dp)
                    )
                }
            }
        }
        // reply is remembered outside the open check, so typed text is kept while the branch below
        // is recomposed.
        var reply by remember { mutableStateOf("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Replies are only possible while the question is open
            if (questionDetail["close"].toString() == "0") {
                BasicTextField(
                    value = reply,
                    onValueChange = { reply = it },
                    modifier = Modifier
                        .border(1.dp, Color.LightGray, RoundedCornerShape(6.dp))
                        .weight(1f)
                        .height(40.dp)
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            innerTextField()
                        }
                    }
                )
                // The reply is sent as typed, empty text included, and the field is cleared right
                // after the call.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        viewModel.sendAnswer(reply)
                        reply = ""
                    },
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = Color.White),
                    contentPadding = PaddingValues(horizontal = 1.dp)
                ) {
                    // The label comes from dialogContent, which is invoked with the button's
                    // RowScope receiver, the current composer and a changed-flags value of 0.
                    dialogContent(this, currentComposer, 0)
                }
            }
        }
        // The dialog shows only while the shared state is UIState.Success and its state equals 40;
        // any other state type or code keeps it hidden.
        val uiState = viewModel.sharedViewModel.getState().collectAsState()
        if (uiState.value is UIState.Success) {
            val success = uiState.value as UIState.Success
            // When this check fails, nothing is shown, for example when a Success carries state
            // 41.
            if (success.state == 40) {
                // Confirm clears the state first and then runs action 1, so the dialog leaves
                // composition once the cleared state is collected; dismiss only clears it.
                DialogTool(
                    // StartupAction 0 clears the state; 1 launches HelpFetchJob (fetchHelp: close it).
                    onDismiss = { StartupAction(viewModel, 0).invoke() },
                    onConfirm = {
                        StartupAction(viewModel, 0).invoke()
                        StartupAction(viewModel, 1).invoke()
                    },
                    title = success.title,
                    content = AnnotatedString(success.content),
                    confirmText = "确定"
                )
            }
        }
    }
}
