/*
 * Provides image input that can be closed and read as a buffered stream or, when file-backed,
 * reached through a file system and path, with optional metadata for other origins.
 */
package image.decode;

public interface ImageSource extends AutoCloseable {
    okio.BufferedSource openSource();
    x3.m_2 getFileSystem();
    okio.Path getPath();
    q3.g_2 getMetadata();
}
