/*
 * When Mobile Ads initialization completes, sets the global ad request configuration so the listed
 * device ids receive test ads.
 */
package app.base;

import app.util.AppUtilsKt;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final public class TestDeviceConfigurator implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only the parameter's non-null status is checked; its contents are never read.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        List testDevices = AppUtilsKt.singletonListOf("TEST_DEVICE_ID_PLACEHOLDER");
        // The ids are copied into a new mutable list; a null from singletonListOf leaves it empty,
        // which registers no test devices.
        ArrayList listOfTestDevices = new ArrayList();
        listOfTestDevices.clear();
        if (testDevices != null) {
            listOfTestDevices.addAll(testDevices);
        }
        // Request configuration carrying only the test device ids
        RequestConfiguration testDeviceConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(listOfTestDevices).build();
        MobileAds.setRequestConfiguration(testDeviceConfiguration);
    }
}
