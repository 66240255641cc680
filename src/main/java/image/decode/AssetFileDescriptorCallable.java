/*
 * Hands back the AssetFileDescriptor it was built with, the Callable form that
 * ImageDecoder.createSource accepts; ImageDecoderFactory seeks the descriptor before wrapping it
 * here.
 */
package image.decode;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetFileDescriptorCallable implements Callable {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorCallable(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object call() {
        return descriptor;
    }
}
