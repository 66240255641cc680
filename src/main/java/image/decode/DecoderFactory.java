/*
 * Builds a DecodeTask from a request and options; ImageDecoderFactory may return null, while
 * StreamDecoderFactory always returns a task.
 */
package image.decode;

public interface DecoderFactory {
    DecodeTask create(W1.i_2 result, f2.n_2 options);
}
