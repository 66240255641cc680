/*
 * Renders the form for binding an email address inside a sheet, with an email field, a
 * verification-code field, a send button and a confirm button. Text and clicks write into the
 * MutableState holders passed in by the caller, who owns them and can read the same values.
 * Because the composable reads those states, each change recomposes the form and recomputes which
 * buttons are enabled. The send button builds an EmailCodeSender from the email, onSendCode and
 * canSubmitState holders, and the confirm button builds an EmailCodeVerifier from the email and
 * code holders, passing the view model and variant to both.
 */
package app.chat.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.SignInViewModel
import app.theme.ButtonColor

/**
 * Holds the states the form reads and writes. sheetState supplies the send button's label, and
 * canSubmitState gates that button. onSendCode is not read here and is only handed on to
 * EmailCodeSender. variant selects the layout and is also forwarded to the sender and the
 * verifier. Callers keep these holders across recompositions, so a new instance built with the
 * same holders shows the same values.
 */
class BindEmailSheetContent(
  private val emailState: MutableState<String>,
  private val viewModel: SignInViewModel,
  private val codeState: MutableState<String>,
  private val canSubmitState: MutableState<Boolean>,
  private val onSendCode: MutableIntState,
  private val sheetState: MutableState<String>,
  private val variant: Int,
) {
    /**
     * Called with the sheet's column scope. It lays out a Column of its own and places no children
     * through sheetScope.
     */
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // A variant of 0 gives the first layout. Any other value, negative ones included, gives
        // the second layout, which differs only in its title text and a bold title weight.
        when (variant) {
            0 -> {
                Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                    Text(
                        "绑定邮箱",
                        modifier = Modifier.padding(vertical = 5.dp),
                    )
                    Text(
                        "请输入新的邮箱地址并验证",
                        modifier = Modifier.padding(vertical = 5.dp),
                    )
                    // Reading emailState.value here subscribes this composition to it, so each
                    // keystroke recomposes the form and re-evaluates both enabled checks below.
                    val email = emailState.value
                    val emailShape = RoundedCornerShape(4.dp)
                    // The indicator colours are set to transparent, so the 1dp light-grey border
                    // modifier is the only outline the user sees. onValueChange stores every edit
                    // unfiltered, so spaces and any length are accepted.
                    OutlinedTextField(
                        value = email,
                        onValueChange = { emailState.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .border(1.dp, Color(0xFFEEEEEE), emailShape),
                        label = { Text("邮箱") },
                        placeholder = { Text("请输入邮箱") },
                        trailingIcon = {
                            if (emailState.value.isNotEmpty()) {
                                // Shown only while the field has text, and clicking it empties the
                                // field. Emptying the field also disables both buttons, since each
                                // needs more than 5 characters of email.
                                IconButton(onClick = { emailState.value = "" }) {
                                    Icon(Icons.Filled.Clear, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.White,
                            unfocusedContainerColor = Color.White,
                            disabledContainerColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                        ),
                    )
                    // These two lines are plain instructions and do not affect the logic. Nothing
                    // in this class enforces the validity period the text mentions.
                    Text("点击获取验证码,验证码将发送到你上面输入的邮箱(10分钟有效)")
                    Text(
                        "如果长时间未收到验证码，请检查垃圾箱",
                        color = Color(0xFFCCCCCC),
                        fontSize = 14.sp,
                    )
                    // The code field takes weight(1f), so it fills whatever width the send button
                    // leaves in this row.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val code = codeState.value
                        // Input is not limited to digits or to 6 characters. The 6-character rule
                        // is applied only through the confirm button's enabled check.
                        OutlinedTextField(
                            value = code,
                            onValueChange = { codeState.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(top = 10.dp)
                                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                            label = { Text("验证码") },
                            placeholder = { Text("请输入验证码") },
                            trailingIcon = {
                                if (codeState.value.isNotEmpty()) {
                                    IconButton(onClick = { codeState.value = "" }) {
                                        Icon(Icons.Filled.Clear, contentDescription = null)
                                    }
                                }
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                            ),
                        )
                        val sendEnabled =
                            emailState.value.length > 5 && canSubmitState.value
                        // A new EmailCodeSender is created on every click, so the sender keeps no
                        // state between clicks apart from what the shared holders carry.
                        Button(
                            onClick = { EmailCodeSender(viewModel, emailState, onSendCode, canSubmitState, variant).invoke() },
                            enabled = sendEnabled,
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                        ) {
                            // The label comes from the caller's state rather than a fixed string,
                            // so whatever updates sheetState changes the label on the next
                            // recomposition.
                            Text(sheetState.value)
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The code must be exactly 6 characters: "12345" and "1234567" both keep
                        // the button disabled, while "123456" with an email longer than 5
                        // characters enables it. canSubmitState plays no part in this check.
                        val bindEnabled =
                            emailState.value.length > 5 && codeState.value.length == 6
                        // The verifier receives the email and code holders rather than copies of
                        // their values, and a new one is created on every click.
                        Button(
                            onClick = { EmailCodeVerifier(viewModel, emailState, codeState, variant).invoke() },
                            enabled = bindEnabled,
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                        ) {
                            Text("确认绑定")
                        }
                    }
                }
            }
            else -> {
                Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                    // This branch repeats the same fields and rules as variant 0 but reads
                    // emailState.value directly instead of through a local value. Only the title
                    // text and its bold weight differ.
                    Text(
                        "改绑邮箱-第二步",
                        modifier = Modifier.padding(vertical = 5.dp),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        "请输入新的邮箱地址并验证",
                        modifier = Modifier.padding(vertical = 5.dp),
                    )
                    // Same behaviour as the first layout's email field: every edit is stored
                    // unfiltered, with a transparent indicator and a border modifier for the
                    // outline.
                    OutlinedTextField(
                        value = emailState.value,
                        onValueChange = { emailState.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                        label = { Text("邮箱") },
                        placeholder = { Text("请输入邮箱") },
                        trailingIcon = {
                            if (emailState.value.isNotEmpty()) {
                                // Visible only while the field is non-empty, and clicking it
                                // clears the field, which disables both buttons.
                                IconButton(onClick = { emailState.value = "" }) {
                                    Icon(Icons.Filled.Clear, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.White,
                            unfocusedContainerColor = Color.White,
                            disabledContainerColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                        ),
                    )
                    Text("点击获取验证码,验证码将发送到你上面输入的邮箱(10分钟有效)")
                    Text(
                        "如果长时间未收到验证码，请检查垃圾箱",
                        color = Color(0xFFCCCCCC),
                        fontSize = 14.sp,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Accepts any length of input, exactly as in the first layout. The
                        // 6-character rule lives only in bindEnabled2.
                        OutlinedTextField(
                            value = codeState.value,
                            onValueChange = { codeState.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(top = 10.dp)
                                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                            label = { Text("验证码") },
                            placeholder = { Text("请输入验证码") },
                            trailingIcon = {
                                if (codeState.value.isNotEmpty()) {
                                    IconButton(onClick = { codeState.value = "" }) {
                                        Icon(Icons.Filled.Clear, contentDescription = null)
                                    }
                                }
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                            ),
                        )
                        // Same gate as sendEnabled: the email must be longer than 5 characters and
                        // canSubmitState must be true.
                        val sendEnabled2 =
                            emailState.value.length > 5 && canSubmitState.value
                        // The non-zero variant is forwarded here, so the sender is built knowing
                        // which layout made the call.
                        Button(
                            onClick = { EmailCodeSender(viewModel, emailState, onSendCode, canSubmitState, variant).invoke() },
                            enabled = sendEnabled2,
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                        ) {
                            // Shares the caller's sheetState with the first layout, so both show
                            // the same label.
                            Text(sheetState.value)
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Same rule as bindEnabled: the email must be longer than 5 characters and
                        // the code exactly 6 characters.
                        val bindEnabled2 =
                            emailState.value.length > 5 && codeState.value.length == 6
                        // Forwards the non-zero variant to the verifier, along with the same email
                        // and code holders.
                        Button(
                            onClick = { EmailCodeVerifier(viewModel, emailState, codeState, variant).invoke() },
                            enabled = bindEnabled2,
                            modifier = Modifier.padding(10.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                        ) {
                            Text("确认绑定")
                        }
                    }
                }
            }
        }
    }
}
