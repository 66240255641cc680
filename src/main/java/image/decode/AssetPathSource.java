/*
 * Names a path inside the app's assets, which ImageDecoderFactory opens through the context's
 * AssetManager.
 */
package image.decode;

public final class AssetPathSource extends q3.g_2 {
    public final String path;

    public AssetPathSource(String path) {
        this.path = path;
    }
}
