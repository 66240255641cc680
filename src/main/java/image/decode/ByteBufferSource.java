/*
 * Holds a ByteBuffer that ImageDecoderFactory passes straight to ImageDecoder.createSource.
 */
package image.decode;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends q3.g_2 {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
