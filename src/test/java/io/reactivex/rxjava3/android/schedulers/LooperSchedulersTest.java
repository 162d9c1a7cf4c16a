/*
 * Checks that work scheduled from a background thread on LooperSchedulers.mainThread() does not
 * run on that thread. It stays queued until Robolectric idles the main looper, and then runs once
 * there.
 */
package io.reactivex.rxjava3.android.schedulers;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LooperSchedulersTest {

    /** work scheduled on the main-thread scheduler is posted to the main looper and runs there. */
    @Test
    public void runsWorkOnMainLooper() throws Exception {
        List<Looper> ranOn = new ArrayList<>();
        // Looper.myLooper() inside the task records which thread's looper ran it.
        Thread caller = new Thread(() -> LooperSchedulers.mainThread().scheduleDirect(() -> ranOn.add(Looper.myLooper())));
        caller.start();
        // Joining ensures scheduling has finished before anything is checked.
        caller.join();
        // Nothing has run yet, because posted work waits until the main looper is idled.
        assertTrue(ranOn.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ranOn.size());
        assertEquals(Looper.getMainLooper(), ranOn.get(0));
    }
}
