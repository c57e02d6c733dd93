/*
 * Robolectric tests checking that every generated resource ID maps back to its own field name and
 * that the installed package's manifest data matches the build constants.
 */
package com.caltavik.ba;

import static com.caltavik.ba.BuildConfig.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void rResolves() throws Exception {
    // getResourceName gives "package:type/entry", so the package prefix is stripped and dots
    // become underscores to match R's flattened field names, such as style "A.B" against field
    // A_B.
    for (var type : R.class.getClasses())
      for (var f : type.getFields())
        assertEquals(type.getSimpleName() + "/" + f.getName(), getApplication().getResources()
            .getResourceName(f.getInt(null)).replace(APPLICATION_ID + ":", "").replace('.', '_'));
  }

  @Test
  public void packageIsBuildConfigs() throws Exception {
    var p = getApplication().getPackageManager().getPackageInfo(APPLICATION_ID, 0);
    var a = p.applicationInfo;
    // Pairing values by position in two lists makes one failure show every field; List.of throws
    // if an actual value such as versionName is null.
    assertEquals(List.of(VERSION_NAME, VERSION_CODE, DEBUG, R.string.app_name, R.mipmap.app_icon,
        R.mipmap.app_icon_round, R.drawable.app_banner, R.style.UnityThemeSelector), List.of(p.versionName,
        p.versionCode, (a.flags & 2) != 0, a.labelRes, a.icon, a.roundIconRes, a.banner, a.theme));
  }
}
