package app.ui.callbacks;

import android.view.View;

import com.evtefen.zeroone.raincolors.activity.MainActivity;

/**
 * Completes the downloaded app update when clicked
 */
public final class AppUpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AppUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        b.d.b.c.a.a.b_2 appUpdateManager = activity.appUpdateManager;
        if (appUpdateManager != null) {
            b.d.b.c.a.a.e_2 managerImpl = (b.d.b.c.a.a.e_2) appUpdateManager;
            b.d.b.c.a.a.l updateService = managerImpl.a;
            String packageName = managerImpl.c.getPackageName();
            if (updateService.a != null) {
                b.d.b.c.a.a.l.e.a(4, "completeUpdate(%s)", new Object[]{packageName});
                b.d.b.c.a.h.k taskSource = new b.d.b.c.a.h.k<>();
                updateService.a.a(new b.d.b.c.a.a.h(updateService, taskSource, taskSource, packageName));
            } else {
                b.d.b.c.a.a.l.a();
            }
        }
    }
}
