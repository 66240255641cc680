/*
 * Draws one of three Compose bodies: a post-publishing form, a set of rank labels, or the first
 * step of changing the bound email. The integer kind set by each public constructor picks which
 * one. Each constructor packs its arguments into the same six generic slots (firstState,
 * secondState, owner, thirdValue to sixthValue) in its own order, and invoke casts them back in
 * the order matching kind, so a constructor and its branch must change together. Typed input goes
 * into the caller's MutableStates, and buttons pass those same state objects on to
 * ForumViewModel.publishPost, SendCodeAction or TopicActionLambda, while rank clicks go to
 * onRankSelected.
 */
package app.forum.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountComposables
import app.forum.ForumViewModel
import app.forum.SignInViewModel
import theme.ColorPalette as AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.ralvaren.room.model.UserInfo
import m0.d
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * 内容插槽:
 * kind 0 - 帖子发布 (OutlinedCard 内容)
 * kind 1 - 榜单标签 (FlowRow 内容)
 * kind 2 - 改绑邮箱第一步 (ModalBottomSheet 内容)
 */
public class BindMailContent private constructor(
    public val kind: Int,
    public val firstState: MutableState<*>,
    public val secondState: MutableState<*>,
    public val owner: Any,
    public val thirdValue: Any,
    public val fourthValue: Any,
    public val fifthValue: Any,
    public val sixthValue: Any
) {

    // 改绑邮箱
    public constructor(
        userState: MutableState<UserInfo>,
        inputState: MutableState<String>,
        viewModel: SignInViewModel,
        inputState1: MutableState<String>,
        inputState2: MutableState<Boolean>,
        stepState: MutableIntState,
        authButtonText: MutableState<String>
    ) : this(2, userState, inputState, viewModel, inputState1, inputState2, stepState, authButtonText)

    // 帖子发布
    public constructor(
        viewModel: ForumViewModel,
        titleState: MutableState<String>,
        contentState: MutableState<String>,
        boards: List<*>,
        controller: SoftwareKeyboardController,
        scope: CoroutineScope,
        listState: A.T_2
    ) : this(0, titleState, contentState, viewModel, boards, controller, scope, listState)

    // 榜单标签
    public constructor(
        ranks: ArrayList<Pair<String, *>>,
        scope: CoroutineScope,
        pagerState: A.e_2,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        selectedState: MutableState<*>,
        extraState: MutableState<*>
    ) : this(1, firstState, secondState, ranks, pagerState, selectedState, scope, extraState)

    /**
     * Called like a function inside the outer layout's content lambda. Each branch first casts the
     * generic slots back to the types its constructor stored, so a mismatched slot order fails
     * here with a ClassCastException on the first concrete cast.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    public operator fun invoke(scope: Any) {
        // `scope` 是外层布局的接收者 (ColumnScope / FlowRowScope)
        when (kind) {
            // Post form branch: the slots map as titleState to firstState, contentState to
            // secondState, viewModel to owner, boards to thirdValue, controller to fourthValue,
            // scope to fifthValue and listState to sixthValue.
            0 -> {
                val viewModel = owner as ForumViewModel
                val titleState = firstState as MutableState<String>
                val contentState = secondState as MutableState<String>
                val boards = thirdValue as List<*>
                val controller = fourthValue as SoftwareKeyboardController
                val coroutineScope = fifthValue as CoroutineScope
                val listState = sixthValue as A.T_2
                Column(
                    modifier = Modifier
                        .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 20.dp)
                        .fillMaxWidth(1.0f)
                ) {
                    // The title text takes weight 1f, so it fills the row and pushes the icon to
                    // the end.
                    Row() {
                        //标题
                        Text(
                            "帖子发布",
                            modifier = Modifier.padding(10.dp).weight(1f),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                        // Tapping the icon only calls viewModel.closePostEditor(); this composable
                        // keeps no visibility state of its own.
                        Icon(
                            a.a_2.q(),
                            contentDescription = null,
                            modifier = Modifier.padding(10.dp).clickable { viewModel.closePostEditor() },
                            tint = AppColors.IconTint
                        )
                    }
                    // The visible frame comes from this Row's 1dp rectangular border, which is why
                    // the text field's indicator lines are all set to Transparent.
                    Row(
                        modifier = Modifier
                            .padding(15.dp)
                            .border(1.dp, AppColors.Border, RectangleShape),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Every keystroke is written straight to titleState, so the caller's state
                        // is always the current title.
                        OutlinedTextField(
                            value = titleState.value,
                            onValueChange = { titleState.value = it },
                            modifier = Modifier.fillMaxWidth(1.0f),
                            placeholder = PostComposables.titlePlaceholder,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .border(1.dp, AppColors.Border, RectangleShape),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Starts at 5 lines tall and grows to at most 15 before the content
                        // scrolls inside the field.
                        OutlinedTextField(
                            value = contentState.value,
                            onValueChange = { contentState.value = it },
                            modifier = Modifier.fillMaxWidth(1.0f),
                            placeholder = PostComposables.contentPlaceholder,
                            maxLines = 15,
                            minLines = 5,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )
                    }
                    Text(
                        "选择发表版块:",
                        modifier = Modifier.padding(10.dp),
                        color = AppColors.Label,
                        fontSize = 14.sp
                    )
                    // 选中的版块下标, -1 表示未选择
                    val selectedBoard = remember { mutableIntStateOf(-1) }
                    // selectedBoard starts at -1 and is remembered at this point in the
                    // composition, so it survives recomposition but restarts at -1 when the form
                    // leaves and re-enters composition.
                    Column(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Wraps the board names onto new lines as needed, with 4dp between items
                        // and 8dp between lines.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // A tap stores the board's list index in selectedBoard, and tapping
                            // the same board again stores the same index. The label text is
                            // board.toString(), so any element type in boards shows up.
                            boards.forEachIndexed { index, board ->
                                Text(
                                    board.toString(),
                                    modifier = Modifier.clickable { selectedBoard.intValue = index }
                                )
                            }
                        }
                    }
                    // 发布按钮
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // publishPost receives the state objects, not their values, so it reads
                        // the title, content and selected index as they are at tap time. If no
                        // board was tapped, that index is still -1.
                        Button(
                            onClick = {
                                viewModel.publishPost(
                                    controller, coroutineScope, selectedBoard, titleState, contentState, listState
                                )
                            },
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppColors.Primary,
                                contentColor = Color.White
                            ),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                            content = PostComposables.publishButtonContent
                        )
                    }
                }
            }
            // Rank label branch: the slots map as ranks to owner, pagerState to thirdValue,
            // selectedState to fourthValue, scope to fifthValue and extraState to sixthValue.
            // firstState and secondState are used as passed.
            1 -> {
                val ranks = owner as ArrayList<Pair<String, *>>
                val pagerState = thirdValue as A.e_2
                val selectedState = fourthValue as MutableState<*>
                val coroutineScope = fifthValue as CoroutineScope
                val extraState = sixthValue as MutableState<*>
                // The list index is both the label's position and the pager page it scrolls to, so
                // ranks must be in page order.
                ranks.forEachIndexed { index, rank ->
                    var name = rank.first
                    // 两个字的名称补上"榜"
                    if (name.length == 2) {
                        // Only names exactly two characters long get the suffix; for example "热门"
                        // becomes "热门榜", while a three-character name stays unchanged.
                        name = rank.first + "榜"
                    }
                    // The fixed 100dp width gives every label the same size however long the name
                    // is, so they line up in the enclosing layout.
                    Text(
                        name,
                        modifier = Modifier
                            .width(100.dp)
                            .padding(vertical = 10.dp)
                            .clickable {
                                // The index captured here is this label's own loop index.
                                onRankSelected(
                                    coroutineScope, pagerState, index,
                                    firstState, secondState, selectedState, extraState
                                )
                            },
                        color = AppColors.Primary,
                        textAlign = TextAlign.Center
                    )
                }
            }
            else -> {
                // Change-email branch, reached for any kind other than 0 or 1. Only the
                // change-email constructor produces such a kind (2). The slots map as userState to
                // firstState, inputState to secondState, viewModel to owner, inputState1 to
                // thirdValue, inputState2 to fourthValue, stepState to fifthValue and
                // authButtonText to sixthValue.
                val userState = firstState as MutableState<UserInfo>
                val inputState = secondState as MutableState<String>
                val viewModel = owner as SignInViewModel
                val inputState1 = thirdValue as MutableState<String>
                val inputState2 = fourthValue as MutableState<Boolean>
                val stepState = fifthValue as MutableIntState
                val authButtonText = sixthValue as MutableState<String>
                Column(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                ) {
                    //标题
                    Text(
                        "改绑邮箱-第一步",
                        modifier = Modifier.padding(vertical = 5.dp),
                        fontWeight = FontWeight.Bold
                    )
                    //提示
                    // 获取假星号 某星号@gmail.com
                    val email_user_name_index = userState.value.email.indexOf("@")
                    val email_head = userState.value.email.substring(0, 1)
                    val email_user_name_ext4 =
                        userState.value.email.substring(email_user_name_index)
                    // Shows the masked address so the user knows which current email to type,
                    // without showing it whole.
                    Text(
                        "请输入现在的邮箱地址[$email_head**$email_user_name_ext4]并验证",
                        modifier = Modifier.padding(vertical = 5.dp)
                    )
                    // 当前邮箱输入框
                    OutlinedTextField(
                        value = inputState.value,
                        onValueChange = { inputState.value = it },
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(top = 10.dp)
                            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                        label = AccountComposables.emailLabel,
                        placeholder = AccountComposables.emailPlaceholder,
                        trailingIcon = {
                            Icon(
                                Icons.Default.Clear,
                                contentDescription = null,
                                modifier = Modifier.clickable { inputState.value = "" }
                            )
                        },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.White,
                            unfocusedContainerColor = Color.White,
                            disabledContainerColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )
                    // Plain hint texts with no state; the second is greyed and smaller.
                    Text("点击获取验证码,验证码将发送到你上面输入的邮箱(10分钟有效)")
                    Text("如果长时间未收到验证码，请检查垃圾箱", color = Color(0xFFCCCCCC), fontSize = 14.sp)
                    //获取验证码
                    //Auth_Code_Input
                    Row() {
                        // weight(1f) lets the code field take all the row width the send button
                        // leaves free.
                        OutlinedTextField(
                            value = inputState1.value,
                            onValueChange = { inputState1.value = it },
                            modifier = Modifier
                                .fillMaxWidth(1.0f)
                                .weight(1f)
                                .padding(top = 10.dp)
                                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                            label = AccountComposables.codeLabel,
                            placeholder = AccountComposables.codePlaceholder,
                            trailingIcon = {
                                Icon(
                                    Icons.Default.Clear,
                                    contentDescription = null,
                                    modifier = Modifier.clickable { inputState1.value = "" }
                                )
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )
                        // 获取验证码按钮
                        Button(
                            onClick = {
                                // 请求验证码
                                app.chat.ui.SendCodeAction(viewModel, inputState as MutableState<Any?>, userState as MutableState<Any?>, stepState, inputState2 as MutableState<Any?>, 1).invoke()
                            },
                            modifier = Modifier.padding(10.dp),
                            enabled = inputState.value.length > 5 && inputState2.value,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                            contentPadding = PaddingValues(horizontal = 12.dp)
                        ) {
                            // The label is read from authButtonText, so whatever is written to
                            // that state elsewhere replaces the button text on the next
                            // recomposition.
                            Text(authButtonText.value)
                        }
                    }
                    // 下一步按钮, 验证码为6位时可用
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Enabled only when the email is longer than 5 characters and the code is
                        // exactly 6 characters, so "12345" or "1234567" keeps it disabled. The
                        // click passes the current state objects to TopicActionLambda, which
                        // decides what happens next.
                        Button(
                            onClick = {
                                TopicActionLambda(viewModel, inputState, inputState1, stepState, inputState2, authButtonText).invoke()
                            },
                            modifier = Modifier.padding(10.dp),
                            enabled = inputState.value.length > 5 && inputState1.value.length == 6,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                            content = AccountComposables.nextButtonContent
                        )
                    }
                }
            }
        }
    }
}

/**
 * A rank label's click (kind 1): closes the open menu flags and scrolls the pager to the rank's
 * page.
 */
@Suppress("UNCHECKED_CAST")
private fun onRankSelected(
    scope: CoroutineScope, pagerState: A.e_2, index: Int, firstState: MutableState<*>,
    secondState: MutableState<*>, selectedState: MutableState<*>, extraState: MutableState<*>
) {
    // Each of the four states whose current value is a Boolean is set to false. States holding any
    // other type are left unchanged, so passing non-flag states here is harmless. selectedState is
    // reset along with the others.
    listOf(firstState, secondState, selectedState, extraState).forEach {
        if (it.value is Boolean) (it as MutableState<Any?>).value = false
    }
    // The page change runs in a coroutine on the passed scope, so the click handler returns right
    // away while pagerState animates to the page at index.
    scope.launch { pagerState.animateScrollToPage(index) }
}
