// Stand-in for androidx.core.app.NavUtils under an invented name: parentIntent(context, component)
// is getParentActivityIntent(context, component).
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActivityNavigator {
    private ActivityNavigator() {}

    public static Intent parentIntent(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        return androidx.core.app.NavUtils.getParentActivityIntent(context, component);
    }
}
