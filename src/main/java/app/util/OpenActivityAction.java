/*
 * Kotlin no-argument function that, when invoked, closes the drawer and starts the given activity
 * class using the drawer's context. The close is posted to a Handler while the launch happens
 * right away, so the activity start is requested before the drawer begins closing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final  DrawerLayout drawerLayout;
    public final Class activityClass;

    public Unit invoke() {
        DrawerLayout drawer = this.drawerLayout;
        Intrinsics.checkParameterIsNotNull(drawer, "$this$closeDrawersSmoothly");
        // Handler() binds to the calling thread's Looper, so it must be invoked on a thread that
        // has one. The close runs only after the current message finishes.
        new Handler().post(new CloseDrawerRunnable(drawer));
        Context context = this.drawerLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "this.context");
        Class className = this.activityClass;
        Intrinsics.checkParameterIsNotNull(context, "$this$launchActivity");
        Intrinsics.checkParameterIsNotNull(className, "className");
        context.startActivity(new Intent(context, className));
        return Unit.INSTANCE;
    }

    public OpenActivityAction(DrawerLayout drawerLayout, Class cls) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.drawerLayout = drawerLayout;
        this.activityClass = cls;
    }
}
