package org.cocos2dx.lib;

import android.app.Application;
import android.graphics.Typeface;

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

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Cocos2dxTypefacesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** a font file path gives a Typeface, and the same path gives the cached instance. */
    @Test
    public void cachesTypefaceByPath() throws Exception {
        // a font Robolectric's native runtime ships on the test class path
        File font = new File(tmp.getRoot(), "clock.ttf");
        try (InputStream in = getClass().getResourceAsStream("/fonts/AndroidClock.ttf")) {
            Files.copy(in, font.toPath());
        }
        Application app = RuntimeEnvironment.getApplication();
        Typeface typeface = Cocos2dxTypefaces.get(app, font.getAbsolutePath());
        assertNotNull(typeface);
        assertSame(typeface, Cocos2dxTypefaces.get(app, font.getAbsolutePath()));
    }
}
