/*
 * Holds a sample size and a flag that allows hardware bitmaps, both fixed at construction; DEFAULT
 * uses sample size 0 with hardware not allowed.
 */
package image.decode;

public final class DecodeOptions {
    public static final DecodeOptions DEFAULT = new DecodeOptions(0, false);
    public final boolean allowHardware;
    public final int sampleSize;

    public DecodeOptions(int sampleSize, boolean allowHardware) {
        this.allowHardware = allowHardware;
        this.sampleSize = sampleSize;
    }
}
