/*
 * Renders one of six composable bodies, chosen by the kind that each public constructor fixes: a
 * card with an amount field and button, a card with amount chips and an optional custom field, a
 * run of counted labels, a list of selectable options, a three-field password card, or a column of
 * menu items. The class implements A2.f, and invoke treats p2 as the R.p_2 composer and p3 as Int
 * change flags; only kind 2 uses p1. The five private-constructor fields change meaning with the
 * kind, so each constructor's argument order decides what lands in callback, userState, payload
 * and extra. Every branch either emits its layout when composer.O accepts the flags or calls
 * composer.R() instead. Handlers read back through composer.L() are rebuilt only when the empty
 * sentinel comes back or a checked input reports a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forum.ui

import O.g2_2
import O.k2_2
import O.p2_2
import O.s1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.forum.ForumViewModel
import app.forum.SignInViewModel
import app.chat.ui.ViewActions as AccountActionLambda
import app.forum.account.AccountComposables
import app.chat.ui.StateSlot as PasswordToggleLambda
import app.forum.ui.AccountFormAction as MultiStateActionLambda
import app.forum.ui.ReplyMenuAction as ClickActionLambda
import app.input.StateUpdater as StateUpdateLambda
import app.forum.message.MessageSettingLambda
import app.home.ComposeContentHost as RewardContentLambda
import app.theme.ColorPalette as ThemeColors
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import R.g
import v.a
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * invoke casts the four value fields according to kind, so a field's type is only known per
 * branch; a constructor that stores a value of the wrong type fails with a ClassCastException at
 * the cast inside invoke, not at construction.
 */
class SettingsContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: R.a0_2<Any?>,
    @JvmField val userState: Any,
    @JvmField val payload: Any,
    @JvmField val extra: Any,
) : A2.f<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 mapping: callback holds the visibility state, userState the amount state, payload the
     * keyboard controller and extra the ForumViewModel.
     */
    constructor(visibleState: R.a0_2<Any?>, amountState: R.a0_2<Any?>, controller: SoftwareKeyboardController, viewModel: ForumViewModel) :
        this(0, visibleState, amountState, controller, viewModel)

    /**
     * Kind 5 mapping: callback holds the state whose value must be a UserInfo, userState the menu
     * state, payload the navigator and extra the SignInViewModel; every kind outside 0 to 4 uses
     * this mapping in invoke.
     */
    constructor(user: R.a0_2<Any?>, navigator: y1.s_2, viewModel: SignInViewModel, menuState: R.a0_2<Any?>) :
        this(5, user, menuState, navigator, viewModel)

    /**
     * Kind 1 mapping: callback holds the selected-amount state, userState the custom-amount state,
     * payload the dialog state and extra the ForumViewModel.
     */
    constructor(viewModel: ForumViewModel, selectedAmount: R.a0_2<Any?>, customAmount: R.a0_2<Any?>, dialogState: R.a0_2<Any?>) :
        this(1, selectedAmount, customAmount, dialogState, viewModel)

    /**
     * Kind 4 mapping differs from the others: the SignInViewModel goes into payload while extra
     * holds the confirm-password state; callback is the current password and userState the new
     * password.
     */
    constructor(viewModel: SignInViewModel, currentPassword: R.a0_2<Any?>, newPassword: R.a0_2<Any?>, confirmPassword: R.a0_2<Any?>) :
        this(4, currentPassword, newPassword, viewModel, confirmPassword)

    /**
     * Kind 2 mapping: callback holds the selection state, userState the names list, payload the
     * counts list and extra the ForumViewModel; counts is indexed by the position of each name, so
     * it needs at least as many entries as names.
     */
    constructor(names: List<*>, counts: List<*>, selection: R.a0_2<Any?>, viewModel: ForumViewModel) :
        this(2, selection, names, counts, viewModel)

    /**
     * Kind 3 mapping: callback holds the sheet state, userState the option strings, payload the
     * UserInfo whose msgSet indexes options, and extra the SignInViewModel.
     */
    constructor(options: List<*>, info: UserInfo, viewModel: SignInViewModel, sheetState: R.a0_2<Any?>) :
        this(3, sheetState, options, info, viewModel)

    /**
     * Casts p2 to R.p_2 and p3 to Int in every branch, so callers must pass a composer and an Int
     * flag word; p1 is cast only in kind 2. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Every modifier chain in the branches starts from this same base value.
        val base = d0.o_2.b
        // Sentinel compared by identity with whatever composer.L() returns; a match means no
        // handler is stored yet, so a new one is built and passed to composer.h0.
        val empty = R.k_2.a
        // Kinds 0 to 4 each have a branch; any other value, including the 5 that the navigator
        // constructor passes, falls through to the menu branch.
        when (kind) {
            // Forum fund donation card
            0 -> {
                val amountState = userState as R.a0_2<Any?>
                val controller = payload as SoftwareKeyboardController
                val viewModel = extra as ForumViewModel
                val composer = p2 as R.p_2
                val changed = p3 as Int
                // Worked example: changed = 17 gives 17 and 1 = 1 and 17 and 0x11 = 17, which is
                // not 16, so the second argument is true; changed = 16 gives 0 and false. If
                // composer.O returns false the whole card is skipped and composer.R() runs
                // instead.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val large = 10f
                    val small = 5f
                    // The card modifier adds padding from the four values 5f, 10f, 5f and 20f to
                    // base, then c_2.e with 1.0f.
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.l(base, small, large, small, 20f), 1.0f
                    )
                    val columnPolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = d0.a_2.c(composer, cardModifier)
                    val factory = B0.i_2.b
                    // Each nested layout repeats one sequence: compute a policy, read composer.P
                    // and composer.m(), build a modifier through d0.a_2.c, call a0, then
                    // l(factory) when composer.O is true or k0() otherwise, apply the B0.i_2
                    // setters through R.b_2.x, and later close it with p(true). Every a0 here
                    // needs a matching p(true) in the same order, or the nesting of later layouts
                    // shifts.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = B0.i_2.f
                    R.b_2.x(setPolicy, composer, columnPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, columnLocals)
                    val setHash = B0.i_2.g
                    // The stored hash is rewritten through C0.K.u only when composer.O is true or
                    // composer.L() returns something other than columnHash; otherwise the existing
                    // value stays.
                    if (composer.O || composer.L() != columnHash) {
                        C0.K.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, columnModifier)
                    val start = v.j_2.a
                    val centerVertically = d0.c_2.m
                    // The header row reuses the factory and the setters taken for the column, so
                    // only its policy, hash, locals and modifier are new.
                    val headerPolicy = v.f0_2.a(start, centerVertically, composer, 0)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = d0.a_2.c(composer, base)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, headerPolicy)
                    R.b_2.x(setLocals, composer, headerLocals)
                    if (composer.O || composer.L() != headerHash) {
                        C0.K.u(headerHash, composer, headerHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, headerModifier)
                    val titleModifier = androidx.compose.foundation.layout.b_2.i(base, large)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title text gets app.layout.M.c(1.0f, true, ...) around its padded
                    // modifier, so it takes the row's spare width and pushes the close icon to the
                    // end.
                    p2_2.b("\u8bba\u575b\u57fa\u91d1\u6350\u8d60", app.layout.M.c(1.0f, true, titleModifier), 0L, 0L, Q0.k_2.k, 0L,
                        null, X0.k_2(5), 0L, 0, false, 0, 0, null, composer, 196614, 0, 130524)
                    val closeIcon = a.a_2.q()
                    val iconModifier = androidx.compose.foundation.layout.b_2.i(base, large)
                    // The close handler depends only on callback, which is read just below, so it
                    // is built once and then reused; a different visibility state passed on a
                    // later call would not replace it.
                    var closeAction = composer.L()
                    val visibleState = callback
                    if (closeAction === empty) {
                        closeAction = StateActionLambda(visibleState, 8)
                        composer.h0(closeAction)
                    }
                    O.T_2.b(closeIcon, null, androidx.compose.foundation.a_2.d(iconModifier, false, null, closeAction as Function0<Unit>, 7),
                        ThemeColors.subtleColor, composer, 48, 0)
                    // Closes the header row opened above, before the subtitle text joins the
                    // column.
                    composer.p(true)
                    p2_2.b("\u611f\u8c22\u60a8\u5bf9\u7248\u5757\u5efa\u8bbe\u7684\u652f\u6301!",
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), k0.B_2.d(4285953654L), C2.a_2.z(14),
                        null, 0L, null, X0.k_2(3), 0L, 0, false, 0, 0, null, composer, 3510, 0, 130544)
                    val inputAlignment = d0.c_2.n
                    // The amount field sits in its own row with 15f padding and a 1f border drawn
                    // in ThemeColors.borderColor.
                    val inputRowModifier = h1.b_2.e(androidx.compose.foundation.layout.b_2.i(base, 15f), 1f,
                        ThemeColors.borderColor, k0.B_2.a_3)
                    val inputPolicy = v.f0_2.a(start, inputAlignment, composer, 48)
                    val inputHash = composer.P
                    val inputLocals = composer.m()
                    val inputModifier = d0.a_2.c(composer, inputRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, inputPolicy)
                    R.b_2.x(setLocals, composer, inputLocals)
                    if (composer.O || composer.L() != inputHash) {
                        C0.K.u(inputHash, composer, inputHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, inputModifier)
                    // The amount state's value must be a String; any other type fails this cast.
                    val amount = amountState.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val clearColor = k0.o_2.j
                    val contentColor = k0.o_2.f
                    val fieldColors = g2_2.c(contentColor, contentColor, contentColor, clearColor, clearColor, clearColor, composer)
                    // Built only when the sentinel comes back, so a new amountState instance on a
                    // later call keeps updating the state captured the first time.
                    var onAmountChange = composer.L()
                    if (onAmountChange === empty) {
                        onAmountChange = StateUpdateLambda(amountState, 3)
                        composer.h0(onAmountChange)
                    }
                    // The field receives the stored change handler and the placeholder content
                    // from SettingsComposables; the colors come from g2_2.c with the k0.o_2.f and
                    // k0.o_2.j colors.
                    k2_2.a(amount, onAmountChange as Function1<String, Unit>, fieldModifier, false, null, null,
                        SettingsComposables.amountPlaceholder, null, null, null, null, null, false, 0, 0, null,
                        fieldColors, composer, 12583344, 0, 4194168)
                    // Closes the input row so the button row becomes the next child of the card
                    // column.
                    composer.p(true)
                    val buttonRowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    // The button row is laid out with v.j_2.b, and its children are vertically
                    // centered.
                    val buttonRowPolicy = v.f0_2.a(v.j_2.b, centerVertically, composer, 6)
                    val buttonRowHash = composer.P
                    val buttonRowLocals = composer.m()
                    val buttonRowMaterialized = d0.a_2.c(composer, buttonRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, buttonRowPolicy)
                    R.b_2.x(setLocals, composer, buttonRowLocals)
                    if (composer.O || composer.L() != buttonRowHash) {
                        C0.K.u(buttonRowHash, composer, buttonRowHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, buttonRowMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.b_2.i(base, large)
                    val buttonPadding = androidx.compose.foundation.layout.b_2.a(2f, 12f)
                    val buttonColors = O.n_2.a(ThemeColors.primaryColor, contentColor, composer, 12)
                    val buttonShape = D.e_2.a(4f)
                    // Kotlin's infix or does not short-circuit, so composer.g(controller) and
                    // composer.i(viewModel) are both called on every pass; switching to || could
                    // skip the second call when the first is true.
                    val changedInputs = composer.g(controller) or composer.i(viewModel)
                    var onDonate = composer.L()
                    // The button handler captures controller, viewModel, amountState and
                    // visibleState, but only the first two are checked, so a change to either
                    // state object alone reuses the old handler.
                    if (changedInputs || onDonate === empty) {
                        onDonate = ClickActionLambda(controller, viewModel, amountState, visibleState, 0)
                        composer.h0(onDonate)
                    }
                    s1_2.a(onDonate as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null, buttonPadding,
                        SettingsComposables.donateButtonContent, composer, 817889328, 356)
                    // The first p(true) closes the button row and the second closes the card
                    // column opened at the top of this branch.
                    composer.p(true)
                    composer.p(true)
                } else {
                    // Reached when composer.O rejects the flags; nothing in the card is emitted on
                    // this pass.
                    composer.R()
                }
            }
            // Author reward card
            1 -> {
                val viewModel = extra as ForumViewModel
                val customAmountState = userState as R.a0_2<Any?>
                val dialogState = payload as R.a0_2<Any?>
                val composer = p2 as R.p_2
                val changed = p3 as Int
                // The flag test is the same one kind 0 uses: the card renders unless composer.O
                // returns false, for example when changed is 16.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val large = 10f
                    val small = 5f
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.l(base, small, large, small, 20f), 1.0f
                    )
                    // top is kept in a local because both the card column and the amounts column
                    // below use it.
                    val top = v.j_2.c
                    val columnPolicy = v.q_2.a(top, d0.c_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = d0.a_2.c(composer, cardModifier)
                    val factory = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = B0.i_2.f
                    R.b_2.x(setPolicy, composer, columnPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, columnLocals)
                    val setHash = B0.i_2.g
                    if (composer.O || composer.L() != columnHash) {
                        C0.K.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, columnModifier)
                    val start = v.j_2.a
                    val centerVertically = d0.c_2.m
                    val headerPolicy = v.f0_2.a(start, centerVertically, composer, 0)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = d0.a_2.c(composer, base)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, headerPolicy)
                    R.b_2.x(setLocals, composer, headerLocals)
                    if (composer.O || composer.L() != headerHash) {
                        C0.K.u(headerHash, composer, headerHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, headerModifier)
                    val titleModifier = androidx.compose.foundation.layout.b_2.i(base, large)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    p2_2.b("\u6253\u8d4f\u4f5c\u8005", app.layout.M.c(1.0f, true, titleModifier), 0L, 0L, Q0.k_2.k, 0L, null,
                        X0.k_2(5), 0L, 0, false, 0, 0, null, composer, 196614, 0, 130524)
                    val closeIcon = a.a_2.q()
                    val iconModifier = androidx.compose.foundation.layout.b_2.i(base, large)
                    // Unlike kind 0, the close handler is tied to the view model: it is rebuilt
                    // whenever composer.i(viewModel) reports a change and does not touch the
                    // dialog state.
                    val viewModelChanged = composer.i(viewModel)
                    var closeAction = composer.L()
                    if (viewModelChanged || closeAction === empty) {
                        closeAction = ForumActionLambda(viewModel, 10)
                        composer.h0(closeAction)
                    }
                    val clickableIcon = androidx.compose.foundation.a_2.d(iconModifier, false, null, closeAction as Function0<Unit>, 7)
                    val subtleColor = ThemeColors.subtleColor
                    O.T_2.b(closeIcon, null, clickableIcon, subtleColor, composer, 3120, 0)
                    composer.p(true)
                    // The subtitle gets full width and only bottom padding of large (10f), and it
                    // reuses the subtle color taken for the icon.
                    p2_2.b("\u6253\u8d4f\u662f\u4e00\u79cd\u6001\u5ea6!",
                        androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.e(base,
                            1.0f), 0.0f, 0.0f, 0.0f, large, 7), subtleColor, 0L, null, 0L, null, X0.k_2(3), 0L, 0, false, 0,
                        0, null, composer, 438, 0, 130552)
                    val amountsModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val centerHorizontally = d0.c_2.q
                    // A horizontally centered column holds the amount chips and, when shown, the
                    // custom field.
                    val amountsPolicy = v.q_2.a(top, centerHorizontally, composer, 48)
                    val amountsHash = composer.P
                    val amountsLocals = composer.m()
                    val amountsMaterialized = d0.a_2.c(composer, amountsModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, amountsPolicy)
                    R.b_2.x(setLocals, composer, amountsLocals)
                    if (composer.O || composer.L() != amountsHash) {
                        C0.K.u(amountsHash, composer, amountsHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, amountsMaterialized)
                    val smallGap = 4f
                    val horizontalSpacing = v.j_2.h(smallGap)
                    val gap = 8f
                    val selectedAmount = callback
                    // The chip layout gets spacing values from v.j_2.h(4f) and v.j_2.h(8f) and
                    // content built by RewardContentLambda(selectedAmount, 3); that lambda owns
                    // the chips, so the selection value it writes drives the check below.
                    v.c_2.b(null, horizontalSpacing, v.j_2.h(gap), null, 0, 0,
                        Z.j_2.d(1727724731, RewardContentLambda(selectedAmount, 3), composer), composer, 1573296, 57)
                    // The custom amount field is only shown for the "other amount" option
                    if (selectedAmount.value == "\u5176\u4ed6\u91d1\u989d") {
                        // Both branches open a group with a different W key, so the single
                        // p(false) after the if closes whichever one ran; leaving out either W
                        // call would unbalance that close.
                        composer.W(1052312638)
                        val customPolicy = v.q_2.a(top, centerHorizontally, composer, 48)
                        val customHash = composer.P
                        val customLocals = composer.m()
                        val customMaterialized = d0.a_2.c(composer, base)
                        composer.a0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.k0()
                        }
                        R.b_2.x(setPolicy, composer, customPolicy)
                        R.b_2.x(setLocals, composer, customLocals)
                        if (composer.O || composer.L() != customHash) {
                            C0.K.u(customHash, composer, customHash, setHash)
                        }
                        R.b_2.x(setModifier, composer, customMaterialized)
                        // The custom-amount state's value must be a String for this cast.
                        val customAmount = customAmountState.value as String
                        // Built once, like the other text-field handlers here; later calls keep
                        // the state captured the first time.
                        var onCustomAmountChange = composer.L()
                        if (onCustomAmountChange === empty) {
                            onCustomAmountChange = StateUpdateLambda(customAmountState, 10)
                            composer.h0(onCustomAmountChange)
                        }
                        val onChange = onCustomAmountChange as Function1<String, Unit>
                        // The field modifier stacks a 1f border with a 6f corner shape, then c_2.n
                        // with 100f, c_2.g with 40f and padding of gap (8f) and 0f.
                        val fieldModifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.n(
                                    h1.b_2.e(base, 1f, k0.o_2.d, D.e_2.a(6f)), 100f
                                ), 40f
                            ), gap, 0f
                        )
                        val fontSize = C2.a_2.z(14)
                        val textColor = k0.o_2.b
                        // E.o_2.a gets a text style from M0.L with color k0.o_2.b and 14 sp, and
                        // content built by RewardContentLambda(customAmountState, 4).
                        E.o_2.a(customAmount, onChange, fieldModifier, false,
                            M0.L(textColor, fontSize, null, 0L, null, 0, 0L, 16777212), null,
                            null, false, 0, 0, null, null, null, null,
                            Z.j_2.d(1139029042, RewardContentLambda(customAmountState, 4), composer), composer, 48, 196608, 32728)
                        // Closes the custom-field column while its W group is still open.
                        composer.p(true)
                    } else {
                        composer.W(1000014274)
                    }
                    // Closes the W group from either branch, then p(true) closes the amounts
                    // column.
                    composer.p(false)
                    composer.p(true)
                    val buttonRowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val buttonRowPolicy = v.f0_2.a(v.j_2.b, centerVertically, composer, 6)
                    val buttonRowHash = composer.P
                    val buttonRowLocals = composer.m()
                    val buttonRowMaterialized = d0.a_2.c(composer, buttonRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, buttonRowPolicy)
                    R.b_2.x(setLocals, composer, buttonRowLocals)
                    if (composer.O || composer.L() != buttonRowHash) {
                        C0.K.u(buttonRowHash, composer, buttonRowHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, buttonRowMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.b_2.i(base, large)
                    val buttonPadding = androidx.compose.foundation.layout.b_2.a(2f, 12f)
                    val buttonColors = O.n_2.a(ThemeColors.primaryColor, k0.o_2.f, composer, 12)
                    val buttonShape = D.e_2.a(smallGap)
                    // The reward handler is keyed on viewModel and dialogState only;
                    // selectedAmount and customAmountState are captured but not checked, so a
                    // change to just those state objects reuses the old handler.
                    val changedInputs = composer.i(viewModel) or composer.g(dialogState)
                    var onReward = composer.L()
                    if (changedInputs || onReward === empty) {
                        // This four-argument ClickActionLambda overload differs from kind 0's
                        // five-argument call that ends in 0.
                        onReward = ClickActionLambda(viewModel, selectedAmount, customAmountState, dialogState)
                        composer.h0(onReward)
                    }
                    s1_2.a(onReward as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null, buttonPadding,
                        SettingsComposables.rewardButtonContent, composer, 817889328, 356)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            // Clickable labels with their counts inside a FlowRow
            2 -> {
                val names = userState as List<*>
                val counts = payload as List<*>
                val viewModel = extra as ForumViewModel
                // Only this branch reads p1, and it must be a v.K; its a member builds each item's
                // modifier.
                val scope = p1 as v.K
                val composer = p2 as R.p_2
                var changed = p3 as Int
                // When neither of bits 1 and 2 is set in changed, one is added from
                // composer.g(scope): 4 if it reports a change, 2 otherwise. Example: changed = 16
                // with no change gives 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                // Continuing the example, 18 and 0x13 = 18, so the second argument is false;
                // changed = 4 gives 4 and 0x13 = 0, so it is true.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Emits one clickable text per name. Example: name "a" with counts[1] = 3
                    // gives "a(3)"; a null name gives "null(3)", because a nullable String plus a
                    // String writes "null". If counts is shorter than names, counts[index] throws
                    // IndexOutOfBoundsException.
                    names.forEachIndexed { index, name ->
                        val label = (name as String?) + "(" + counts[index] + ")"
                        val textColor = ThemeColors.primaryColor
                        // Each item modifier is scope.a(base, 1.0f) followed by 5f padding; scope
                        // comes from p1, so the items depend on where the caller invokes this.
                        val itemModifier = androidx.compose.foundation.layout.b_2.i(scope.a(base, 1.0f), 5f)
                        // The index is part of the check, so a handler is rebuilt for a position
                        // whose index, viewModel or selection state changed; the three calls all
                        // run because or does not short-circuit.
                        val changedInputs = composer.g(callback) or composer.i(viewModel) or composer.e(index)
                        var onClick = composer.L()
                        if (changedInputs || onClick === empty) {
                            // Each handler captures its own index, so a click reports the position
                            // in names, not the label text.
                            onClick = IndexedClickLambda(viewModel, index, callback, 1)
                            composer.h0(onClick)
                        }
                        p2_2.b(label, androidx.compose.foundation.a_2.d(itemModifier, false, null, onClick as Function0<Unit>, 7),
                            textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064)
                    }
                } else {
                    composer.R()
                }
            }
            // Message receive settings sheet
            3 -> {
                val options = userState as List<*>
                val info = payload as UserInfo
                val viewModel = extra as SignInViewModel
                val composer = p2 as R.p_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val horizontal = 16f
                    // Both header texts come before the column, so they are not part of the option
                    // list.
                    p2_2.b("\u6d88\u606f\u63a5\u6536\u8bbe\u7f6e",
                        androidx.compose.foundation.layout.b_2.k(base, horizontal, 0.0f, 2), 0L, 0L, Q0.k_2.k, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036)
                    // info.msgSet indexes options directly; a value below 0 or at or above
                    // options.size throws before anything else in this branch is emitted.
                    p2_2.b("\u5f53\u524d\u8bbe\u7f6e\u4e3a:" + options[info.msgSet],
                        androidx.compose.foundation.layout.b_2.j(base, horizontal, 10f), 0L, C2.a_2.z(14), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060)
                    // The option list gets only vertical padding of 5f, while the header texts use
                    // horizontal 16f.
                    val listModifier = androidx.compose.foundation.layout.b_2.k(base, 0.0f, 5f, 1)
                    val columnPolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = d0.a_2.c(composer, listModifier)
                    val factory = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(B0.i_2.f, composer, columnPolicy)
                    R.b_2.x(B0.i_2.e, composer, columnLocals)
                    val setHash = B0.i_2.g
                    if (composer.O || composer.L() != columnHash) {
                        C0.K.u(columnHash, composer, columnHash, setHash)
                    }
                    R.b_2.x(B0.i_2.d, composer, columnModifier)
                    // The W group wraps the whole loop so that the number of items can change
                    // between passes; p(false) after the loop closes it.
                    composer.W(819551251)
                    options.forEachIndexed { index, option ->
                        val text = option as String
                        // Each option's headline content is built by TextContentLambda with the
                        // option text; the cast requires every element of options to be a String.
                        val headline = Z.j_2.d(-975018679, TextContentLambda(text, 1, 0.toByte()), composer)
                        val itemModifier = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.a_2.a(base, ThemeColors.primaryColor, k0.B_2.a_3), 1.0f
                        )
                        // Every handler is tied to its index, the UserInfo and the view model; a
                        // change to any one of them rebuilds it.
                        val changedInputs = composer.e(index) or composer.i(info) or composer.i(viewModel)
                        var onClick = composer.L()
                        if (changedInputs || onClick === empty) {
                            // MessageSettingLambda receives the index, info, viewModel and the
                            // sheet state held in callback, so the handler knows which position
                            // was picked and has the sheet state.
                            onClick = MessageSettingLambda(index, info, viewModel, callback, 2)
                            composer.h0(onClick)
                        }
                        O.c0_2.a(headline, androidx.compose.foundation.a_2.d(itemModifier, false, null, onClick as Function0<Unit>, 7),
                            null, null, null, null, null, 0.0f, 0.0f, composer, 6, 508)
                    }
                    // p(false) closes the W group and p(true) closes the option column, in that
                    // order.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            // Change login or payment password card
            4 -> {
                // In this kind the view model is in payload, not extra, matching the kind 4
                // constructor's argument order.
                val viewModel = payload as SignInViewModel
                // passwordType is read once, but g() is called on it again for target, lengthHint
                // and the hint text.
                val passwordType = viewModel.pageNumber
                val newPasswordState = userState as R.a0_2<Any?>
                val confirmPasswordState = extra as R.a0_2<Any?>
                val composer = p2 as R.p_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.i(base, 15f), 1.0f
                    )
                    val columnPolicy = v.q_2.a(v.j_2.c, d0.c_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = d0.a_2.c(composer, cardModifier)
                    val factory = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = B0.i_2.f
                    R.b_2.x(setPolicy, composer, columnPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, columnLocals)
                    val setHash = B0.i_2.g
                    if (composer.O || composer.L() != columnHash) {
                        C0.K.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, columnModifier)
                    // Type 4 is the login password, anything else the payment password
                    val target = if (passwordType.g() == 4) "\u767b\u9646" else "\u652f\u4ed8"
                    val start = v.j_2.a
                    val centerVertically = d0.c_2.m
                    val headerPolicy = v.f0_2.a(start, centerVertically, composer, 0)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = d0.a_2.c(composer, base)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, headerPolicy)
                    R.b_2.x(setLocals, composer, headerLocals)
                    if (composer.O || composer.L() != headerHash) {
                        C0.K.u(headerHash, composer, headerHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, headerModifier)
                    val title = "\u4fee\u6539" + target + "\u5bc6\u7801"
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title uses LayoutWeightElement(1.0f, true) directly instead of a padded
                    // modifier, so it fills the row left by the close icon.
                    p2_2.b(title, LayoutWeightElement(1.0f, true), 0L, 0L, Q0.k_2.k, 0L, null, X0.k_2(5), 0L,
                        0, false, 0, 0, null, composer, 196608, 0, 130524)
                    val closeIcon = a.a_2.q()
                    // The close handler is rebuilt whenever the view model changes and is built
                    // from AccountActionLambda with 12.
                    val viewModelChanged = composer.i(viewModel)
                    var closeAction = composer.L()
                    if (viewModelChanged || closeAction === empty) {
                        closeAction = AccountActionLambda(12, viewModel)
                        composer.h0(closeAction)
                    }
                    O.T_2.b(closeIcon, null, androidx.compose.foundation.a_2.d(base, false, null, closeAction as Function0<Unit>, 7),
                        ThemeColors.subtleColor, composer, 3120, 0)
                    composer.p(true)
                    // The hint text and lengthHint both depend on whether passwordType.g() returns
                    // 4, so all three fields follow the same branch.
                    val lengthHint = if (passwordType.g() == 4) "6\u4f4d\u4ee5\u4e0a" else "6\u4f4d\u6570\u5b57"
                    p2_2.b(if (passwordType.g() == 4)
                            "\u5bc6\u7801\u6700\u5c116\u4f4d,\u8bf7\u52ff\u4f7f\u7528\u7b80\u5355\u5bc6\u7801(\u4e0d\u80fd\u4e3a\u7eaf\u6570\u5b57\u6216\u5b57\u6bcd)"
                        else
                            "\u65b0\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\u5fc5\u987b\u662f6\u4f4d,\u652f\u4ed8\u5bc6\u7801\u4e0d\u80fd\u4e0e\u767b\u5f55\u5bc6\u7801\u91cd\u590d!",
                        null, ThemeColors.hintColor, C2.a_2.z(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456,
                        0, 131058)
                    // The current-password state lives in callback; its value must be a String.
                    val currentPasswordState = callback
                    val currentPassword = currentPasswordState.value as String
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val gap = 10f
                    // The three fields share a full-width modifier with top padding of gap (10f),
                    // then a border of borderWidth in the same color literal with a 4f corner
                    // shape.
                    val topPadded = androidx.compose.foundation.layout.b_2.m(fullWidth, 0.0f, gap, 0.0f, 0.0f, 13)
                    val borderWidth = 1f
                    val fieldBorderColor = k0.B_2.d(4293848814L)
                    val corner = 4f
                    val currentModifier = h1.b_2.e(topPadded, borderWidth, fieldBorderColor, D.e_2.a(corner))
                    val clearColor = k0.o_2.j
                    val contentColor = k0.o_2.f
                    val currentColors = g2_2.c(contentColor, contentColor, contentColor, clearColor, clearColor, clearColor, composer)
                    // This handler and those for the new and confirm fields are built only when
                    // the sentinel comes back, so each keeps the state it first captured.
                    var onCurrentChange = composer.L()
                    if (onCurrentChange === empty) {
                        onCurrentChange = StateUpdateLambda(currentPasswordState, 18)
                        composer.h0(onCurrentChange)
                    }
                    // The current field gets two content slots built from target, with
                    // TextContentLambda variants 3 and 4, plus a PasswordToggleLambda over its own
                    // state; the new and confirm fields use fixed labels from AccountComposables
                    // instead.
                    k2_2.a(currentPassword, onCurrentChange as Function1<String, Unit>, currentModifier, false, null,
                        Z.j_2.d(-1716932737, TextContentLambda(target, 3, 0.toByte()), composer),
                        Z.j_2.d(-1936713344, TextContentLambda(target, 4, 0.toByte()), composer), null,
                        Z.j_2.d(1918692738, PasswordToggleLambda(currentPasswordState, 2), composer), null, null, null, true, 0, 0, null,
                        currentColors, composer, 819462192, 12582912, 4062520)
                    // The new-password value must be a String; its content uses lengthHint through
                    // TextContentLambda variant 5.
                    val newPassword = newPasswordState.value as String
                    val newModifier = h1.b_2.e(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.e(base,
                        1.0f), 0.0f, gap, 0.0f, 0.0f, 13), borderWidth, k0.B_2.d(4293848814L), D.e_2.a(corner))
                    val newColors = g2_2.c(contentColor, contentColor, contentColor, clearColor, clearColor, clearColor, composer)
                    var onNewChange = composer.L()
                    if (onNewChange === empty) {
                        onNewChange = StateUpdateLambda(newPasswordState, 19)
                        composer.h0(onNewChange)
                    }
                    k2_2.a(newPassword, onNewChange as Function1<String, Unit>, newModifier, false, null, AccountComposables.newPasswordLabel,
                        Z.j_2.d(1437638569, TextContentLambda(lengthHint, 5, 0.toByte()), composer), null,
                        Z.j_2.d(-73893077, PasswordToggleLambda(newPasswordState, 3), composer), null, null, null, true, 0, 0, null,
                        newColors, composer, 819462192, 12582912, 4062520)
                    // The confirm field repeats the new field's layout, with TextContentLambda
                    // variant 6 and PasswordToggleLambda variant 1 over its own state.
                    val confirmPassword = confirmPasswordState.value as String
                    val confirmModifier = h1.b_2.e(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.e(base,
                        1.0f), 0.0f, gap, 0.0f, 0.0f, 13), borderWidth, k0.B_2.d(4293848814L), D.e_2.a(corner))
                    val confirmColors = g2_2.c(contentColor, contentColor, contentColor, clearColor, clearColor, clearColor, composer)
                    var onConfirmChange = composer.L()
                    if (onConfirmChange === empty) {
                        onConfirmChange = StateUpdateLambda(confirmPasswordState, 20)
                        composer.h0(onConfirmChange)
                    }
                    k2_2.a(confirmPassword, onConfirmChange as Function1<String, Unit>, confirmModifier, false, null, AccountComposables.confirmPasswordLabel,
                        Z.j_2.d(191730632, TextContentLambda(lengthHint, 6, 0.toByte()), composer), null,
                        Z.j_2.d(-1319801014, PasswordToggleLambda(confirmPasswordState, 1), composer), null, null, null, true, 0, 0, null,
                        confirmColors, composer, 819462192, 12582912, 4062520)
                    // The two buttons sit in a row laid out with v.j_2.f.
                    val buttonRowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val buttonRowPolicy = v.f0_2.a(v.j_2.f, centerVertically, composer, 6)
                    val buttonRowHash = composer.P
                    val buttonRowLocals = composer.m()
                    val buttonRowMaterialized = d0.a_2.c(composer, buttonRowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setPolicy, composer, buttonRowPolicy)
                    R.b_2.x(setLocals, composer, buttonRowLocals)
                    if (composer.O || composer.L() != buttonRowHash) {
                        C0.K.u(buttonRowHash, composer, buttonRowHash, setHash)
                    }
                    R.b_2.x(setModifier, composer, buttonRowMaterialized)
                    val alternateModifier = androidx.compose.foundation.layout.b_2.i(base, gap)
                    val vertical = 12f
                    val alternatePadding = androidx.compose.foundation.layout.b_2.a(2f, vertical)
                    val primaryColor = ThemeColors.primaryColor
                    // Both buttons take colors from O.n_2.a with primaryColor, 0L and flag 14,
                    // where the single buttons in kinds 0 and 1 pass k0.o_2.f and 12.
                    val alternateColors = O.n_2.a(primaryColor, 0L, composer, 14)
                    val alternateShape = D.e_2.a(corner)
                    val alternateChanged = composer.i(viewModel)
                    var onAlternate = composer.L()
                    // The first button's handler is AccountActionLambda with 13, rebuilt when the
                    // view model changes; its label content is LabelContentLambda(target, 3).
                    if (alternateChanged || onAlternate === empty) {
                        onAlternate = AccountActionLambda(13, viewModel)
                        composer.h0(onAlternate)
                    }
                    s1_2.a(onAlternate as Function0<Unit>, alternateModifier, false, alternateShape, alternateColors, null, alternatePadding,
                        Z.j_2.d(820205680, LabelContentLambda(target, 3), composer), composer, 817889328, 356)
                    val submitModifier = androidx.compose.foundation.layout.b_2.i(base, gap)
                    val submitPadding = androidx.compose.foundation.layout.b_2.a(2f, vertical)
                    val submitColors = O.n_2.a(primaryColor, 0L, composer, 14)
                    val submitShape = D.e_2.a(corner)
                    // target is in the key, so when passwordType.g() switches between 4 and
                    // another value, the submit handler is rebuilt with the new target text.
                    val changedInputs = composer.i(viewModel) or composer.g(target)
                    var onSubmit = composer.L()
                    if (changedInputs || onSubmit === empty) {
                        // The submit handler captures all three password states, the view model
                        // and target, so it can read the current field values when clicked.
                        val submit = MultiStateActionLambda(5, currentPasswordState, newPasswordState, confirmPasswordState, viewModel, target)
                        composer.h0(submit)
                        onSubmit = submit
                    }
                    s1_2.a(onSubmit as Function0<Unit>, submitModifier, false, submitShape, submitColors, null, submitPadding,
                        AccountComposables.submitButtonContent, composer, 817889328, 356)
                    // Closes the button row, then the card column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            // Account menu items
            else -> {
                val navigator = payload as y1.s_2
                val viewModel = extra as SignInViewModel
                val menuState = userState as R.a0_2<Any?>
                val composer = p2 as R.p_2
                val changed = p3 as Int
                // The flag test matches kinds 0, 1, 3 and 4; when it fails no menu items are
                // emitted.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Users without a valid e-mail get the bind option instead of the change option
                    val items = if (!KotlinTool.isEmail((callback.value as UserInfo).email))
                        listOf("\u4fee\u6539\u5934\u50cf", "\u4fee\u6539\u6635\u79f0",
                            "\u4fee\u6539\u6027\u522b", "\u4fee\u6539\u5bc6\u7801", "\u7ed1\u5b9a\u90ae\u7bb1",
                            "\u652f\u4ed8\u5bc6\u7801")
                    else
                        listOf("\u4fee\u6539\u5934\u50cf", "\u4fee\u6539\u6635\u79f0",
                            "\u4fee\u6539\u6027\u522b", "\u4fee\u6539\u5bc6\u7801", "\u4fee\u6539\u90ae\u7bb1",
                            "\u652f\u4ed8\u5bc6\u7801")
                    // Each item's text content is built by MenuItemTextLambda with the label and
                    // its index.
                    items.forEachIndexed { index, label ->
                        val text = Z.j_2.d(-771103418, MenuItemTextLambda(label, index, 1), composer)
                        // The label is part of the check, so when the email state swaps the fifth
                        // entry, that item's handler is rebuilt; menuState is captured but not
                        // checked.
                        val changedInputs = composer.g(label) or composer.i(navigator) or composer.i(viewModel)
                        var onClick = composer.L()
                        if (changedInputs || onClick === empty) {
                            // This ClickActionLambda overload gets the label text, so the handler
                            // receives which entry was clicked from its label, not from the index.
                            onClick = ClickActionLambda(label, navigator, viewModel, menuState)
                            composer.h0(onClick)
                        }
                        // O.e_2.b receives the item text and its handler; no modifier is passed.
                        O.e_2.b(text, onClick as Function0<Unit>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.R()
                }
            }
        }
        // Every branch, including the skip paths that call composer.R(), ends here with Unit.
        return Unit
    }
}
