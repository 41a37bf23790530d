/*
 * Walks every nested R class by reflection and checks that each field's id maps back to the
 * resource name built from its package, type and field name. Each resource is then loaded with the
 * call that matches its type, and any unlisted type falls through to drawable loading.
 */
package au.melmera.mobile;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      String type = c.getSimpleName();
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        // R fields use underscores where style names use dots, so Theme_App_SplashScreen maps back
        // to Theme.App.SplashScreen.
        String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
        assertEquals("au.melmera.mobile:" + type + "/" + name, res.getResourceName(id));
        switch (type) {
          case "string": assertFalse(res.getString(id).isEmpty()); break;
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          case "raw":
            byte[] head = res.openRawResource(id).readNBytes(4);
            // Each raw file other than keep must begin with the bytes 0, 1, 0, 0.
            assertTrue(name.equals("keep") || Arrays.equals(new byte[] {0, 1, 0, 0}, head));
            break;
          default: res.getDrawable(id, null);
        }
      }
    }
    // The id one past app_name is expected to be unassigned, so the lookup must throw.
    assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1));
  }
}
