/*
 * Under Robolectric, calls each wrapper's g3hz4GUjN6f6BV3LX factory and checks the object it
 * returns: the simple ones by reading their arguments back, the font ones by building from a font
 * file copied into a temporary folder. Everything runs in one test method in order, so an earlier
 * failure stops the later checks.
 */
package androidx.core;

import android.app.Application;
import android.database.CursorWindow;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import androidx.core.graphics.AghqieaTvlhz;
import androidx.core.graphics.Jmlfrbno;
import androidx.core.graphics.KdnrrazMejod;
import androidx.core.graphics.NvqzIlmMyczwvJk;
import androidx.core.graphics.Ootevpdb;
import androidx.core.graphics.WjgycQuxkk;
import androidx.core.graphics.ZaanslsNdtgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConstructorWrappersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** each constructor wrapper under androidx/core builds its object from its arguments. */
    @Test
    public void wrappersBuildTheirObjects() throws Exception {
        assertEquals("game", androidx.core.content.PuphYj.g3hz4GUjN6f6BV3LX("game").getId());
        // 4096 is the window size handed through; only the name is checked, and the window is
        // closed afterwards to release it.
        CursorWindow window = androidx.core.database.FvhgrlfXqzdnrgnJm.g3hz4GUjN6f6BV3LX("w", 4096);
        assertEquals("w", window.getName());
        window.close();
        // Color and blend mode must both come back exactly as passed in.
        BlendModeColorFilter filter = KdnrrazMejod.g3hz4GUjN6f6BV3LX(0xFFFF0000, BlendMode.SRC_IN);
        assertEquals(0xFFFF0000, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());
        // Weight and slant must both read back unchanged.
        FontStyle style = Ootevpdb.g3hz4GUjN6f6BV3LX(700, FontStyle.FONT_SLANT_ITALIC);
        assertEquals(700, style.getWeight());
        assertEquals(FontStyle.FONT_SLANT_ITALIC, style.getSlant());

        // a font Robolectric's native runtime ships on the test class path
        File file = new File(tmp.getRoot(), "clock.ttf");
        // Copied to a real file because ParcelFileDescriptor.open needs a file, not a class-path
        // stream; a missing resource gives a null stream and the copy fails.
        try (InputStream in = getClass().getResourceAsStream("/fonts/AndroidClock.ttf")) {
            Files.copy(in, file.toPath());
        }
        // One read-only descriptor serves both the font builder and, through getFileDescriptor,
        // the last font wrapper.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Each build result feeds the next: the font into the family, the family into the
        // ZaanslsNdtgl wrapper.
        Font font = Jmlfrbno.g3hz4GUjN6f6BV3LX(pfd).build();
        FontFamily family = AghqieaTvlhz.g3hz4GUjN6f6BV3LX(font).build();
        assertNotNull(ZaanslsNdtgl.g3hz4GUjN6f6BV3LX(family).build());
        assertNotNull(NvqzIlmMyczwvJk.g3hz4GUjN6f6BV3LX(pfd.getFileDescriptor()).build());
        Application app = RuntimeEnvironment.getApplication();
        // A framework icon is used, so the check needs no resource of the app.
        assertNotNull(WjgycQuxkk.g3hz4GUjN6f6BV3LX(app.getResources(), android.R.mipmap.sym_def_app_icon).build());
    }
}
