/*
 * Draws three profile edit panels (an email binding sheet, a nickname card and a gender card) and
 * supplies the click actions for their buttons, all through one handler class.
 * ProfileActionHandler holds a classId, a state holder and a SignInViewModel. The three-argument
 * invoke branches on classId to pick the panel it emits, while the no-argument invoke runs the
 * action that classId names. Each panel builds further ProfileActionHandler instances with action
 * ids 7, 5 or 4, passing the same viewModel and state. It stores them through the composer and
 * hands them to its button as onClick, so one class both draws a panel and carries out its button.
 * What state.value must hold depends on the branch: a String for the email sheet and a UserInfo
 * for the two cards.
 */
package app.chat.ui

import O.g2_2
import O.k2_2
import O.p2_2
import O.s1_2
import app.theme.ColorPalette as ThemeColors
import app.home.ComposeContentHost as StateContent
import app.forum.SignInViewModel
import app.input.StateUpdater
import app.actions.VipContentFunction as ViewModelContent
import net.ralvaren.room.model.UserInfo
import androidx.compose.material3.TextFieldColors

/**
 * Has both a no-argument invoke and a three-argument invoke. The overload a caller uses decides
 * how classId is read: as a panel selector (0, 1 or anything else) or as an action id.
 */
class ProfileActionHandler : A2.f<Any?, Any?, Any?, Any?>, A2.a_2<Any?> {
    /**
     * Selects the branch in both invoke overloads. The first constructor fixes it at 0, which
     * makes the three-argument invoke draw the email sheet.
     */
    @JvmField
    val classId: Int

    /**
     * Read through state.value and cast per branch, so a value of the wrong type makes that `as`
     * cast throw ClassCastException. It is also passed unchanged to the button handlers and
     * content lambdas that each panel builds.
     */
    @JvmField
    val state: R.a0_2<*>

    /**
     * Passed to every nested handler, and read directly for the nickname text. Six of the seven
     * cached handlers are rebuilt whenever composer.i(viewModel) returns true.
     */
    @JvmField
    val viewModel: SignInViewModel

    /**
     * Builds a handler with classId 0, so its three-argument invoke draws the email binding sheet.
     */
    constructor(state: R.a0_2<*>, viewModel: SignInViewModel) {
        classId = 0
        this.state = state
        this.viewModel = viewModel
    }

    /**
     * Takes viewModel first and classId last, which is the reverse of the caseId constructor
     * below. Only the position of the Int tells the two apart, and the panels in this class call
     * the other one.
     */
    constructor(viewModel: SignInViewModel, state: R.a0_2<*>, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
        this.state = state
    }

    /**
     * The action half (ProfileActionHandler.kt): caseId picks the action, and stateHolder holds
     * what that case reads (UserInfo, Uri, Boolean or String).
     */
    constructor(caseId: Int, viewModel: SignInViewModel, stateHolder: R.a0_2<Any?>) {
        // Because caseId is stored as classId, the same number also decides which panel the
        // three-argument invoke would draw for this instance.
        classId = caseId
        this.state = stateHolder
        this.viewModel = viewModel
    }

    /** As an action (onClick): runs the profile action its classId names. */
    override fun invoke(): Any? {
        runAction()
        // Returns Unit rather than anything runAction produces, which fits the Function0<Unit>
        // casts that the panels apply to these handlers.
        return Unit
    }

    /**
     * Emits one panel. scope is never read, composerArg must be an R.p_2 and changedArg an Int, or
     * the casts throw. Branch 0 is the email sheet and 1 the nickname card. Every other classId,
     * including the action ids 4, 5 and 7, falls to the gender card.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = l2.n_2.a
        val modifier = d0.o_2.b
        // Slot values returned by composer.L() are compared with empty by identity. A match makes
        // the code build a new handler and pass it to composer.h0 instead of reusing the stored
        // one.
        val empty = R.k_2.a
        val state = this.state
        val viewModel = this.viewModel
        when (classId) {
            // Email binding sheet
            0 -> {
                val changed = changedArg as Int
                // shouldCompose is false only when changed masked with 0x11 equals exactly 16. For
                // example, changed 16 gives 16 and false, 17 gives 17 and true, and 0 gives 0 and
                // true. Together with changed and 1 it goes to composer.O, and a false result
                // sends the branch to composer.R() with nothing emitted.
                val shouldCompose = (changed and 0x11) != 16
                val composer = composerArg as R.p_2
                if (composer.O(changed and 1, shouldCompose)) {
                    // largeGap is shared by the column padding, the field's top padding and the
                    // button modifier, so changing it moves all three.
                    val largeGap = 10f
                    val columnModifier = androidx.compose.foundation.layout.b_2.k(modifier, largeGap, 0.0f, 2)
                    val columnPolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composer, 0)
                    // Every container in these panels is opened by the same steps in the same
                    // order. First come a measure policy, composer.P, composer.m() and the
                    // modifier passed through d0.a_2.c. Then composer.a0() runs, then
                    // composer.l(nodeFactory) or composer.k0() depending on composer.O, then the
                    // setters.
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.c(composer, columnModifier)
                    val nodeFactory = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = B0.i_2.f
                    R.b_2.x(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, columnLocals)
                    val setKeyHash = B0.i_2.g
                    // The key-hash setter runs only when composer.O is true or the value from
                    // composer.L() differs from columnKey, so an unchanged key is not applied
                    // again.
                    if (composer.O || composer.L() != columnKey) {
                        C0.K.u(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, columnMaterialized)
                    val smallGap = 5f
                    p2_2.b("绑定邮箱", androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, smallGap, 1),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131068)
                    // The notice says the user is about to bind an email address and that the
                    // login password must be verified.
                    p2_2.b("您即将进行的操作是绑定邮箱地址,需要验证登录密码.",
                        androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, smallGap, 1), k0.B_2.d(4291611852L),
                        C2.a_2.z(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056)
                    // Here state.value must be a String. The field shows it, and typed text is
                    // handed to the StateUpdater built below.
                    val email = state.value as String
                    val fieldPadding = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, largeGap, 0.0f, 0.0f, 13)
                    val borderColor = k0.B_2.d(4293848814L)
                    val cornerSize = 4f
                    // The border color, the 1 width and cornerSize 4f are repeated in the nickname
                    // card's field. Change both places together to keep the two fields alike.
                    val fieldModifier = h1.b_2.e(fieldPadding, 1, borderColor, D.e_2.a(cornerSize))
                    val focusedColor = k0.o_2.j
                    val transparent = k0.o_2.f
                    val fieldColors: TextFieldColors = g2_2.c(transparent, transparent, transparent, focusedColor, focusedColor,
                        focusedColor, composer)
                    // This updater is keyed only on the empty marker. It is built once, and
                    // neither composer.i(viewModel) nor a state check forces a rebuild, unlike the
                    // button handler below.
                    var onValueChange = composer.L()
                    if (onValueChange === empty) {
                        onValueChange = StateUpdater(state, 21)
                        composer.h0(onValueChange)
                    }
                    // Label and placeholder come from ProfileEditSlots. The slot built under key
                    // -793489995 wraps StateSlot(state, 4), so it also receives the state holder.
                    k2_2.a(email, onValueChange as Function1<String, Unit>, fieldModifier, false, null,
                        ProfileEditSlots.emailLabel, ProfileEditSlots.emailPlaceholder, null,
                        Z.j_2.d(-793489995, StateSlot(state, 4), composer), null, null, null, true, 0, 0, null,
                        fieldColors, composer, 819462192, 12582912, 4062520)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // A row opened before the column is closed, so it nests inside the column. It
                    // reuses nodeFactory and the setters captured above and holds the confirm
                    // button.
                    val rowPolicy = v.f0_2.a(v.j_2.b, d0.c_2.m, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, rowPolicy)
                    R.b_2.x(setLocals, composer, rowLocals)
                    if (composer.O || composer.L() != rowKey) {
                        C0.K.u(rowKey, composer, rowKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, rowMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    val buttonPadding = androidx.compose.foundation.layout.b_2.a(2, 12)
                    val buttonColors = O.n_2.a(ThemeColors.buttonContainer, 0L, composer, 14)
                    val buttonShape = D.e_2.a(cornerSize)
                    // Rebuilt when composer.i(viewModel) returns true or the slot holds the empty
                    // marker. Action id 7 receives the same state holder the field displays.
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.L()
                    if (viewModelChanged || onClick === empty) {
                        onClick = ProfileActionHandler(7, viewModel, state as R.a0_2<Any?>)
                        composer.h0(onClick)
                    }
                    // The stored value is always a ProfileActionHandler built above, so a click
                    // calls its no-argument invoke with classId 7. The button's content is the
                    // constant bindEmailButtonContent.
                    s1_2.a(onClick as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null,
                        buttonPadding, ProfileEditSlots.bindEmailButtonContent, composer, 817889328, 356)
                    // There are two closes for the two open containers: the first ends the button
                    // row, the second the column. Any added container needs one more
                    // composer.p(true) at the matching depth.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return unit
            }
            // Nickname edit card
            1 -> {
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = composerArg as R.p_2
                if (composer.O(changed and 1, shouldCompose)) {
                    val largeGap = 10f
                    val smallGap = 5f
                    // Uses the same column-and-rows steps as the email sheet but nests four
                    // containers: the outer card column, a header row, a body column and a button
                    // row.
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.l(modifier, smallGap, largeGap, smallGap, largeGap), 1.0f)
                    val verticalArrangement = v.j_2.c
                    val horizontalAlignment = d0.c_2.p
                    val columnPolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.c(composer, cardModifier)
                    val nodeFactory = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = B0.i_2.f
                    R.b_2.x(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, columnLocals)
                    val setKeyHash = B0.i_2.g
                    if (composer.O || composer.L() != columnKey) {
                        C0.K.u(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, columnMaterialized)
                    val horizontalArrangement = v.j_2.a
                    val verticalAlignment = d0.c_2.m
                    // The header row carries the title and a clickable icon.
                    val headerPolicy = v.f0_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                    val headerKey = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = d0.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, headerPolicy)
                    R.b_2.x(setLocals, composer, headerLocals)
                    if (composer.O || composer.L() != headerKey) {
                        C0.K.u(headerKey, composer, headerKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, headerMaterialized)
                    val titleModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    p2_2.b("昵称修改", app.layout.M.c(1.0f, true, titleModifier), 0L, 0L, Q0.k_2.k, 0L, null,
                        X0.k_2(5), 0L, 0, false, 0, 0, null, composer, 196614, 0, 130524)
                    val icon = a.a_2.q()
                    val iconModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    // The icon handler receives only the viewModel, not state, and uses id 14 here
                    // against 11 in the gender card.
                    val iconViewModelChanged = composer.i(viewModel)
                    var onIconClick = composer.L()
                    if (iconViewModelChanged || onIconClick === empty) {
                        onIconClick = ViewActions(14, viewModel)
                        composer.h0(onIconClick)
                    }
                    O.T_2.b(icon, null,
                        androidx.compose.foundation.a_2.d(iconModifier, false, null, onIconClick as Function0<Unit>, 7),
                        ThemeColors.iconTint, composer, 3120, 0)
                    // Closes the header row, so the body column opened next is its sibling inside
                    // the card column.
                    composer.p(true)
                    val bodyModifier = androidx.compose.foundation.layout.b_2.k(modifier, largeGap, 0.0f, 2)
                    val bodyPolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val bodyKey = composer.P
                    val bodyLocals = composer.m()
                    val bodyMaterialized = d0.a_2.c(composer, bodyModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, bodyPolicy)
                    R.b_2.x(setLocals, composer, bodyLocals)
                    if (composer.O || composer.L() != bodyKey) {
                        C0.K.u(bodyKey, composer, bodyKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, bodyMaterialized)
                    // Needs a UserInfo in state. For example, aliasTime 0 or 1 yields 当前为免费
                    // (currently free), while aliasTime 2 or more yields 当前为付费修改 (currently a paid
                    // change). The threshold 2 matches the two free changes the notice below
                    // states.
                    p2_2.b("当前为" + (if ((state.value as UserInfo).aliasTime < 2) "免费" else "付费修改"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    val hintColor = ThemeColors.hintText
                    // The notice asks users not to change nicknames often and says nicknames may
                    // not repeat. It allows 2 free changes per ID and charges 10 华元 for each
                    // change after that.
                    p2_2.b("为和谐友好的站内用户交流,站方不推荐大家经常变换昵称,将限制昵称修改,昵称修改不允许重复,每ID可以免费修改2次.之后需要付费修改(10华元/次)",
                        androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, smallGap, 1), hintColor,
                        C2.a_2.z(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056)
                    // Unlike the email sheet, the text comes from viewModel.nicknameText rather
                    // than state, and edits go to ViewModelInputHandler(10, viewModel).
                    val nickname = viewModel.nicknameText
                    val fieldPadding = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, largeGap, 0.0f, 0.0f, 13)
                    val borderColor = k0.B_2.d(4293848814L)
                    val cornerSize = 4f
                    val fieldModifier = h1.b_2.e(fieldPadding, 1, borderColor, D.e_2.a(cornerSize))
                    val focusedColor = k0.o_2.j
                    val transparent = k0.o_2.f
                    val fieldColors: TextFieldColors = g2_2.c(transparent, transparent, transparent, focusedColor, focusedColor,
                        focusedColor, composer)
                    val inputViewModelChanged = composer.i(viewModel)
                    var onValueChange = composer.L()
                    if (inputViewModelChanged || onValueChange === empty) {
                        onValueChange = ViewModelInputHandler(10, viewModel)
                        composer.h0(onValueChange)
                    }
                    // The label argument is null here, where the email field passed emailLabel.
                    // The slot under key 746848588 wraps ViewModelContent(7, viewModel).
                    k2_2.a(nickname, onValueChange as Function1<String, Unit>, fieldModifier, false, null, null,
                        ProfileEditSlots.nicknamePlaceholder, null,
                        Z.j_2.d(746848588, ViewModelContent(7, viewModel), composer), null, null, null, true, 0, 0,
                        null, fieldColors, composer, 817889280, 12582912, 4062584)
                    // Closes the body column. The button row that follows is its sibling inside
                    // the card.
                    composer.p(true)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowPolicy = v.f0_2.a(v.j_2.b, verticalAlignment, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, rowPolicy)
                    R.b_2.x(setLocals, composer, rowLocals)
                    if (composer.O || composer.L() != rowKey) {
                        C0.K.u(rowKey, composer, rowKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, rowMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    val buttonPadding = androidx.compose.foundation.layout.b_2.a(2, 12)
                    val buttonColors = O.n_2.a(ThemeColors.buttonContainer, 0L, composer, 14)
                    val buttonShape = D.e_2.a(cornerSize)
                    // Kotlin's Boolean `or` evaluates both sides, so composer.i(viewModel) and
                    // composer.g(state) both run on every pass. Switching to || would skip the
                    // second call whenever the first returns true. Either result being true
                    // rebuilds the action 5 handler.
                    val inputsChanged = composer.i(viewModel) or composer.g(state)
                    var onClick = composer.L()
                    if (inputsChanged || onClick === empty) {
                        onClick = ProfileActionHandler(5, viewModel, state as R.a0_2<Any?>)
                        composer.h0(onClick)
                    }
                    s1_2.a(onClick as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null,
                        buttonPadding, ProfileEditSlots.nicknameButtonContent, composer, 817889328, 356)
                    // Closes the button row and then the card column, balancing the four
                    // containers together with the earlier closes at the header and body.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return unit
            }
            // Gender edit card
            else -> {
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                // Same low bit as the other branches, kept in a named local before the composer.O
                // check.
                val skipFlag = changed and 1
                val composer = composerArg as R.p_2
                if (composer.O(skipFlag, shouldCompose)) {
                    val largeGap = 10f
                    val smallGap = 5f
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.l(modifier, smallGap, largeGap, smallGap, largeGap), 1.0f)
                    val verticalArrangement = v.j_2.c
                    val horizontalAlignment = d0.c_2.p
                    val columnPolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.c(composer, cardModifier)
                    val nodeFactory = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = B0.i_2.f
                    R.b_2.x(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, columnLocals)
                    val setKeyHash = B0.i_2.g
                    if (composer.O || composer.L() != columnKey) {
                        C0.K.u(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, columnMaterialized)
                    val horizontalArrangement = v.j_2.a
                    val verticalAlignment = d0.c_2.m
                    val headerPolicy = v.f0_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                    val headerKey = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = d0.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, headerPolicy)
                    R.b_2.x(setLocals, composer, headerLocals)
                    if (composer.O || composer.L() != headerKey) {
                        C0.K.u(headerKey, composer, headerKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, headerMaterialized)
                    val titleModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    p2_2.b("性别修改", app.layout.M.c(1.0f, true, titleModifier), 0L, 0L, Q0.k_2.k, 0L, null,
                        X0.k_2(5), 0L, 0, false, 0, 0, null, composer, 196614, 0, 130524)
                    // Same icon as the nickname card, but a different click handler below.
                    val icon = a.a_2.q()
                    val iconModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    val iconViewModelChanged = composer.i(viewModel)
                    var onIconClick = composer.L()
                    if (iconViewModelChanged || onIconClick === empty) {
                        onIconClick = ViewActions(11, viewModel)
                        composer.h0(onIconClick)
                    }
                    O.T_2.b(icon, null,
                        androidx.compose.foundation.a_2.d(iconModifier, false, null, onIconClick as Function0<Unit>, 7),
                        ThemeColors.iconTint, composer, 3120, 0)
                    composer.p(true)
                    // The body here holds only two texts and no input field. Gender is changed
                    // through the action behind the button, not typed in.
                    val bodyModifier = androidx.compose.foundation.layout.b_2.k(modifier, largeGap, 0.0f, 2)
                    val bodyPolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val bodyKey = composer.P
                    val bodyLocals = composer.m()
                    val bodyMaterialized = d0.a_2.c(composer, bodyModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, bodyPolicy)
                    R.b_2.x(setLocals, composer, bodyLocals)
                    if (composer.O || composer.L() != bodyKey) {
                        C0.K.u(bodyKey, composer, bodyKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, bodyMaterialized)
                    // The label follows sexTime, the count that decides the charge. For example,
                    // sexTime 2 shows the paid text.
                    p2_2.b("当前为" + (if ((state.value as UserInfo).sexTime < 2) "免费" else "付费修改"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    val hintColor = ThemeColors.hintText
                    // The notice discourages frequent gender changes and allows 2 free changes per
                    // ID. After that it charges 10 华元 per change.
                    p2_2.b("为和谐友好的站内用户交流,站方不推荐大家经常变换性别,将性别称修改,每ID可以免费修改2次.之后需要付费修改(10华元/次)",
                        androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, smallGap, 1), hintColor,
                        C2.a_2.z(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056)
                    // Closes the body column, leaving the card column open for the button row.
                    composer.p(true)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowPolicy = v.f0_2.a(v.j_2.b, verticalAlignment, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, rowPolicy)
                    R.b_2.x(setLocals, composer, rowLocals)
                    if (composer.O || composer.L() != rowKey) {
                        C0.K.u(rowKey, composer, rowKey, setKeyHash)
                    }
                    R.b_2.x(setModifier, composer, rowMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.b_2.i(modifier, largeGap)
                    val buttonPadding = androidx.compose.foundation.layout.b_2.a(2, 12)
                    val buttonColors = O.n_2.a(ThemeColors.buttonContainer, 0L, composer, 14)
                    // The shape takes the literal 4 instead of a shared cornerSize. Keep it in
                    // step with the 4f used by the other panels.
                    val buttonShape = D.e_2.a(4)
                    // Both checks run on every pass because of the non-short-circuit `or`. Either
                    // returning true, or an empty slot, gives a new handler with action id 4.
                    val inputsChanged = composer.g(state) or composer.i(viewModel)
                    var onClick = composer.L()
                    if (inputsChanged || onClick === empty) {
                        onClick = ProfileActionHandler(4, viewModel, state as R.a0_2<Any?>)
                        composer.h0(onClick)
                    }
                    // Unlike the other two buttons, which use ProfileEditSlots constants, this
                    // content is a slot built under key 1820190667 from StateContent(state, 11).
                    s1_2.a(onClick as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null,
                        buttonPadding, Z.j_2.d(1820190667, StateContent(state as R.a0_2<Any?>, 11), composer),
                        composer, 817889328, 356)
                    // Closes the button row and the card column, ending the four-container nesting
                    // opened above.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                // Every branch ends by returning the same unit value, whether or not it emitted
                // anything.
                return unit
            }
        }
    }
}
