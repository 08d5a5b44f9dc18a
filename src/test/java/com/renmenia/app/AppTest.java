/*
 * Robolectric tests check the application loaded in the test environment against its generated
 * BuildConfig and R constants. They compare the package name and version, the type and entry name
 * behind every resource id, and the label, icon and theme the manifest gives the application.
 */
package com.renmenia.app;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void buildConfigIsTheLoadedApp() throws Exception {
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Each nested class of R stands for one resource type, so its simple name (string for
    // R.string) must match the type name reported for each id it declares.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so the reflective read takes a null receiver.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(id));
        assertEquals(field.getName(), app.getResources().getResourceEntryName(id));
      }
    }
  }

  @Test
  public void appLoadsWithLabelIconAndTheme() {
    var info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
