// Stand-in for androidx.emoji2.text.flatbuffer.Utf8Safe under its minified name; static b holds the
// shared instance (Utf8's default).
package k3;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

public final class b_2 extends Utf8 {
    public static b_2 b;
    private final Utf8Safe utf8 = new Utf8Safe();

    @Override
    public int encodedLength(CharSequence in) {
        return utf8.encodedLength(in);
    }

    @Override
    public void encodeUtf8(CharSequence in, ByteBuffer out) {
        utf8.encodeUtf8(in, out);
    }

    @Override
    public String decodeUtf8(ByteBuffer buffer, int offset, int length) {
        return utf8.decodeUtf8(buffer, offset, length);
    }
}
