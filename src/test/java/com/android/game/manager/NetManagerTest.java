/*
 * Tests NetManager's request path against the test server. The answer is parsed into the type the
 * observer declares. A non-zero resCode, an HTTP error status or a missing network each reach
 * onError. A background request with loading shows an error window instead, and clicking it
 * resends the request. Recorder keeps whatever a request reports, and send issues one request and
 * waits until either an answer or an error is recorded.
 */
package com.android.game.manager;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.game.bean.net_answer.ParamResponse;
import com.android.game.bean.net_ask.BaseRequest;
import com.android.game.popupwindow.LoadingWindow;
import com.android.game.popupwindow.NetErrorWindow;
import com.android.game.retrofit.AbstractObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.resource.CryptoUtils;
import app.resource.ResourceLoader;
import play.drawingline.puzzlejoy.com.R;
import retrofit2.HttpException;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests with the loading window and the request rules every call rests on: answer parsing, result codes, failures. */
public class NetManagerTest extends AppTest {

    /** Records what a request reports. */
    static class Recorder<T> extends AbstractObserver<T> {
        /**
         * Holds the last answer; it stays null while the request has failed or has not finished.
         */
        T next;
        /**
         * Holds the failure; it stays null after a success.
         */
        Throwable error;

        @Override
        public void onNext(T t) {
            next = t;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    static class ParamRecorder extends Recorder<ParamResponse> {
    }

    static class TextRecorder extends Recorder<String> {
    }

    /** Declares no answer type. */
    @SuppressWarnings("rawtypes")
    static class RawRecorder extends Recorder {
    }

    /**
     * Waits until either field is set, so the returned recorder already holds the outcome.
     */
    private static <R extends Recorder<?>> R send(String tag, R recorder) {
        NetManager.request(new BaseRequest(tag), recorder);
        runUntil(() -> recorder.next != null || recorder.error != null);
        return recorder;
    }

    private static NetErrorWindow errorWindow() {
        // Yields null both when no holder is set and when the holder no longer references a
        // window.
        return NetErrorWindow.getInstance() == null ? null : (NetErrorWindow) NetErrorWindow.getInstance().get();
    }

    @Test
    public void failedRequestWithLoadingOffersRetryThatResends() {
        // A started activity is needed for the loading and error windows to be shown.
        Robolectric.buildActivity(Activity.class).setup();
        // Dropping any earlier window keeps a window left over from another test from satisfying
        // the wait.
        NetErrorWindow.setInstance(null);
        server.setHttpStatus("n8", 500);
        ParamRecorder recorder = new ParamRecorder();
        // With loading on, the failure opens the error window instead of reaching onError, as the
        // next assertion checks.
        NetManager.requestInBackground(new BaseRequest("n8"), recorder, true);
        runUntil(() -> errorWindow() != null && errorWindow().isShowing());
        assertNull(recorder.error);
        // The open count is 1 while the error window is shown.
        assertEquals(1, AppConfig.getOpenCount());

        server.setHttpStatus("n8", 200);
        // The status is set to 200 before the click, so the resend triggered by clicking the
        // message succeeds.
        errorWindow().messageView.performClick();
        // Advancing the main looper by one second lets any delayed work posted by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        runUntil(() -> recorder.next != null);
        // Two calls reached the server: the failed one and the retry.
        assertEquals(2, server.getCalls("n8").size());
        runUntil(() -> errorWindow() == null
                && (LoadingWindow.getInstance() == null || LoadingWindow.getInstance().get() == null));
        // the shown window was counted and reported with the answer
        assertEquals(0, AppConfig.getOpenCount());
    }

    @Test
    public void answerIsParsedIntoTheCallbacksType() {
        // The same tag is answered three ways: a String observer gets the raw JSON text, a
        // ParamResponse observer gets a bean whose data decrypts to "{}", and an observer with no
        // type argument gets an error.
        TextRecorder text = send("parse", new TextRecorder());
        assertTrue(text.next, text.next.startsWith("{\"resCode\":0,"));
        ParamRecorder bean = send("parse", new ParamRecorder());
        assertEquals(0, bean.next.getResCode());
        assertEquals("{}", CryptoUtils.decrypt(bean.next.getData()));
        RawRecorder unknown = send("parse", new RawRecorder());
        assertTrue(unknown.error.getMessage().startsWith("UNKOWN CLASSTTYPE="));
    }

    @Test
    public void serverErrorsAndUnreachableServerReachOnError() {
        // A resCode of 7 in an otherwise successful answer still ends in onError, with a message
        // starting "resCode=7".
        server.setResCode("err", 7);
        ParamRecorder resCode = send("err", new ParamRecorder());
        assertNull(resCode.next);
        assertTrue(resCode.error.getMessage().startsWith("resCode=7"));
        server.setResCode("err", 0);

        server.setHttpStatus("err", 500);
        ParamRecorder status = send("err", new ParamRecorder());
        // The error is Retrofit's HttpException, which carries the status.
        assertEquals(500, ((HttpException) status.error).code());
        server.setHttpStatus("err", 200);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request fails before reaching the server, which is why only
        // two calls to "err" are recorded.
        shadowOf(cm).setActiveNetworkInfo(null);
        ParamRecorder offline = send("err", new ParamRecorder());
        assertEquals(ResourceLoader.getString(R.string.networkUnavailable), offline.error.getMessage());
        assertEquals(2, server.getCalls("err").size());
    }
}
