/*
 * Carries an AssetFileDescriptor as image metadata; ImageDecoderFactory seeks it to its start
 * offset and decodes through AssetFileDescriptorCallable.
 */
package image.decode;

import android.content.res.AssetFileDescriptor;

public final class AssetFileSource extends q3.g_2 {
    public final AssetFileDescriptor descriptor;

    public AssetFileSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
