package Z1;

import R1.o_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import f2.n_2;

import java.io.File;

import x3.v_2;

/**
 * Turns a model object into a coil3.Uri according to kind: 0 for a Uri, 1 for a File path, 2 for a
 * v_2, 3 for a resource id, and a String otherwise.
 */
public final class a_2 {
    public final /* synthetic */ int a;

    public /* synthetic */ a_2(int i7) {
        this.a = i7;
    }

    public final coil3.Uri a(Object obj, n_2 contextHolder) {
        switch (this.a) {
            case 0:
                Uri uri = (Uri) obj;
                return o_2.i(uri.toString());
            case 1:
                return o_2.a(((File) obj).getPath());
            case 2:
                return o_2.a(((v_2) obj).d.q());
            case 3:
                int intValue = ((Number) obj).intValue();
                Context context = contextHolder.a;
                // A resource id with no entry name, or one that throws NotFoundException, gives
                // null instead of a value.
                try {
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return o_2.i("android.resource://" + context.getPackageName() + "/" + intValue);
            default:
                String str = (String) obj;
                return o_2.i(str);
        }
    }
}
