// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name.
package kotlin.jvm.internal;

public final class u_2 {
    public boolean element;
}
