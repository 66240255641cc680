package image.decode;

/**
 * getMetadata may return null, as FileImageSource always does.
 */
public interface ImageSource extends AutoCloseable {
    x3.i_2 openSource();
    x3.m_2 getFileSystem();
    x3.v_2 getPath();
    q3.g_2 getMetadata();
}
