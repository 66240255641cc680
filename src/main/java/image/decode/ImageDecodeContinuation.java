/*
 * Keeps a T2.m_2 reference across suspension of a DecodeTask.decode path. invokeSuspend stores the
 * resumed result, sets the top bit of state, and re-enters decode with itself.
 */
package image.decode;

public final class ImageDecodeContinuation extends r2.c_2 {
    public final DecodeTask decoder;
    public Object result;
    public int state;
    public T2.m_2 sourceRef;

    public ImageDecodeContinuation(DecodeTask decoder, r2.c_2 completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return decoder.decode(this);
    }
}
