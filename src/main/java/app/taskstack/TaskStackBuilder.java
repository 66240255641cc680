/*
 * Collects Intents into a back stack and launches them together. addIntent places each target
 * after its declared parent activities, and startActivities sends the whole list to the context.
 * The list is the only state, and iteration exposes it directly.
 */
package app.taskstack;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.core.app.NavUtils;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * 将给定Intent添加到栈中，并把其所有父级Activity的Intent插入到它之前。
     */
    public final void addIntent(Intent intent) {
        ComponentName componentName = intent.getComponent();
        if (componentName == null) {
            // An intent without an explicit component is resolved through the PackageManager; if
            // that also gives null, the intent is appended with no parents.
            componentName = intent.resolveActivity(this.context.getPackageManager());
        }
        if (componentName != null) {
            // Every parent is inserted at the same index n, the list size before this call, so
            // each older ancestor lands ahead of the younger ones. For example, with [A] and C ->
            // B -> Root, the list becomes [A, Root, B] and then [A, Root, B, C].
            int n = this.intents.size();
            try {
                Intent intent2 = NavUtils.getParentActivityIntent(this.context, componentName);
                while (intent2 != null) {
                    this.intents.add(n, intent2);
                    intent2 = NavUtils.getParentActivityIntent(this.context, intent2.getComponent());
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                // Any parents inserted before the failure stay in the list.
                throw new IllegalArgumentException(nameNotFoundException);
            }
        }
        this.intents.add(intent);
    }

    /**
     * 启动栈中的所有Intent，第一个Intent以新任务方式启动。
     *
     * @throws IllegalStateException 如果没有添加任何Intent
     */
    public final void startActivities() {
        if (this.intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] arrintent = this.intents.toArray(new Intent[0]);
        // The flags go on a copy of the first intent in the array, so the Intent held in the list
        // is left unchanged.
        arrintent[0] = new Intent(arrintent[0]).addFlags(0x1000C000);
        this.context.startActivities(arrintent, null);
    }

    @Override
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }
}
