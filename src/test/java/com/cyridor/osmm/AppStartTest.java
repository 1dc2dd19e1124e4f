/*
 * Boots the application from its merged manifest under Robolectric and checks that the package
 * name, label, launcher icons and theme match the generated R ids.
 */
package com.cyridor.osmm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric from its manifest and packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void startsWithTheManifestsLabelIconsAndTheme() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();

    assertEquals("com.cyridor.osmm", app.getPackageName());
    assertEquals(R.string.app_name, info.labelRes);
    // loadLabel resolves labelRes through the package manager, so this checks the packaged string
    // text rather than only the id.
    assertEquals("osmm", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
