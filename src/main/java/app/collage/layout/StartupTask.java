/*
 * Runs MainActivity's two startup steps, chosen by kind. Kind 0 starts ads initialization, or
 * joins or skips one already under way or finished, and registers an ActivityRef whose completion
 * callback posts kind 1 to the main handler. Kind 1 obtains consent info, marks it requested and
 * queues a consent update, passing ConsentCallbacks along. The requested flag set here is what
 * later lets ConsentCallbacks and ConsentStatusCheck read the stored consent status.
 */
package app.collage.layout;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.ads.l8;

import checks.Preconditions;

import executor.TaskExecutor;

import adsutil.SdkExecutors;
import logging.SdkLog;

import adsclient.AdsInitManager;
import adsclient.AdsInitRunnable;
import config.AdsSettings;

import consent.ConsentCore;
import consent.ConsentExecutor;
import consent.ConsentInfo;
import consent.ConsentInfoProvider;

import requests.ConsentRequestConfig;

import helpers.ConsentSuccessListener;

import tasks.ConsentUpdateTask;

import dan.prod.image.activity.MainActivity;

public final class StartupTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public StartupTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                final ActivityRef activityRef = new ActivityRef(mainActivity);
                final AdsInitManager manager = AdsInitManager.getInstance();
                // State is checked and changed under manager.lock. A second caller during
                // initialization only adds its listener, and an already initialized manager goes
                // straight to posting kind 1. The first caller marks initializing and registers
                // before releasing the lock.
                synchronized (manager.lock) {
                    if (manager.initializing) {
                        manager.listeners.add(activityRef);
                        return;
                    }
                    if (manager.initialized) {
                        manager.getStatus();
                        TaskExecutor.mainHandler.post(new StartupTask(mainActivity, 1));
                        return;
                    }
                    // Setting initializing under the same lock as the check keeps two callers from
                    // both running the setup below.
                    manager.initializing = true;
                    manager.listeners.add(activityRef);
                }
                // Setup runs under settingsLock, taken only after manager.lock is released, so
                // callers that merely add a listener are not held up by it.
                synchronized (manager.settingsLock) {
                    try {
                        // keeps the RemoteException handler below valid
                        if (false) {
                            throw (RemoteException) null;
                        }
                        manager.ensureClient(mainActivity);
                        manager.client.setInitListener(new Zl(1, manager));
                        manager.client.setAdapterCreator(new Qa());
                        manager.requestConfiguration.getClass();
                        manager.requestConfiguration.getClass();
                    } catch (RemoteException ex) {
                        SdkLog.warn("MobileAdsSettingManager initialization failed", ex);
                    }
                    K7.a(mainActivity);
                    // The first pair of conditions that both hold picks the thread: the background
                    // executor, then the auxiliary executor, and otherwise initialization runs on
                    // the calling thread while settingsLock is held.
                    if (((Boolean) l8.a.p()).booleanValue() && ((Boolean) AdsSettings.instance.flags.get(K7.Ka)).booleanValue()) {
                        SdkLog.info("Initializing on bg thread");
                        SdkExecutors.background.execute(new AdsInitRunnable(manager, mainActivity, 0));
                    } else if (((Boolean) l8.b.p()).booleanValue() && ((Boolean) AdsSettings.instance.flags.get(K7.Ka)).booleanValue()) {
                        SdkExecutors.auxiliary.execute(new AdsInitRunnable(manager, mainActivity, 1));
                    } else {
                        SdkLog.info("Initializing on calling thread");
                        manager.runInitialization(mainActivity);
                    }
                }
                return;
            }
            default: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // Kind 1, and any other value, replaces consentStatus with fresh info from the
                // provider. A null result ends the step with no request made.
                mainActivity.consentStatus = (ConsentInfo) ((ConsentInfoProvider) ConsentCore.of(mainActivity).infoProvider).provide();
                ConsentInfo consentInfo = mainActivity.consentStatus;
                if (consentInfo != null) {
                    ConsentRequestConfig requestConfig = new ConsentRequestConfig(2);
                    ConsentSuccessListener successListener = new ConsentSuccessListener(consentInfo, 3, mainActivity);
                    ConsentCallbacks consentCallbacks = new ConsentCallbacks(mainActivity);
                    // requested is set under the info's lock before the task is queued, matching
                    // the locked reads in ConsentCallbacks and ConsentStatusCheck.
                    synchronized (consentInfo.lock) {
                        consentInfo.requested = true;
                    }
                    // The update runs on the core's executor rather than on this thread, with the
                    // success listener and ConsentCallbacks passed in.
                    ConsentCore core = consentInfo.core;
                    core.getClass();
                    ((ConsentExecutor) core.executor).execute(new ConsentUpdateTask(core, mainActivity, requestConfig, successListener, consentCallbacks, 1));
                    return;
                }
                return;
            }
        }
    }
}
