package app.base;

import app.util.AppUtilsKt;

import b.d.b.a.a.p;
import b.d.b.a.a.x.b_2;
import b.d.b.a.a.x.c;
import b.d.b.a.e.a.nn2;

import f.l.c.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Once initialization finishes, applies a request configuration that carries only the test device
 * id list.
 */
final public class TestDeviceConfigurator implements c {
    @Override
    public void a(b_2 changedListener) {
        g.d(changedListener, "it");
        List testDevices = AppUtilsKt.singletonListOf("TEST_DEVICE_ID_PLACEHOLDER");
        ArrayList listOfTestDevices = new ArrayList();
        // Starts from an empty list so only the given ids are passed on.
        listOfTestDevices.clear();
        if (testDevices != null) {
            listOfTestDevices.addAll(testDevices);
        }
        // Request configuration carrying only the test device ids
        p pVar = new p(-1, -1, null, listOfTestDevices, null);
        // Replaces the global request configuration with this one.
        nn2.c().a(pVar);
    }
}
