// Stand-in for kotlin.text.StringsKt under its minified name: G0(s, c) = s.trim(c),
// y0(s, delimiters) = s.split(delimiters), r0(s) = s.isBlank().
package I2;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static String G0(String s, char c) {
        return StringsKt.trim(s, new char[] {c});
    }

    public static List<String> y0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean r0(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
