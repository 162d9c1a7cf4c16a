package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.ConfigStrings;
import com.applovin.sdk.AppLovinSdk;
import com.kwai.network.sdk.KwaiAdSDK;
import backend.GameServer;
import support.AppTest;
import play.drawingline.puzzlejoy.com.cocos.SnckClass;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: the stand-in backend, the application Robolectric creates from the
 * manifest, the manifest's launcher activity, the main looper run until the splash flow ends, then
 * each game-script command of the file named by -Dstart.commands passed to SnckClass.nck as the
 * engine would. Prints each screen reached, each server call and each script the app evaluated.
 */
public class AppStart extends AppTest {

    private int callsShown;
    private int scriptsShown;

    @BeforeClass
    public static void attribution() {
        // what the attribution SDK reports for this install, so the ad config is fetched
        AppsFlyerLib.setConversionData(Collections.singletonMap("af_status", "Organic"));
    }

    @Test
    public void start() throws Exception {
        // what each ad source fills and pays
        String[] max = {ConfigStrings.baseInfoKey, ConfigStrings.topOnKeyA};
        String[] kwai = {ConfigStrings.secondaryKey, ConfigStrings.topOnKeyB};
        for (int i = 0; i < 2; i++) {
            server.setAdUnit(max[i], "max-unit-" + i);
            AppLovinSdk.setAdUnitRevenue("max-unit-" + i, 0.002 + i * 0.001);
            server.setAdUnit(kwai[i], "kwai-unit-" + i);
            KwaiAdSDK.setAdUnitPrice("kwai-unit-" + i, 1.5 + i);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launch(new Intent(launcher).setClassName(app, info.activityInfo.name));
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && launchStarted() == 0; ) {
            run(100);
        }
        run(1500);
        String file = System.getProperty("start.commands");
        if (file != null && !file.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                System.out.println("< " + SnckClass.nck(line));
                run(1500);
                launchStarted();
            }
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(300);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + type.getName() + " " + texts);
    }

    /** Opens every screen the app started since the last look; returns how many. */
    private int launchStarted() throws ClassNotFoundException {
        int count = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; count++) {
            launch(next);
        }
        return count;
    }

    /** Lets the main looper and the background work run for a while, printing what happened. */
    private void run(long millis) {
        runFor(millis);
        List<GameServer.Call> calls = server.getCalls();
        for (; callsShown < calls.size(); callsShown++) {
            String call = calls.get(callsShown).toString();
            System.out.println("server: " + (call.length() > 200 ? call.substring(0, 200) + "..." : call));
        }
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        for (; scriptsShown < scripts.size(); scriptsShown++) {
            System.out.println("game script: " + scripts.get(scriptsShown));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
