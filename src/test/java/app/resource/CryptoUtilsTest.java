package app.resource;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import play.drawingline.puzzlejoy.com.R;
import support.AppTest;

import static org.junit.Assert.assertEquals;

/** The protocol's cipher, and the string resources it must leave as they are. */
public class CryptoUtilsTest extends AppTest {

    @Test
    public void roundTripsAndLeavesResourceTextRaw() throws Exception {
        String text = "{\"k\":\"é ü 1\",\"n\":[1,2]}";
        assertEquals(text, CryptoUtils.decrypt(CryptoUtils.encrypt(text)));
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : R.string.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), context.getString(id), ResourceLoader.getString(id));
        }
    }
}
