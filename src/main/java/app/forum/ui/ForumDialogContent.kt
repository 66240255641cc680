/*
 * Builds the bodies of two dialogs as ColumnScope extensions that keep no state of their own: they
 * only read and write MutableState holders passed in by the caller, so visibility, mode and text
 * all live with the caller. The fund panel shows the balance and the fund manager and navigates to
 * the fund log. It also opens a shared amount input, for donating or, when the signed-in uid
 * matches the manager, for spending via spendMode. The post editor binds two text fields to
 * caller-held title and content, and on submit hides the keyboard, closes itself and hands the
 * pair back through editedPost.
 */
package app.forum.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.ralvaren.room.model.Forum
import net.ralvaren.room.model.UserInfo
import app.theme.AccentColor
import app.theme.BorderColor
import app.theme.IconTint

/**
 * 论坛基金详情弹窗内容
 *
 * 展示论坛基金面板，包括：
 * - 基金余额
 * - 相关记录
 * - 捐赠基金按钮
 * - 管理人信息（无管理人时显示空状态）
 * - 支出基金按钮（仅管理人可见）
 *
 * 参数 forum 为当前论坛数据，userInfo 为当前登录用户信息（用于判断是否为管理人）
 */
@Composable
internal fun ColumnScope.ForumDialogContent(
    fundDialogVisible: MutableState<Boolean>,
    forum: Forum,
    navController: NavController,
    fundInputVisible: MutableState<Boolean>,
    userInfo: State<UserInfo>,
    spendMode: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 20.dp)
            .fillMaxWidth()
    ) {
        // Header row: weight(1f) lets the title take all width left over after the icon, which
        // pushes the close icon to the right edge; tapping the icon only clears fundDialogVisible.
        Row {
            Text(
                text = "论坛基金",
                modifier = Modifier.padding(10.dp).weight(1f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.padding(10.dp).clickable { fundDialogVisible.value = false },
                tint = IconTint
            )
        }
        Row(
            modifier = Modifier.padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fund value is printed as-is with the unit appended, so a fund of 120 renders as
            // 基金:120华元.
            Text(
                text = "基金:${forum.fund}华元",
                modifier = Modifier.weight(1f)
            )
            Text(
                text = "相关记录",
                modifier = Modifier.clickable {
                    // The dialog is closed before navigating so its visibility flag is already
                    // false when the user comes back from bbs/fundLog.
                    fundDialogVisible.value = false
                    navController.navigate("bbs/fundLog")
                },
                color = AccentColor
            )
            Text(
                text = "捐赠基金",
                modifier = Modifier.padding(start = 10.dp).clickable {
                    // Donating closes this panel before raising fundInputVisible, so the input
                    // takes the panel's place; spendMode is not touched on this path.
                    fundDialogVisible.value = false
                    fundInputVisible.value = true
                },
                color = AccentColor
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "管理人:")
            // 管理人编号小于 999 视为未设置管理人
            if (forum.fundAdmin < 999) {
                Text(text = "暂无管理人")
            } else {
                // With fundAdmin 1001 this renders the stored name followed by (1001), while a
                // value such as 998 falls into the empty-state branch above instead.
                Text(
                    text = "${forum.fundAdminName}(${forum.fundAdmin})",
                    modifier = Modifier.padding(start = 5.dp).clickable { },
                    color = AccentColor
                )
            }
            // The spend action depends only on uid equality and not on the threshold check above,
            // so it appears solely for the user whose uid equals fundAdmin.
            if (userInfo.value.uid == forum.fundAdmin) {
                Text(
                    text = "支出基金",
                    modifier = Modifier.padding(start = 10.dp).clickable {
                        // Unlike donating, spending leaves fundDialogVisible unchanged. It sets
                        // spendMode before fundInputVisible, so spendMode is already true when the
                        // input becomes visible.
                        spendMode.value = true
                        fundInputVisible.value = true
                    },
                    color = AccentColor
                )
            }
        }
    }
}

/**
 * 帖子编辑弹窗内容
 *
 * 包括标题输入框、内容输入框与提交按钮
 */
@Composable
internal fun ColumnScope.PostEditDialogContent(
    editDialogVisible: MutableState<Boolean>,
    title: MutableState<String>,
    content: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    editedPost: MutableState<Pair<String, String>?>,
) {
    // Same outer padding and header layout as the fund panel, so both dialogs line up when shown
    // in the same container.
    Column(
        modifier = Modifier
            .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 20.dp)
            .fillMaxWidth()
    ) {
        Row {
            Text(
                text = "帖子编辑",
                modifier = Modifier.padding(10.dp).weight(1f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.padding(10.dp).clickable { editDialogVisible.value = false },
                tint = IconTint
            )
        }
        Row(
            modifier = Modifier.padding(15.dp).border(1.dp, BorderColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every keystroke writes straight into the caller's title state, so the text is held
            // outside this composable rather than in local remembered state.
            TextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "标题") },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledContainerColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                )
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 15.dp).border(1.dp, BorderColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field starts five lines tall and grows with its content up to twenty visible
            // lines, after which the text scrolls inside the field.
            TextField(
                value = content.value,
                onValueChange = { content.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "内容") },
                singleLine = false,
                maxLines = 20,
                minLines = 5,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledContainerColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Button(
                onClick = {
                    keyboardController?.hide()
                    val edited = title.value to content.value
                    editDialogVisible.value = false
                    scope.launch { editedPost.value = edited }
                },
                modifier = Modifier.padding(10.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentColor,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 2.dp, vertical = 12.dp)
            ) {
                Text(text = "提交")
            }
        }
    }
}
