/*
 * Always returns a new DecodeTask built from the request's image source, the options, and the
 * T2.m_2 and StringSearch given at construction. Unlike ImageDecoderFactory, it checks no bitmap
 * config and never returns null.
 */
package image.decode;

public final class StreamDecoderFactory implements DecoderFactory {
    public final T2.m_2 source;
    public final StringSearch decoderOptions;

    public StreamDecoderFactory(T2.m_2 source, StringSearch decoderOptions) {
        this.source = source;
        this.decoderOptions = decoderOptions;
    }

    @Override
    public DecodeTask create(W1.i_2 request, f2.n_2 options) {
        return new DecodeTask(request.a, options, source, decoderOptions);
    }
}
