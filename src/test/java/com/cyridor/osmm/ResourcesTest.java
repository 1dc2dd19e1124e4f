/*
 * Walks every id in the generated R class and checks that each maps back to the packaged resource
 * of the same type and name. It then reads a sample integer, string, raw sound and theme attribute
 * to confirm that resource values load.
 */
package com.cyridor.osmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyIdInRIsThePackagedResourceOfItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so getInt reads them with a null receiver.
        int id = field.getInt(null);
        String where = type.getSimpleName() + "/" + field.getName();
        // getResourceName returns package:type/entry, so an id bound to another type or name
        // fails, with type/name as the message.
        assertEquals(where, "com.cyridor.osmm:" + where, res.getResourceName(id));
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(where, res.getDrawable(id, null));
        }
        count++;
      }
    }
    // Fixed total of fields across all nested R classes, so adding or removing a resource changes
    // it.
    assertEquals(273, count);
  }

  @Test
  public void valuesSoundAndThemeResolve() throws Exception {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("placeholder", res.getString(R.string.google_app_id));

    try (InputStream sound = res.openRawResource(R.raw.alert)) {
      byte[] wav = sound.readAllBytes();
      assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
      assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
      // More than the 44-byte canonical header means sample data follows it.
      assertTrue(wav.length > 44);
    }

    Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
    TypedArray attrs = themed.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
    assertTrue(attrs.getBoolean(0, false));
    attrs.recycle();
  }
}
