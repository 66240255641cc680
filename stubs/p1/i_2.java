// Stand-in for androidx.emoji2.text.EmojiCompat under its minified name: d() = isConfigured().
package p1;

public final class i_2 {
    private i_2() {}

    public static boolean d() {
        return androidx.emoji2.text.EmojiCompat.isConfigured();
    }
}
