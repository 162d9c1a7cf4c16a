// Stand-in for the blankj utilcode class the app calls under this name (process info).
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class NebmgPdp {

    private NebmgPdp() {
    }

    /** Whether this process is the app's main process (named as the package). */
    public static boolean wMNW8MEOrO() {
        Application app = FvhgrlfXqzdnrgnJm.app();
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (name == null) {
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        // A process whose name cannot be read is taken as the main one.
        return name == null || name.equals(app.getPackageName());
    }
}
