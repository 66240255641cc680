// Stand-in for kotlin.text.StringsKt (StringNumberConversions) under its minified name: g0 = toIntOrNull.
package I2;

public final class u_2 {
    private u_2() {}

    public static Integer g0(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
