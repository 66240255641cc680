/*
 * Renders the body of a forum-fund expenditure card inside a column, in one of two modes picked by
 * type: 0 lets the user enter a title and message and submit a withdrawal, and any other value
 * shows a confirmation prompt with a password field. The card shares state with its caller through
 * the MutableStates it is given. dismissState closes the card when set to false, and titleState
 * and messageState hold the field contents. On submit, a collector on viewModel.state is launched
 * first and the withdrawal request second, so a Success result closes the card. Confirmation hands
 * the entered password and navController to viewModel.confirmWithdraw.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import theme.ColorPalette as ThemeColors
import app.forum.ForumViewModel
import app.forum.UIState
import theme.ColorPalette
import app.icons.closeIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 *
 *0代表基金财务支出，其他值为支出确认
 * */
internal class WithdrawCardContent(
    private val type:Int,
    private val dismissState: MutableState<Boolean>,
    private val titleState: MutableState<Any?>,
    private val messageState: MutableState<String>,
    private val navController: NavController,
    private val viewModel: ForumViewModel
) : @Composable ColumnScope.() -> Unit {
    /**
     * Draws one of the two layouts on each recomposition; the cardScope receiver is accepted to
     * fit the ColumnScope lambda type.
     */
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Scope tied to this composition, so the result collector launched in it is cancelled when
        // the card leaves the screen.
        val scope = rememberCoroutineScope()
        // Kept across recompositions so a later press can find and cancel the collector started by
        // an earlier press.
        val collectJob = remember { mutableStateOf<Job?>(null) }
        // Type 0 is the expenditure form; every other value, negative ones included, falls to the
        // confirmation layout.
        when(type) {
            0 ->
                Column(
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 10.dp, bottom = 20.dp).fillMaxWidth(1f)
                ) {
                    // The title takes the remaining width through its weight, which pushes the
                    // close icon to the right edge.
                    Row {
                        Text(
                            text = "论坛基金支出",
                            modifier = Modifier.padding(10.dp).weight(1f, true),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )

                        // Closing only sets dismissState to false; the entered text stays in
                        // titleState and messageState.
                        Icon(
                            imageVector = closeIcon(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(10.dp)
                                .clickable { dismissState.value = false },
                            tint = ColorPalette.t
                        )
                    }
                    // Title input. In this mode titleState must hold a String, because both the
                    // field value and the submitted title are cast to String.
                    Row(
                        modifier = Modifier
                            .padding(15.dp)
                            .border(1.dp, ColorPalette.p),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = titleState.value as String,
                            onValueChange = { newText ->
                                titleState.value = newText
                            },
                            label = { Text(ForumScreens.titleLabel) },
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = ThemeColors.f,
                                unfocusedTextColor = ThemeColors.f,
                                focusedIndicatorColor = ThemeColors.f,
                                unfocusedIndicatorColor = ThemeColors.j,
                                focusedLabelColor = ThemeColors.j,
                                unfocusedLabelColor = ThemeColors.j
                            )
                        )
                    }
                    // Message input; its text becomes the body of the withdrawal and must not be
                    // empty for submit to do anything.
                    Row(
                        modifier = Modifier
                            .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 15.dp)
                            .border(1.dp, ColorPalette.p),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = messageState.value,
                            onValueChange = { newText ->
                                messageState.value = newText
                            },
                            label = { Text(ForumScreens.messageLabel) },
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = ThemeColors.f,
                                unfocusedTextColor = ThemeColors.f,
                                focusedIndicatorColor = ThemeColors.f,
                                unfocusedIndicatorColor = ThemeColors.j,
                                focusedLabelColor = ThemeColors.j,
                                unfocusedLabelColor = ThemeColors.j
                            )
                        )
                    }
                    // Right-aligns the submit button.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // The click handler stops early without side effects if privateKey or
                        // publicKey is null or the message is empty. Otherwise it builds an
                        // operation id from the formatted current time and the current millis
                        // joined by "-". Message "abc" is sent as "abc", two newlines, then the
                        // operation-number line with that id. The reply page is reset to 0 before
                        // anything is sent.
                        Button(
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = ColorPalette.r,
                                contentColor = ThemeColors.f
                            ),
                            contentPadding = PaddingValues(2.dp, 12.dp),
                            onClick = {
                                val priKey = privateKey ?: return@Button
                                val pubKey = publicKey ?: return@Button
                                val operationId = "${getCurrentTimeFormatted()}-${getCurrentTimeMillis()}"

                                val state = messageState.value
                                if (state.isEmpty()) return@Button

                                val withdrawMessage = "$state\n\n操作单号: $operationId"

                                viewModel.setReplyPage(0)

                                // 注册 withdraw_fin 流集合
                                collectJob.value?.cancel()
                                collectJob.value = scope.launch {
                                    // Only changes in makeWithdrawFinState reach the when below,
                                    // because distinctUntilChanged drops repeats. The collector is
                                    // launched before the request so it is already in place for
                                    // the result. Error, Idle and Loading leave the card open.
                                    viewModel.state.map { it.makeWithdrawFinState }.distinctUntilChanged()
                                        .collect { res ->
                                            when (res) {
                                                is MakeWithdrawSubmitClicker.Success -> {
                                                    // On success the reply page is reset again, then the
                                                    // card is closed.
                                                    viewModel.setReplyPage(0)

                                                    // Setting dismissState to false removes this card;
                                                    // the collector then ends with the composition
                                                    // scope.
                                                    dismissState.value = false
                                                }
                                                is MakeWithdrawSubmitClicker.Error -> {}

                                                else -> { /* Idle or Loading */
                                                }
                                            }
                                        }
                                }

                                CoroutineScope(Dispatchers.Main).launch {
                                    // This sends the message with the operation number
                                    // appended. The recipient and the receiver key both use
                                    // topicPublicKey, and the amount is fixed at -1.
                                    viewModel.makeWithdrawState(
                                        receiverCustomer = topicPublicKey,//基金账户通用public key
                                        receiverPublicKeyX5 = topicPublicKey,
                                        amountDigits = -1,
                                        message = withdrawMessage,
                                        title = titleState.value as String,
                                    )
                                }
                            }
                        ) {
                            // Label of the submit button; up to two lines, centred.
                            Text(
                                "支出",
                                color = ThemeColors.f,
                                style = MaterialTheme.typography.labelMedium,
                                fontWeight = FontWeight.ExtraLight,
                                textAlign = TextAlign.Center,
                                softWrap = true,
                                maxLines = 2
                            )
                        }
                    }
                }
            else ->
                Column(
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 10.dp, bottom = 20.dp).fillMaxWidth(1f)
                ) {
                    // Header of the confirmation layout, with the same close behaviour as the form
                    // header.
                    Row {
                        Text(
                            text = "论坛基金支出-确认",
                            modifier = Modifier.padding(10.dp).weight(1f, true),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )

                        // Like the form's close icon, this only hides the card and leaves the text
                        // fields as they are.
                        Icon(
                            imageVector = closeIcon(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(10.dp)
                                .clickable { dismissState.value = false },
                            tint = ColorPalette.t
                        )
                    }
                    // In this mode titleState must hold a UIState.Success, because it is cast to
                    // one here. Its content is shown first, followed by the request to enter the
                    // admin password.
                    Text(
                        text = "${(titleState.value as UIState.Success).content},确认请输入管理密码",
                        modifier = Modifier.padding(horizontal = 10.dp)
                    )
                    // The password is typed into the same messageState used for the message in the
                    // form mode, so any text left there shows up in this field.
                    Row(
                        modifier = Modifier
                            .padding(15.dp)
                            .border(1.dp, ColorPalette.p),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The typed text is shown as entered, with no masking.
                        OutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = messageState.value,
                            onValueChange = { newText ->
                                messageState.value = newText
                            },
                            label = { Text(ForumScreens.passwordLabel) },
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = ThemeColors.f,
                                unfocusedTextColor = ThemeColors.f,
                                focusedIndicatorColor = ThemeColors.f,
                                unfocusedIndicatorColor = ThemeColors.j,
                                focusedLabelColor = ThemeColors.j,
                                unfocusedLabelColor = ThemeColors.j
                            )
                        )
                    }
                    // Right-aligns the confirm button.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Passes the current messageState text as it is, empty included, together
                        // with navController to confirmWithdraw. The card itself does not close
                        // here.
                        Button(
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = ColorPalette.r,
                                contentColor = ThemeColors.f
                            ),
                            contentPadding = PaddingValues(2.dp, 12.dp),
                            onClick = { viewModel.confirmWithdraw(messageState.value, navController) }
                        ) {
                            // Label of the confirm button.
                            Text(
                                "确认",
                                color = ThemeColors.f,
                                style = MaterialTheme.typography.labelMedium,
                                fontWeight = FontWeight.ExtraLight,
                                textAlign = TextAlign.Center,
                                softWrap = true,
                                maxLines = 2
                            )
                        }
                    }
                }
        }
    }
}
