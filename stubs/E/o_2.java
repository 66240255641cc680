// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(String, ...), in the
// files' order (one of enabled/readOnly dropped by R8; it is defaulted by the mask anyway).
package E;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class o_2 {
    private o_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
            Brush cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int def) {
        // readOnly is always passed as false here, while the library's BasicTextField takes it
        // from its caller.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, style, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
                (Function3) new Z.d_2.Block(decorationBox), R.p_2.u(composer), changed, changed1, def);
    }
}
