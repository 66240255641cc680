/*
 * Reads an image from a file path on a given okio file system, with an optional AutoCloseable
 * released on close. openSource opens the file lazily and caches the buffered source, so every
 * caller shares one stream. getPath and openSource both throw once the source is closed. A single
 * lock object guards closed and the cached stream, so opening and closing from different threads
 * cannot interleave.
 */
package image.decode;

import app.layout.M;

public final class FileImageSource implements ImageSource {
    /**
     * Null until the first openSource call, then handed to every later caller and closed by close.
     */
    public okio.BufferedSource bufferedSource;
    public final AutoCloseable closeable;
    public boolean closed;
    public final x3.m_2 fileSystem;
    public final String key;
    /**
     * Guards closed and bufferedSource; getFileSystem reads its final field without taking it.
     */
    public final Object lock;
    public final okio.Path path;
    public FileImageSource(okio.Path path, x3.m_2 fileSystem, String key, AutoCloseable autoCloseable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public okio.BufferedSource openSource() {
        okio.BufferedSource buffered;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            buffered = this.bufferedSource;
            if (buffered == null) {
                // Reached only on the first successful open; later callers get this same object,
                // so its read position reflects whatever earlier callers consumed.
                buffered = j0.a_2.e(this.fileSystem.G(this.path));
                this.bufferedSource = buffered;
            }
        }
        return buffered;
    }

    @Override
    public x3.m_2 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public okio.Path getPath() {
        okio.Path currentPath;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            currentPath = this.path;
        }
        return currentPath;
    }

    @Override
    public q3.g_2 getMetadata() {
        // Returns null, so none of ImageDecoderFactory's metadata branches match this source and
        // it can only be decoded there through its path.
        return null;
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // Set before anything is released, so openSource and getPath refuse to work after
            // close even if a later close step throws.
            this.closed = true;
            okio.BufferedSource buffered = this.bufferedSource;
            if (buffered != null) {
                // A runtime exception escapes here and skips releasing the closeable, while a
                // checked exception is dropped so that the closeable is still released.
                try {
                    buffered.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            AutoCloseable autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    M.j(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }
}
