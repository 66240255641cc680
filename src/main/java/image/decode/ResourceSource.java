/*
 * Names an Android resource by package name and id; ImageDecoderFactory decodes it only when the
 * package is the context's own.
 */
package image.decode;

public final class ResourceSource extends q3.g_2 {
    public final String packageName;
    public final int resId;

    public ResourceSource(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }
}
