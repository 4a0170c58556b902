/*
 * Checks that the generated R ids and BuildConfig values match what aapt reports for the packaged
 * resources in target/app.ap_, so each test runs an aapt dump and searches its text output.
 */
package com.bg.bus.simulator.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class AppTest {
  static String dump(String what) throws Exception {
    // Only stdout is read, decoded with the platform default charset.
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
  }

  @Test
  public void rIds() throws Exception {
    // %08x zero-pads the id, so 2131427329 becomes 0x7f0b0001.
    assertTrue(dump("resources").contains(String.format("0x%08x %s:style/UnityThemeSelector.Translucent:", R.style.UnityThemeSelector_Translucent, BuildConfig.APPLICATION_ID)));
  }

  @Test
  public void buildConfig() throws Exception {
    String app = dump("badging");
    assertTrue(app.startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s' ", BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    // The dump must mention debuggable exactly when DEBUG is true.
    assertEquals(BuildConfig.DEBUG, app.contains("debuggable"));
  }
}
