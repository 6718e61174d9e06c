/*
 * Plays one role per instance, chosen by the int kind fixed at construction, and implements many
 * callback and provider interfaces so that a single type can be handed to each of those APIs. Each
 * method casts target to the type its role needs. Methods with more than one role (provide,
 * accept, f, onPair, onValue) switch on kind; the rest assume their role. Constructors decide both
 * fields. The ClipData constructor feeds the ContentInfo builder methods, kind 28 feeds
 * detectSubject, and the default single-int constructor gives the map that removeIdInfo,
 * removeAllByWorkSpecId and getOrCreateEntry work on. Nothing checks that kind and target match
 * the method called, so a mismatched pair fails with a ClassCastException at the cast.
 */
package app.core;

import adapter.ColorAdapter;
import adapter.ColorHolder;
import app.ui.adapter.FilterAdapter;
import app.ui.adapter.FilterViewHolder;
import app.ui.adapter.ShapeAdapter;
import app.ui.adapter.ShapeViewHolder;
import app.imageedit.model.ProjectState;
import adapter.ItemAdapter;
import adapter.ItemHolder;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;
import androidx.fragment.app.A_2;
import androidx.fragment.app.D_2;
import androidx.fragment.app.p_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.collect.util.BillingUtils;
import app.collect.util.EventType;
import app.collect.util.ImageInfo;
import app.collect.util.ImageLogger;
import app.collect.util.ImageSource;
import app.collect.util.InputFormat;
import app.collect.util.LoggerOptions;
import app.collect.util.LoggerRegistry;
import app.collect.util.TaskFactory;

import remote.ipc.RemoteProxy;
import binder.ParcelWriter;
import boundary.BoundaryProxy;
import callback.Action;
import callback.ItemCallback;
import callback.ValueCallback;
import cancel.CancelToken;
import client.BaseClient;
import client.LibraryVersion;
import client.ParcelableData;
import collections.CollectionUtils;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.segmentation.subject.internal.zzd;

import compat.ActivityDelegate;
import compat.PanelState;
import config.ConfigEntry;
import content.ContentBuilder;
import content.ContentPayload;
import coroutine.Resumable;
import crash.CrashController;

import dan.prod.image.activity.SettingActivity;

import datastore.DataRequest;
import datastore.DataSource;
import datastore.DataStoreImpl;
import datastore.DataUpdater;
import ui.dialog.IconDialog;
import entity.ColorItem;
import app.imageedit.model.FilterPreset;
import entity.PreviewState;
import entity.ToolItem;
import errors.DetectorException;
import event.EventBuilder;
import flow.DataFlow;
import function.BinaryFunction;
import function.UnaryFunction;
import holder.ValueHolder;
import holder.ValueSource;
import http.ResponseListener;
import info.ImageInfoBuilder;
import inject.Binding;
import inject.Scope;
import inject.ScopeChecks;
import inject.ScopedValue;
import inject.Scopes;
import install.InstallApi;
import install.InstallCallback;
import install.InstallClient;
import install.InstallRequest;
import install.InstallService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lang.Checks;
import lang.LambdaBase;
import lazy.LazyCache;
import logevent.LogEventBuilder;
import logging.LoggingClient;
import logging.LoggingService;
import logtask.LogEventTask;
import mask.MaskCallback;
import measurement.EventListener;
import measurement.EventLogger;
import measurement.MeasurementService;
import measurement.NetworkHandler;
import measurement.ResponseCallback;
import menu.MenuCallback;
import app.imageedit.listener.MenuHolder;
import selection.ResolutionType;
import options.SegmenterOptions;
import options.SegmenterOptionsBuilder;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import platform.ContentInfoHelper;
import provider.ContextHolder;
import provider.InstanceProvider;
import remote.RemoteCall;
import runtime.BackgroundExecutor;
import components.ComponentRegistry;
import segment.SegmentResultHandler;
import segmentation.ErrorCode;
import segmentation.EventName;
import segmentation.ModelType;
import segmentation.SegmentationEvent;
import segmentation.SegmentationLogger;
import segmentation.SegmentationLoggers;
import segmenter.SegmenterRegistry;
import segmenter.SegmenterTask;
import settings.AppSettings;
import support.EventHolder;
import tasks.ContinuationStep;
import tasks.ExecutorHolder;
import tasks.PendingResult;
import tasks.ResultSource;
import tasks.ResultWrapper;
import tasks.SuccessHandler;
import transform.UpdateStep;
import upload.LogUploadTask;
import viewmodel.PreviewViewModel;
import viewmodel.ToolViewModel;
import vision.ImageInput;
import menu.ActionTask;
import work.WorkToken;

public final class MultiDispatcher implements ValueSource, RemoteCall, ContentBuilder, ResponseListener, b_2, DataSource,
        ValueCallback, ItemCallback, DataUpdater, Binding, Action, InstanceProvider, SuccessHandler, EventListener,
        ResponseCallback, MenuCallback, ContinuationStep {

    /**
     * Selects the branch in methods that switch on it. Values with their own branch are 5, 7, 9,
     * 11, 12, 13 and 14; any other value takes the method's default branch.
     */
    public final int kind;

    /**
     * Stays null for kind 3; for every other constructor it holds the object the role reads or
     * mutates.
     */
    public Object target;

    /**
     * The caller must pass a target whose type matches what the methods used with this kind cast
     * it to.
     */
    public MultiDispatcher(int kind, Object o1) {
        this.kind = kind;
        target = o1;
    }

    /**
     * Kind 8 has no case of its own in accept, so the request set here is sent by accept's default
     * branch.
     */
    public MultiDispatcher(InstallApi api, InstallRequest request) {
        kind = 8;
        this.target = request;
    }

    public MultiDispatcher(WorkDatabase_Impl database) {
        kind = 0;
        this.target = database;
        new DatabaseAdapter(database, 3);
    }

    /**
     * apply later invokes this function with each request.
     */
    public MultiDispatcher(UnaryFunction function) {
        kind = 10;
        target = (LambdaBase) function;
    }

    /**
     * Kind 3 returns with target still null. Kind 28 builds and logs a subject segmenter. Every
     * other kind gets an empty LinkedHashMap keyed by WorkGenerationalId.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            case 28:
                // The same options object is the cache key for the segmenter task and is also
                // copied into the logged creation event.
                SegmenterOptionsBuilder optionsBuilder = new SegmenterOptionsBuilder(0);
                optionsBuilder.foregroundEnabled = true;
                SegmenterOptions options = new SegmenterOptions(optionsBuilder);

                SegmenterRegistry registry = (SegmenterRegistry) ComponentRegistry.getInstance().get(SegmenterRegistry.class);
                // The registry cache maps options to a segmenter task, so equal options reuse
                // whatever task the cache holds.
                SegmenterTask subjectSegmenter = (SegmenterTask) registry.cache.get(options);

                Executor executor = (Executor) registry.executors.provider.get();
                SegmentationLogger logger = SegmentationLoggers.get();
                zzd segmenter = new zzd(subjectSegmenter, executor);
                // Describes the creation as a thin-model event with NO_ERROR, since reaching this
                // line means the segmenter was obtained.
                LogEventBuilder eventBuilder = new LogEventBuilder();
                eventBuilder.modelType = ModelType.TYPE_THIN;
                DebouncedClickListener eventInfo = new DebouncedClickListener(10);
                eventInfo.options = options.toLogOptions();
                eventInfo.errorCode = ErrorCode.NO_ERROR;
                eventBuilder.event = new SegmentationEvent(eventInfo);
                EventHolder eventHolder = new EventHolder(eventBuilder, 1);
                EventName type = EventName.ON_DEVICE_SUBJECT_SEGMENTATION_CREATE;
                String version = logger.getVersion();

                // The creation event is sent on the background executor, so the constructor does
                // not wait for logging.
                BackgroundExecutor.INSTANCE.execute(new LogEventTask(logger, eventHolder, type, version));

                // detectSubject casts target back to this wrapper, so kind 28 instances are the
                // only ones that can run detection.
                target = segmenter;
                return;
            default:
                target = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Kind 6 keeps a ContentInfo builder that build, setExtras, setLinkUri and setFlags all
     * mutate; build may be called after any of them.
     */
    public MultiDispatcher(ClipData data, int source) {
        this.kind = 6;
        this.target = ContentInfoHelper.createBuilder(data, source);
    }

    /**
     * Kind 5 hands back the config entry's stored value. Every other kind wraps the target
     * ValueHolder in a new ScopedValue bound to the default scope, and checks that scope first.
     */
    @Override
    public final Object provide() {
        switch (kind) {
            case 5:
                return ((ConfigEntry) target).value;
            default:
                Scope scope = Scopes.defaultScope;
                ScopeChecks.check(scope);
                return new ScopedValue((ValueHolder) target, scope);
        }
    }

    /**
     * Kind 7 sends a logging payload; every other kind sends an install request. Any Throwable,
     * checked or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void accept(Object o1, Object o2) {
        try {
            switch (kind) {
                case 7: {
                    BaseClient client = (LoggingClient) o1;
                    ResultSource source = (ResultSource) o2;
                    RemoteProxy proxy = (LoggingService) client.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    ParcelWriter.writeParcelable(parcel, (ParcelableData) this.target);
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                        // does not wait for the remote side.
                        proxy.binder.transact(1, parcel, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        parcel.recycle();
                    }
                    // A one-way call returns nothing, so the result is completed with null as soon
                    // as the send succeeds.
                    source.setResult(null);
                    return;
                }
                default: {
                    BaseClient client = (InstallClient) o1;
                    ResultSource source = (ResultSource) o2;
                    // Here the result source is handed to the callback instead of being completed,
                    // so the remote side completes it later.
                    InstallCallback callback = new InstallCallback(source, 1);
                    RemoteProxy proxy = (InstallService) client.getService();
                    InstallRequest request = (InstallRequest) this.target;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    ParcelWriter.writeInterface(parcel, callback);
                    ParcelWriter.writeParcelable(parcel, request);
                    // A null binder is written after the request as the last argument of
                    // transaction code 2.
                    parcel.writeStrongBinder(null);
                    proxy.transactAndCheck(parcel, 2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself and never returns; the throw keyword only ends this path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the panel that owns the root of the closed menu. For a submenu it also reports the
     * panel as closed with the root menu, and closes the panel with true whatever closing says.
     */
    @Override
    public final void onCloseMenu(MenuHolder menu, boolean closing) {
        MenuHolder rootMenu = (MenuHolder) menu.getRootMenu();
        int index = 0;
        boolean isSubMenu = false;

        if (rootMenu != menu) {
            isSubMenu = true;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        ActivityDelegate delegate = (ActivityDelegate) this.target;
        PanelState[] panels = delegate.panels;
        // A null panels array counts as zero panels, so the scan ends at once and nothing is
        // closed.
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;

        // Linear scan for the first panel whose menu is the same object as the root menu; if none
        // matches, panel ends up null and the method does nothing.
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == menu) {
                break;
            }
            index++;
        }

        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, closing);
            }
        }
    }

    @Override
    public final Object apply(DataRequest request) {
        return ((UnaryFunction) (LambdaBase) this.target).invoke(request);
    }

    /**
     * Resets the dialog's icons and dismisses it, then reports REGULAR to the dialog's listener if
     * one is set. When that listener has kind 11, this reaches onValue and saves the regular
     * setting.
     */
    @Override
    public final void perform() {
        IconDialog dialog = (IconDialog) this.target;
        dialog.iconView.setImageResource(2131231006);
        IconDialog.updateIcon(dialog.secondaryIconView, true);
        dialog.dismiss();
        MultiDispatcher listener = dialog.animationHelper;
        if (listener != null) {
            listener.onValue(ResolutionType.REGULAR);
        }
    }

    /**
     * The factory's raw result is wrapped in a proxy of the boundary interface, so callers get a
     * typed view of it.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView value) {
        return (WebViewProviderBoundaryInterface) BoundaryProxy.create(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(value));
    }

    /**
     * Builds the ContentInfo configured through the setters and wraps it in a ContentPayload.
     */
    @Override
    public final ContentPayload build() {
        return new ContentPayload(new ValueHolder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Kind 9 ends the billing proxy activity with its result; every other kind delivers an
     * activity result to the fragment that launched it.
     */
    @Override
    public final void f(Object obj) {
        switch (this.kind) {
            case 9:
                a_2 result = (a_2) obj;
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
                activity.getClass();
                Intent data = result.y;
                // The parsed response code and the intent's extras go to the receiver, or null
                // extras when the intent is null; with no receiver nothing is sent.
                int responseCode = o0_2.c(data, "ProxyBillingActivityV2").responseCode;
                ResultReceiver receiver = activity.R;
                if (receiver != null) {
                    receiver.send(responseCode, data == null ? null : data.getExtras());
                }
                int resultCode = result.x;
                // The outcome is logged unless resultCode is -1 and responseCode is 0; the
                // activity finishes in every case.
                if (resultCode != -1 || responseCode != 0) {
                    o0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                activity.finish();
                return;
            default:
                result = (a_2) obj;
                D_2 fragmentManager = (D_2) this.target;
                // Takes the oldest pending launch record off the fragment manager's queue; an
                // empty queue only logs a warning.
                A_2 launched = (A_2) fragmentManager.C.pollFirst();
                if (launched == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    td fragmentStore = fragmentManager.c;
                    String who = launched.x;
                    // The fragment is looked up by the launch record's who string; if no fragment
                    // matches, the result is dropped with a warning.
                    p_2 fragment = fragmentStore.e(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    } else {
                        int fragmentResultCode = result.x;
                        fragment.q(launched.y, fragmentResultCode, result.y);
                    }
                }
                return;
        }
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * The context's package name is the provided value; a null name throws NullPointerException
     * with the message below, so null never gets out.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((ContextHolder) this.target).context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }

    @Override
    public final DataFlow getData() {
        return ((DataStoreImpl) this.target).data;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxy.create(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Only an empty or null origin is handled. It logs an "_err" event under origin "auto" with
     * the bundle and the current wall-clock time. Any other origin throws IllegalStateException.
     */
    @Override
    public final void onEvent(String origin, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(origin);
        EventLogger logger = (EventLogger) this.target;

        if (!empty) {
            MeasurementService service = (MeasurementService) logger.service;
            // getClass() here only forces a NullPointerException when the service is null.
            service.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        MeasurementService clientService = (MeasurementService) logger.service;
        clientService.clock.getClass();
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void onResponse(String url, int httpStatusCode, IOException error, byte[] body, Map headers) {
        ((NetworkHandler) this.target).onResponse(url, httpStatusCode, error, body, headers);
    }

    /**
     * The success value is ignored; the pending result of the wrapped source is completed.
     */
    @Override
    public final void onSuccess(Object result) {
        ((ResultSource) ((ResultWrapper) this.target).source).pending.complete();
    }

    /**
     * Only a root menu notifies the window callback, and only when the delegate has an action bar
     * and is not destroyed. Submenus fall through. The method returns true in every case.
     */
    @Override
    public final boolean onOpenSubMenu(MenuHolder menu) {
        if (menu == menu.getRootMenu()) {
            ActivityDelegate delegate = (ActivityDelegate) this.target;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }

        return true;
    }


    @Override
    public final void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    // A list holder's click (kinds 13 and 14) goes to onPair.
    @Override
    public final void invoke(Object item, Object holder) {
        onPair(item, holder);
    }

    /**
     * Kind 12 handles tool items, kind 13 filter items, kind 14 layout templates, and the default
     * handles colors. Tapping the item that is already selected does nothing. Only the previous
     * holder is unmarked, so exactly one holder stays marked.
     */
    @Override
    public final void onPair(Object obj, Object obj2) {
        boolean equals;
        switch (this.kind) {
            case 12:
                ItemHolder holder = (ItemHolder) obj2;
                ToolItem item = (ToolItem) obj;
                ItemAdapter adapter = (ItemAdapter) this.target;
                // Kind 12 compares ids with no further gate. The old holder is unchecked before
                // the new one is checked, and the listener is told last.
                equals = adapter.selectedId == item.id;
                if (!equals) {
                    ItemHolder previous = (ItemHolder) adapter.selectedHolder;
                    if (previous != null) {
                        previous.setChecked(false);
                    }
                    adapter.selectedId = item.id;
                    adapter.selectedHolder = holder;
                    holder.setChecked(true);
                    ((ToolViewModel) adapter.listener).onValue(item);
                }

                return;
            case 13:
                FilterViewHolder filterHolder = (FilterViewHolder) obj2;
                FilterPreset filter = (FilterPreset) obj;
                FilterAdapter filterAdapter = (FilterAdapter) this.target;

                // Filter selection does nothing at all unless the adapter reports stable ids.
                if (filterAdapter.hasStableIds) {
                    int selectedId = filterAdapter.selectedIndex;
                    int filterId = filter.id;

                    equals = selectedId == filterId;
                    if (!equals) {
                        // selectedIndex holds the filter id, not a list position. Example: with
                        // selectedIndex 3, tapping filter id 5 hides the old check mark, shows the
                        // new one and sends filter 5 to the listener; tapping id 5 again changes
                        // nothing.
                        filterAdapter.selectedIndex = filterId;
                        FilterViewHolder previous = filterAdapter.selectedHolder;
                        if (previous != null) {
                            View v = previous.checkView;
                            if (v != null) {
                                // 8 and 0 are View.GONE and View.VISIBLE: the old holder's check
                                // view is hidden and the new one's shown.
                                v.setVisibility(8);
                            }
                        }

                        filterAdapter.selectedHolder = filterHolder;
                        // A null holder is still stored as selected; only the check view update is
                        // skipped.
                        if (filterHolder != null) {
                            View v2 = filterHolder.checkView;
                            if (v2 != null) {
                                v2.setVisibility(0);
                            }
                        }
                        filterAdapter.listener.onValue(filter);
                    }
                }

                return;
            case 14: {
                // A template of the layout strip: its outline takes the selected colour.
                ProjectState state = (ProjectState) obj;
                ShapeViewHolder shapeHolder = (ShapeViewHolder) obj2;
                ShapeAdapter shapeAdapter = (ShapeAdapter) this.target;
                // Shapes are compared by the state's id; the previous holder's outline goes back
                // to its unselected colour.
                if (shapeAdapter.selectedIndex == state.id) {
                    return;
                }
                ShapeViewHolder previous = shapeAdapter.selectedHolder;
                if (previous != null) {
                    previous.shapeView.setStrokeColor(previous.unselectedColor);
                }
                // Unlike the filter branch, this holder is used without a null check.
                shapeHolder.shapeView.setStrokeColor(shapeHolder.selectedColor);
                shapeAdapter.selectedHolder = shapeHolder;
                shapeAdapter.selectedIndex = state.id;
                shapeAdapter.listener.onValueChanged(state);
                return;
            }
            default:
                ColorItem colorItem = (ColorItem) obj;
                ColorHolder colorHolder = (ColorHolder) obj2;
                // Both arguments must be non-null; the failure message names them value1 and
                // value2.
                Checks.checkNotNull(colorItem, "value1");
                Checks.checkNotNull(colorHolder, "value2");
                ColorAdapter colorAdapter = (ColorAdapter) this.target;

                // When the adapter is not selectable, taps leave the selection and the listener
                // untouched.
                if (colorAdapter.selectable) {
                    int selectedId = colorAdapter.selectedId;
                    int id = colorItem.id;
                    equals = selectedId == id;
                    if (!equals) {
                        ColorHolder previous = colorAdapter.selectedHolder;
                        if (previous != null) {
                            previous.card.setStrokeColor(previous.normalStroke);
                        }

                        colorHolder.card.setStrokeColor(colorHolder.selectedStroke);
                        colorAdapter.selectedHolder = colorHolder;
                        // The listener runs before selectedId is updated, so during the callback
                        // the adapter still reports the old id.
                        colorAdapter.listener.onValue(colorItem);
                        colorAdapter.selectedId = id;
                    }
                }
        }
    }

    /**
     * Wraps the caller's transform in an UpdateStep and returns whatever the store's updateData
     * returns for the continuation.
     */
    @Override
    public final Object updateData(BinaryFunction transform, Resumable continuation) {
        UpdateStep step = new UpdateStep(transform, null);
        return ((DataStoreImpl) this.target).updateData(step, continuation);
    }

    /**
     * Kind 11 stores the chosen resolution; every other kind republishes the preview state.
     */
    @Override
    public final void onValue(Object obj) {
        switch (this.kind) {
            case 11:
                ResolutionType type = (ResolutionType) obj;
                Checks.checkNotNull(type, "value");
                // HIGH maps to 1 and every other type to 0; nothing happens when the model already
                // holds that value.
                int resolution = type == ResolutionType.HIGH ? 1 : 0;

                SettingActivity activity = (SettingActivity) this.target;

                if (activity.getModel().resolution != resolution) {
                    // The model and reType are changed before the label is checked, so a null
                    // txtResolution fails after the model has changed and before the settings are
                    // saved.
                    activity.getModel().resolution = resolution;

                    if (activity.getModel().resolution == 1) {
                        activity.reType = ResolutionType.HIGH;
                    } else {
                        activity.reType = ResolutionType.REGULAR;
                    }

                    TextView resolutionTextView = activity.txtResolution;
                    if (resolutionTextView != null) {
                        int textId;
                        if (activity.getReType() == ResolutionType.HIGH) {
                            textId = 2131951814;
                        } else {
                            textId = 2131952026;
                        }

                        resolutionTextView.setText(activity.getString(textId));
                        // The whole model is serialised to JSON and saved each time the resolution
                        // changes.
                        BillingUtils.writeSettings(activity, activity.getModel().toJson());
                    } else {
                        Checks.throwUninitialized("txtResolution");
                        throw null;
                    }
                }
                return;
            default:
                ((Boolean) obj).getClass();
                PreviewViewModel viewModel = (PreviewViewModel) this.target;
                PreviewState state = viewModel.session.state;
                viewModel.stateData.postValue(state);
                viewModel.previewData.postValue(state);
                return;
        }
    }

    /**
     * Null settings log a warning and skip sending. Otherwise the controller is prepared, cached
     * reports are sent under the app id, and unsentReports is completed with null. Both paths
     * return a task already completed with null.
     */
    @Override
    public final PendingResult then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        PendingResult result;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = TaskFactory.forResult(null);
        } else {
            CropActionListener listener = (CropActionListener) this.target;
            CrashController.prepare((CrashController) listener.controller);
            CrashController controller = (CrashController) listener.controller;
            controller.reportManager.sendReports(null, controller.appData.appId);
            controller.unsentReports.trySetResult(null);
            result = TaskFactory.forResult(null);
        }

        return result;
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * Runs subject segmentation on a mutable ARGB_8888 copy, so the caller's bitmap is not changed
     * by detection. The original bitmap and the callback go to the success handler. Failures,
     * including a closed detector or an undersized image, arrive as a failed task rather than a
     * thrown exception.
     */
    public final void detectSubject(Bitmap bitmap, MaskCallback maskedBitmap) {
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        MobileVisionBase subjectSegmenter = (zzd) this.target;

        // Timing starts before the input and logger are built, so msTaken covers both the image
        // wrapping and the logger lookup.
        long startTime = SystemClock.elapsedRealtime();
        ImageInput input = new ImageInput(bitmapCopy);
        int height = bitmapCopy.getHeight();
        int width = bitmapCopy.getWidth();
        int allocationByteCount = bitmapCopy.getAllocationByteCount();

        Class<LoggerRegistry> registryClass = LoggerRegistry.class;
        ImageLogger logger;
        synchronized (registryClass) {
            // Both required logger options are set, so this check always passes.
            byte setBits = (byte) ((byte) 1 | 2);
            if (setBits != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setBits & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setBits & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            LoggerOptions loggerOptions = new LoggerOptions();
            synchronized (registryClass) {
                // The cache is created on first use under the class lock, so concurrent callers
                // share one cache.
                if (LoggerRegistry.cache == null) {
                    LoggerRegistry.cache = new LazyCache(1);
                }
                logger = (ImageLogger) LoggerRegistry.cache.get(loggerOptions);
            }
        }
        long msTaken = SystemClock.elapsedRealtime() - startTime;

        EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
        logger.getClass();
        long currentTime = SystemClock.elapsedRealtime();
        HashMap msTakenMap = logger.lastLogTimes;
        // Image construction is logged at most once every 30 seconds.
        if (msTakenMap.get(eventType) == null || currentTime - (Long) msTakenMap.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
            // Example: last logged at 10,000 ms, now 35,000 ms; 25,000 is not over 30,000, so
            // nothing is logged; at 40,001 ms the gap is 30,001 and a new entry is stored.
            msTakenMap.put(eventType, currentTime);
            ImageInfoBuilder builder = new ImageInfoBuilder();
            builder.format = InputFormat.BITMAP;
            builder.imageSource = ImageSource.BITMAP;
            // Masking with Integer.MAX_VALUE clears the sign bit, so the logged counts and sizes
            // are never negative.
            builder.byteCount = allocationByteCount & Integer.MAX_VALUE;
            builder.height = height & Integer.MAX_VALUE;
            builder.width = width & Integer.MAX_VALUE;
            builder.durationMs = Long.MAX_VALUE & msTaken;
            builder.rotation = 0;
            ImageInfo imageInfo = new ImageInfo(builder);

            EventBuilder eventBuilder = new EventBuilder(16);
            eventBuilder.imageInfo = imageInfo;
            DebouncedClickListener eventWrapper = new DebouncedClickListener(eventBuilder);
            PendingResult versionResult = logger.versionResult;
            // Takes the version from the logger's pending result when it has succeeded, and
            // otherwise asks LibraryVersion using the logger's library name.
            String version = versionResult.isSuccessful() ? (String) versionResult.getResult() : LibraryVersion.INSTANCE.getVersion(logger.libraryName);
            BackgroundExecutor.INSTANCE.execute(new LogUploadTask(logger, eventWrapper, version));
        }

        PendingResult result;
        // The closed check and the task submission happen under the segmenter's lock. Both width
        // and height must be at least 32, so a 31 by 100 image fails with the size exception.
        synchronized (subjectSegmenter) {
            if (subjectSegmenter.x.get()) {
                result = TaskFactory.forException(new DetectorException("This detector is already closed!"));
            } else if (input.width >= 32 && input.height >= 32) {
                result = subjectSegmenter.y.b(subjectSegmenter.A, new PhotoPageView(subjectSegmenter, input, 1, false), (CancelToken) subjectSegmenter.z.y);
            } else {
                result = TaskFactory.forException(new DetectorException("InputImage width and height should be at least 32!"));
            }
        }
        SegmentResultHandler resultHandler = new SegmentResultHandler(bitmap, maskedBitmap);
        ActionTask successTask = new ActionTask(27, resultHandler);
        result.getClass();
        // The success task runs on the immediate executor; the failure task gets the callback, so
        // the callback hears about both outcomes.
        result.addSuccessListener(ExecutorHolder.immediate, successTask);
        result.addFailureListener(new ActionTask(28, maskedBitmap));
    }

    /**
     * Returns the token that was mapped to this id, or null when none was.
     */
    public final WorkToken removeIdInfo(WorkGenerationalId id) {
        Checks.checkNotNull(id, "id");
        return (WorkToken) ((LinkedHashMap) this.target).remove(id);
    }

    /**
     * Matches are gathered first and removed in a second pass, so the map is not changed while its
     * entries are iterated. Example: with keys (a,0), (a,1), (b,0) and workSpecId a, the tokens
     * for (a,0) and (a,1) are returned in insertion order and only (b,0) remains. No match gives
     * an empty list.
     */
    public final List removeAllByWorkSpecId(String workSpecId) {
        Checks.checkNotNull(workSpecId, "workSpecId");
        LinkedHashMap systemIdInfo = (LinkedHashMap) this.target;
        LinkedHashMap removed = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) systemIdInfo.entrySet()) {
            if (Checks.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, workSpecId)) {
                removed.put(entry.getKey(), entry.getValue());
            }
        }

        Iterator iterator = removed.keySet().iterator();
        while (iterator.hasNext()) {
            systemIdInfo.remove((WorkGenerationalId) iterator.next());
        }
        return CollectionUtils.toList((Iterable) removed.values());
    }

    /**
     * Returns the token already mapped to this id, or inserts and returns a new one, so repeated
     * calls with an equal id get the same token.
     */
    public final WorkToken getOrCreateEntry(WorkGenerationalId id) {
        Map workSpecIdAndGenerations = (LinkedHashMap) this.target;
        WorkToken first = (WorkToken) workSpecIdAndGenerations.get(id);
        if (first == null) {
            WorkToken generationSet = new WorkToken(id);
            workSpecIdAndGenerations.put(id, generationSet);
            first = generationSet;
        }

        return first;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
