/*
 * Checks the generated resource class against the resources Robolectric loads: each constant must
 * resolve back to its own name, and every layout, inflated into one parent, must contain a view of
 * the expected kind for every id.
 */
package com.meldalia.brainballphysics;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyConstantNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses())
      for (Field f : type.getFields())
        assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
  }

  @Test
  public void layoutsInflateWithTheViewsOfR() throws Exception {
    ViewGroup parent = new FrameLayout(app);
    // Inflating all layouts into one shared parent lets each later findViewById search every
    // layout at once.
    for (Field f : R.layout.class.getFields())
      LayoutInflater.from(app).inflate(f.getInt(null), parent);
    for (Field f : R.id.class.getFields()) {
      View view = parent.findViewById(f.getInt(null));
      assertNotNull(f.getName(), view);
      // Names ending in Text, fix or X must be TextViews (subclasses such as Button count too),
      // and all other names must not be.
      assertEquals(f.getName(), f.getName().matches(".*(Text|fix|X)"), view instanceof TextView);
    }
    assertTrue(parent.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
    assertTrue(parent.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
    // A non-ViewGroup here fails with ClassCastException rather than an assertion message.
    assertEquals(3, ((ViewGroup) parent.findViewById(R.id.unityAdsVideoCountDown)).getChildCount());
  }
}
