/*
 * Builds a DecodeTask backed by Android's ImageDecoder, but only when the requested bitmap config
 * is ARGB_8888 or HARDWARE and the image can be reached by a path or a known metadata type. create
 * first tries a plain file path and then falls back to the source's metadata. It returns null
 * whenever no ImageDecoder.Source could be made.
 */
package image.decode;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFactory implements DecoderFactory {
    public final T2.m_2 source;
    public ImageDecoderFactory(T2.m_2 source) {
        this.source = source;
    }
    @Override
    public DecodeTask create(W1.i_2 request, f2.n_2 options) {
        // Any other config, such as RGB_565, skips all source lookup and makes create return null.
        Bitmap.Config config = f2.i_2.b(options);
        Context context = options.a;
        ImageDecoder.Source source = null;
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            ImageSource imageSource = request.a;
            // The path is used only when the file system is exactly x3.m_2.d and getPath gives a
            // non-null path; otherwise metadata is tried.
            if (imageSource.getFileSystem() == x3.m_2.d) {
                okio.Path path = imageSource.getPath();
                if (path != null) {
                    source = ImageDecoder.createSource(path.toFile());
                }
            }
            if (source == null) {
                q3.g_2 livenessThreshold = imageSource.getMetadata();
                if (livenessThreshold instanceof AssetPathSource) {
                    source = ImageDecoder.createSource(context.getAssets(), ((AssetPathSource) livenessThreshold).path);
                } else if (livenessThreshold instanceof AssetFileSource) {
                    try {
                        AssetFileDescriptor assetFileDescriptor = ((AssetFileSource) livenessThreshold).descriptor;
                        // The file descriptor is positioned at getStartOffset because the asset
                        // can begin partway into the underlying file. A failing seek is caught
                        // below and leaves source null, so create returns null.
                        Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                        source = ImageDecoder.createSource(new AssetFileDescriptorCallable(assetFileDescriptor));
                    } catch (ErrnoException e) {
                        // Leaves the source unset.
                    }
                } else if (livenessThreshold instanceof ResourceSource) {
                    ResourceSource resourceSource = (ResourceSource) livenessThreshold;
                    // Only this context's own resources are consulted, so a ResourceSource naming
                    // another package leaves source null.
                    if (resourceSource.packageName.equals(context.getPackageName())) {
                        source = ImageDecoder.createSource(context.getResources(), resourceSource.resId);
                    }
                } else if (livenessThreshold instanceof ByteBufferSource) {
                    source = ImageDecoder.createSource(((ByteBufferSource) livenessThreshold).buffer);
                }
            }
            if (source != null) {
                return new DecodeTask(source, request.a, options, this.source);
            }
            return null;
        }
        return null;
    }
}
