// Stand-in for Play Core's AppUpdateManager. No update is available unless a test in this package
// sets updateAvailable. Starting the flow is recorded; install states reach registered listeners
// (on the main thread) when a test calls pushInstallState; completeUpdate, once DOWNLOADED,
// records completion and sends INSTALLED.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    // Test hooks: package-private, set and read only by tests in this package.
    static boolean updateAvailable;
    static int installStatus = InstallStatus.UNKNOWN;
    static boolean flowStarted;
    static int flowType = -1;
    static boolean updateCompleted;
    static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE,
                installStatus));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
            int requestCode) throws IntentSender.SendIntentException {
        if (!info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        flowStarted = true;
        flowType = appUpdateType;
        installStatus = InstallStatus.PENDING;
        return true;
    }

    public Task<Void> completeUpdate() {
        if (installStatus != InstallStatus.DOWNLOADED) {
            return Tasks.forException(new IllegalStateException("no downloaded update"));
        }
        updateCompleted = true;
        updateAvailable = false;
        pushInstallState(InstallStatus.INSTALLED);
        return Tasks.forResult(null);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: the update reaches this status; registered listeners hear it on the main thread. */
    static void pushInstallState(int status) {
        installStatus = status;
        InstallState state = new InstallState(status);
        for (InstallStateUpdatedListener l : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listeners.contains(l)) {
                    l.onStateUpdate(state);
                }
            });
        }
    }

    /** Test hook: back to "no update available", nothing started, no listeners. */
    static void reset() {
        updateAvailable = false;
        installStatus = InstallStatus.UNKNOWN;
        flowStarted = false;
        flowType = -1;
        updateCompleted = false;
        listeners.clear();
    }
}
