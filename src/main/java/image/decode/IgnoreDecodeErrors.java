/*
 * Tells ImageDecoder to carry on after a decode error by returning true every time, so a truncated
 * or damaged image yields what was decoded instead of an exception.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class IgnoreDecodeErrors implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
