/*
 * Draws the body of a password-recovery sheet inside a column: a title, a masked hint of the
 * account email, four text fields, a send-code button beside the second field, and a submit
 * button. Each field reads its text from one state holder and writes back through a ValueSetter
 * that is remembered once in the composer. The two button actions are rebuilt only when viewModel
 * changes, or, for the send action, when userState changes. Both enabled flags are recomputed on
 * every pass from the current state values. The column and the two rows each start with a0() and
 * end with p(true), and the rows are nested inside the column.
 */
package app.chat.ui

import app.home.ComposeContentHost as StateContent
import app.forum.ui.AccountFormAction as SubmitAction
import app.input.StateUpdater as ValueSetter
import app.forum.SignInViewModel
import app.theme.ColorPalette
import net.ralvaren.room.model.UserInfo
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableIntState

/**
 * The parameter names do not match their roles in invoke. codeState holds the typed email,
 * passwordState the verification code, confirmState the new password, and emailState the repeated
 * password. userState must hold a UserInfo.
 */
class PasswordResetSheet(
    val viewModel: SignInViewModel,
    val userState: R.a0_2<Any?>,
    val codeState: R.a0_2<Any?>,
    val passwordState: R.a0_2<Any?>,
    val submitEnabled: R.a0_2<Any?>,
    val countdown: MutableIntState,
    val sheetState: R.a0_2<Any?>,
    val confirmState: R.a0_2<Any?>,
    val emailState: R.a0_2<Any?>,
) : A2.f<Any?, Any?, Any?, Any?> {
    /**
     * p1 must be a ColumnScope, p2 an R.p_2 and p3 an Int; any other type fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ColumnScope
        val composer = p2 as R.p_2
        val changed = p3 as Int
        // Two bits are tested here: changed and 0x11 equals 16 only when bit 4 is set and bit 0 is
        // clear. So changed = 16 gives active false, and 17 gives true.
        val active = (changed and 0x11) != 16
        val changedFlag = changed and 1
        if (composer.O(changedFlag, active)) {
            val padding = 10f
            val modifier = d0.o_2.b
            // Column holding the whole sheet content
            val columnModifier = androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0f, 2)
            // The policy, locals, hash and materialized modifier are collected before a0() and
            // applied after it in the same order. setMeasurePolicy, setLocals, setHash and
            // setModifier are held in locals so that both rows can reuse them.
            val columnPolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = d0.a_2.c(composer, columnModifier)
            val nodeConstructor = B0.i_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = B0.i_2.f
            R.b_2.x(setMeasurePolicy, composer, columnPolicy)
            val setLocals = B0.i_2.e
            R.b_2.x(setLocals, composer, columnLocals)
            val setHash = B0.i_2.g
            if (composer.O || composer.L() != columnHash) {
                C0.K.u(columnHash, composer, columnHash, setHash)
            }
            val setModifier = B0.i_2.d
            R.b_2.x(setModifier, composer, columnMaterialized)

            // When pageNumber is 10 the middle word is 登陆; any other value gives 支付. The three
            // words are passed to app.layout.M.f to form the title.
            val title = if (viewModel.pageNumber.intValue == 10) "登陆" else "支付"
            val titles = app.layout.M.f("找回", title, "密码")
            val spacing = 5f
            O.p2_2.b(titles, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1), 0L, 0L, Q0.k_2.k, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131036)

            val email = (userState.value as UserInfo).email
            val els = email.indexOf("@")
            O.p2_2.b(
                "请输入现在的邮箱地址[${email.substring(0, 1)}**${email.substring(els)}]并验证",
                androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1), 0L, 0L, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 48, 0, 131068
            )

            // Email address input
            val emailValue = codeState.value as String
            val emailModifier = androidx.compose.foundation.layout.b_2.m(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13
            )
            val borderWidth = 1f
            val borderColor = k0.B_2.d(4293848814L)
            val corner = 4f
            val emailBordered = h1.b_2.e(emailModifier, borderWidth, borderColor, D.e_2.a(corner))
            val indicatorColor = k0.o_2.j
            val containerColor = k0.o_2.f
            val emailColors = O.g2_2.c(containerColor, containerColor, containerColor, indicatorColor, indicatorColor,
                indicatorColor, composer)
            // Each ValueSetter is created only when the slot read by L() is R.k_2.a, and h0 then
            // stores it. The setter bound to a given state holder is therefore not rebuilt on
            // later passes.
            var emailCallback = composer.L()
            val empty = R.k_2.a
            if (emailCallback === empty) {
                emailCallback = ValueSetter(codeState, 22)
                composer.h0(emailCallback)
            }
            O.k2_2.a(emailValue, emailCallback as Function1<String, Unit>, emailBordered, false, null, ComposableParts.emailLabel,
                ComposableParts.emailPlaceholder, null, Z.j_2.d(-301874247, StateSlot(codeState, 5), composer),
                null, null, null, true, 0, 0, null, emailColors, composer, 819462192, 12582912, 4062520)

            O.p2_2.b("点击获取验证码,验证码将发送到你上面输入的邮箱(10分钟有效)",
                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            O.p2_2.b("如果长时间未收到验证码，请检查垃圾箱",
                null, k0.B_2.d(4291611852L), C2.a_2.z(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                3462, 0, 131058)

            // Verification code input with the send button beside it
            val rowArrangement = v.j_2.a
            val verticalCenter = d0.c_2.m
            val rowPolicy = v.f0_2.a(rowArrangement, verticalCenter, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = d0.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.k0()
            }
            R.b_2.x(setMeasurePolicy, composer, rowPolicy)
            R.b_2.x(setLocals, composer, rowLocals)
            if (composer.O || composer.L() != rowHash) {
                C0.K.u(rowHash, composer, rowHash, setHash)
            }
            R.b_2.x(setModifier, composer, rowMaterialized)
            val codeValue = passwordState.value as String
            val codeWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // The weight passed to app.layout.M.c must be above zero. 1.0f meets this, so the
            // message branch is not reached.
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val codeModifier = h1.b_2.e(
                androidx.compose.foundation.layout.b_2.m(app.layout.M.c(1.0f, true, codeWidth), 0.0f, padding, 0.0f, 0.0f, 13),
                borderWidth, k0.B_2.d(4293848814L), D.e_2.a(corner)
            )
            val codeColors = O.g2_2.c(containerColor, containerColor, containerColor, indicatorColor, indicatorColor,
                indicatorColor, composer)
            var codeCallback = composer.L()
            if (codeCallback === empty) {
                codeCallback = ValueSetter(passwordState, 23)
                composer.h0(codeCallback)
            }
            O.k2_2.a(codeValue, codeCallback as Function1<String, Unit>, codeModifier, false, null, ComposableParts.codeLabel,
                ComposableParts.codePlaceholder, null, Z.j_2.d(269045085, StateSlot(passwordState, 6), composer),
                null, null, null, true, 0, 0, null, codeColors, composer, 819462192, 12582912, 4062520)
            val emailLength = (codeState.value as String).length
            val codeReady = emailLength > 5 && submitEnabled.value as Boolean
            val sendModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
            val buttonSpacing = 12f
            val sendPadding = androidx.compose.foundation.layout.b_2.a(2, buttonSpacing)
            val accent = ColorPalette.accent
            val sendColors = O.n_2.a(accent, 0L, composer, 14)
            val sendShape = D.e_2.a(corner)
            // The infix or evaluates both checks on every pass. A change to either viewModel or
            // userState, or an empty slot, rebuilds the SendCodeAction with kind 0.
            val sendChanged = composer.i(viewModel) or composer.g(userState)
            var sendAction = composer.L()
            if (sendChanged || sendAction === empty) {
                sendAction = SendCodeAction(viewModel, codeState, userState, countdown, submitEnabled, 0)
                composer.h0(sendAction)
            }
            // sheetState is used only here, as the content of the send button through
            // StateContent.
            O.s1_2.a(sendAction as Function0<Unit>, sendModifier, codeReady, sendShape, sendColors, null, sendPadding,
                Z.j_2.d(1727783572, StateContent(sheetState, 13), composer), composer, 817889328, 352)
            // This closes the code row, so the two password fields after it are placed directly in
            // the column again.
            composer.p(true)

            // New password input
            val passwordValue = confirmState.value as String
            val passwordModifier = h1.b_2.e(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13
                ), borderWidth, k0.B_2.d(4293848814L), D.e_2.a(corner)
            )
            val passwordColors = O.g2_2.c(containerColor, containerColor, containerColor, indicatorColor,
                indicatorColor, indicatorColor, composer)
            var passwordCallback = composer.L()
            if (passwordCallback === empty) {
                passwordCallback = ValueSetter(confirmState, 24)
                composer.h0(passwordCallback)
            }
            O.k2_2.a(passwordValue, passwordCallback as Function1<String, Unit>, passwordModifier, false, null,
                ComposableParts.passwordLabel, ComposableParts.passwordPlaceholder, null,
                Z.j_2.d(138273520, StateSlot(confirmState, 7), composer), null, null, null, true, 0, 0, null,
                passwordColors, composer, 819462192, 12582912, 4062520)

            // Repeated password input
            val confirmValue = emailState.value as String
            val confirmModifier = h1.b_2.e(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13
                ), borderWidth, k0.B_2.d(4293848814L), D.e_2.a(corner)
            )
            val confirmColors = O.g2_2.c(containerColor, containerColor, containerColor, indicatorColor,
                indicatorColor, indicatorColor, composer)
            var confirmCallback = composer.L()
            if (confirmCallback === empty) {
                confirmCallback = ValueSetter(emailState, 25)
                composer.h0(confirmCallback)
            }
            O.k2_2.a(confirmValue, confirmCallback as Function1<String, Unit>, confirmModifier, false, null,
                ComposableParts.confirmLabel, ComposableParts.confirmPlaceholder, null,
                Z.j_2.d(-92989199, StateSlot(emailState, 8), composer), null, null, null, true, 0, 0, null,
                confirmColors, composer, 819462192, 12582912, 4062520)

            // Submit row
            val submitRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val submitRowPolicy = v.f0_2.a(v.j_2.b, verticalCenter, composer, 6)
            val submitRowHash = composer.P
            val submitRowLocals = composer.m()
            val submitRowMaterialized = d0.a_2.c(composer, submitRowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.k0()
            }
            R.b_2.x(setMeasurePolicy, composer, submitRowPolicy)
            R.b_2.x(setLocals, composer, submitRowLocals)
            if (composer.O || composer.L() != submitRowHash) {
                C0.K.u(submitRowHash, composer, submitRowHash, setHash)
            }
            R.b_2.x(setModifier, composer, submitRowMaterialized)
            // Submit is enabled when the email text is longer than 5 characters and the code is
            // exactly 6 characters; the two password fields are not checked here. A 6-digit code
            // with a 10-character email enables it, but a 5-digit code does not.
            val onFinish1 = (codeState.value as String).length > 5 && (passwordState.value as String).length == 6
            val submitModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
            val submitPadding = androidx.compose.foundation.layout.b_2.a(2, buttonSpacing)
            val submitColors = O.n_2.a(accent, 0L, composer, 14)
            val submitShape = D.e_2.a(corner)
            // Unlike the send action, only viewModel is checked here. SubmitAction captures the
            // state holder objects, not their values, so typing does not require rebuilding it.
            val submitChanged = composer.i(viewModel)
            var submitAction = composer.L()
            if (submitChanged || submitAction === empty) {
                submitAction = SubmitAction(viewModel, codeState, passwordState, confirmState, emailState, 6)
                composer.h0(submitAction)
            }
            O.s1_2.a(submitAction as Function0<Unit>, submitModifier, onFinish1, submitShape, submitColors, null,
                submitPadding, ComposableParts.submitContent, composer, 817889328, 352)
            // The first p(true) closes the submit row and the second closes the outer column;
            // dropping either leaves the pairs unbalanced.
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
