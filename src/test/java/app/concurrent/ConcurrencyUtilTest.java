/*
 * Fills ConcurrencyUtil's shared executor to check its limits. One task blocks a thread, seven
 * more are submitted, and the test expects two running, five queued and the eighth refused without
 * an exception. It then releases them all and checks that they ran on the pool's named threads.
 */
package app.concurrent;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConcurrencyUtilTest {

    /** tasks run on the pool's threads; with 2 busy threads 5 wait and an 8th is dropped silently. */
    @Test
    public void runsTasksQueuesFiveDropsOverflow() throws Exception {
        ThreadPoolExecutor executor = ConcurrencyUtil.executor;
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Seven is the two running tasks plus the five queued ones; the dropped task never counts
        // down, so a count of 8 would time out.
        CountDownLatch done = new CountDownLatch(7);
        String[] thread = new String[1];
        Runnable task = () -> {
            thread[0] = Thread.currentThread().getName();
            started.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                return;
            }
            done.countDown();
        };
        executor.execute(task);
        // Waits until the first task holds a thread, so the counts read later do not race its
        // start.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 7; i++) {
            executor.execute(task);
        }
        // Read while every accepted task is still blocked on release, so none has left the queue
        // yet.
        assertEquals(5, executor.getQueue().size());
        assertEquals(2, executor.getPoolSize());
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(thread[0], thread[0].startsWith("ConcurrencyUtil#"));
    }
}
