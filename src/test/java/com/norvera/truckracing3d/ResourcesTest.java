/*
 * Robolectric tests that check the app's generated resources line up with the manifest, themes and
 * ad layout attribute; each test reads them through the shared application context.
 */
package com.norvera.truckracing3d;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestJoins() throws Exception {
        // GET_META_DATA is required, or metaData is not filled in and the version lookup below
        // fails.
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        // The integer resource is boxed, so it equals the manifest's Integer meta-data value.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.get("com.google.android.gms.version"));
    }

    @Test
    public void themes() {
        // The default false makes a missing attribute fail the assertion rather than pass.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        assertTrue(app.obtainStyledAttributes(R.style.Theme_IAPTheme, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }

    @Test
    public void adViewAttribute() {
        // The attribute id is resolved by name at runtime, building a fake layout with adUnitId
        // set to "unit".
        var layout = Robolectric.buildAttributeSet().addAttribute(app.getResources().getIdentifier("adUnitId", "attr", app.getPackageName()), "unit").build();
        assertEquals("unit", app.obtainStyledAttributes(layout, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }
}
