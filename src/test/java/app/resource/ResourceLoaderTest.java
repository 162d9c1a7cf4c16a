package app.resource;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import play.drawingline.puzzlejoy.com.R;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** Texts and images from the app's resources. */
public class ResourceLoaderTest extends AppTest {

    @Test
    public void textsAndImagesLoad() throws Exception {
        // text that does not decrypt, as every string resource, is used as it stands; arguments
        // only when given
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : R.string.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), context.getString(id), ResourceLoader.getString(id));
        }
        assertEquals("cmd_withdraw", ResourceLoader.getString(R.string.cmd_withdraw));
        assertEquals("You need %s more ## to withdraw this amount.", ResourceLoader.getString(R.string.confirm_message));
        assertEquals("You need 5 more ## to withdraw this amount.", ResourceLoader.getFormattedString(R.string.confirm_message, "5"));
        // an image is decoded once and then served from the cache
        ResourceLoader.bitmapCache.remove(R.mipmap.splash_logo);
        Bitmap logo = ResourceLoader.loadDrawable(context, R.mipmap.splash_logo).getBitmap();
        assertNotNull(logo);
        assertSame(logo, ResourceLoader.loadDrawable(context, R.mipmap.splash_logo).getBitmap());
    }
}
