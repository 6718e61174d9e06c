/*
 * Routes many unrelated callback interfaces through one object. Each constructor fixes an index
 * and stores a target, and each overridden method casts target to the type it needs, with index
 * choosing the branch in get, call, onItemClick and onValue. Some constructors build their target
 * up front: a class-keyed map, a list of work constraints, an accessibility node provider or a
 * main-thread Handler. No method reassigns target. An instance built for one purpose but invoked
 * through another interface fails with a ClassCastException, so the caller must pair each
 * constructor with the matching callback.
 */
package app.dispatch

import accessibility.NodeInfo
import accessibility.NodeProviderApi19
import accessibility.NodeProviderApi26
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.emoji2.text.h
import androidx.fragment.app.A_2
import androidx.fragment.app.D_2
import app.ui.adapter.ColorHolder
import app.ui.adapter.ImageLoadingViewHolder
import app.ui.adapter.MultiAdapter
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.ShapeSetViewHolder
import app.ui.adapter.SwatchAdapter
import app.imageedit.model.ColorGroup
import app.imageedit.model.Dimensions
import billingsetup.BillingSetup
import binder.ClientOwner
import binder.ServiceClient
import binder.ServiceProxy
import binder.ServiceRequest
import binder.TaskResultCallback
import remote.ipc.RemoteProxy
import binderutil.ParcelUtils
import callback.Action
import callback.ItemClickCallback
import callback.ValueCallback
import client.BaseClient
import com.google.android.gms.internal.play_billing.B_2
import common.ApiResult
import common.ResultListener
import compat.CompatDelegate
import constraints.CombinedFlow
import constraints.ConstraintLog
import constraints.ConstraintNames
import constraints.NetworkConstraint
import controllers.Constraint
import controllers.NetworkStateConstraint
import controllers.NetworkTypeConstraint
import controllers.TrackerConstraint
import app.coroutines.CancellableContinuation
import crash.CrashController
import crash.CrashTask
import dan.prod.image.activity.BillingActivity
import dan.prod.image.activity.PrivacyActivity
import ui.dialog.IconDialog
import holder.ValueSource
import flows.FlowOps
import flow.DataFlow
import holder.IndexedHolder
import measurement.NetworkCallback
import measurement.NetworkResponseHandler
import menu.MenuModel
import menu.MenuPresenterCallback
import panels.TabSelector
import provided.ProvidedInstance
import provider.Provider
import remote.RemoteCall
import app.collage.layout.AdBaseActivity
import settings.AppSettings
import state.LoadState
import selection.ResolutionType
import androidx.emoji2.text.j_2
import support.ResultFailure
import support.TaskUtils
import tasks.CompleteListener
import tasks.ContinuationStep
import tasks.PendingResult
import tasks.TaskResult
import tasks.ResultSource
import textcompat.TextViewHelper
import trackers.BatteryStateTracker
import trackers.StateTracker
import trackerset.Trackers
import app.photo.task.ImageTask
import work.WorkLogger
import workmodel.WorkItemSpec
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback object; [index] selects which behaviour a callback runs and [target] holds the object it acts on.
 */
class MultiDispatcher : Provider, RemoteCall, Action, ItemClickCallback, ValueCallback, CompleteListener,
    ValueSource, ResultListener, h, ActivityResultCallback<Any?>, ContinuationStep, NetworkCallback,
    MenuPresenterCallback {

    /**
     * Fixed at construction. It picks the branch in the methods that switch on it; the other
     * overrides ignore it.
     */
    val index: Int
    /**
     * Exposed as a plain field to Java callers. Its runtime type depends on the constructor and
     * must match the cast in whichever callback runs.
     */
    @JvmField var target: Any? = null

    constructor(i: Int, o: Any?) {
        index = i
        target = o
    }

    constructor(i: Int, flag: Boolean) {
        index = i
    }

    /**
     * The cast happens here, so a setup holding any other type fails at construction rather than
     * in a later callback.
     */
    constructor(setup: BillingSetup) {
        index = 9
        target = setup.value as B_2
    }

    /**
     * Only the request is kept; accept later writes it into the outgoing parcel.
     */
    constructor(owner: ClientOwner, request: ServiceRequest) {
        index = 7
        target = request
    }

    /**
     * Maps each entry value's runtime class to that value. Entries whose values share a class
     * collapse into one, with the later entry in iteration order winning, and a null value is
     * stored under a null key.
     */
    constructor(entries: Set<*>) {
        index = 0
        target = HashMap<Any?, Any?>()
        for (entry in entries as Set<RegisteredEntry>) {
            val map = target as HashMap<Any?, Any?>
            map.put(entry.value?.javaClass, entry.value)
        }
    }

    /**
     * Index 6 builds an accessibility node provider that calls back into this object, using the
     * API 26 variant from Oreo on. Index 29 wraps IndexedHolder(28). Every other index gets an
     * asynchronous Handler on the main looper, whose messages are not held back by sync barriers.
     */
    constructor(i: Int) {
        index = i
        when (i) {
            6 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    target = NodeProviderApi26(this)
                } else {
                    target = NodeProviderApi19(this)
                }
            }
            29 -> target = IndexedHolder(28)
            else -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper)
                } else {
                    // Older platforms only expose the async Handler constructor through reflection.
                    handler = try {
                        // The hidden constructor is looked up by exact parameter types. The
                        // primitive boolean class is required, because the boxed Boolean class
                        // would match nothing.
                        val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                        Handler::class.java.getDeclaredConstructor(*parameterTypes)
                            .newInstance(mainLooper, null, true)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the constructor's own failure so callers see the original
                        // RuntimeException or Error; any other cause is wrapped in a
                        // RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    } catch (e: ReflectiveOperationException) {
                        // A lookup or access failure falls back to an ordinary synchronous Handler
                        // instead of failing construction.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    }
                }
                target = handler
            }
        }
    }

    /**
     * Builds one constraint per tracked condition. The network tracker backs four of them: two
     * TrackerConstraint instances told apart by their int argument, plus the state and type
     * constraints.
     */
    constructor(trackers: Trackers) {
        index = 4
        val chargingController = TrackerConstraint(trackers.chargingTracker as StateTracker, 0)
        val batteryController = TrackerConstraint(trackers.batteryTracker as BatteryStateTracker)
        val storageController = TrackerConstraint(trackers.storageTracker as StateTracker, 4)
        val networkTracker = trackers.networkTracker as StateTracker
        val connectedController = TrackerConstraint(networkTracker, 2)
        val unmeteredController = TrackerConstraint(networkTracker, 3)
        val networkStateController = NetworkStateConstraint(networkTracker)
        val networkTypeController = NetworkTypeConstraint(networkTracker)
        val requestController: NetworkConstraint?
        if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context as Context
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            requestController = NetworkConstraint(manager)
        } else {
            requestController = null
        }
        target = listOfNotNull<Constraint>(
            chargingController,
            batteryController,
            storageController,
            connectedController,
            unmeteredController,
            networkStateController,
            networkTypeController,
            requestController
        )
    }

    constructor(view: TextView) {
        index = 21
        target = TextViewHelper(view)
    }

    /**
     * Keeps the application context rather than the one passed in, so this object does not hold an
     * Activity alive.
     */
    constructor(context: Context) {
        index = 22
        target = context.applicationContext
    }

    /**
     * then later reads the controller of this task; the name argument is not stored.
     */
    constructor(task: CrashTask, name: String) {
        index = 25
        target = task
    }

    /**
     * Index 5 delegates to the wrapped Provider and throws if it yields null. Every other index
     * returns target itself, such as the class map, Handler or context built by a constructor.
     */
    override fun get(): Any? {
        when (index) {
            5 -> {
                val instance = (target as Provider).get() as ProvidedInstance?
                if (instance == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return instance
            }
            else -> return target
        }
    }

    /**
     * Sends the stored request to the bound service with transaction code 1. The parcel holds the
     * interface token, then a callback binder that completes the given ResultSource, then the
     * request. This order must match what the receiving side reads, and the result only reaches
     * the ResultSource through that callback.
     */
    override fun accept(client: Any?, source: Any?) {
        val serviceClient: BaseClient = client as ServiceClient
        val completionSource = source as ResultSource
        val callback = TaskResultCallback(completionSource, 0)
        val proxy: RemoteProxy = serviceClient.getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        ParcelUtils.writeStrongBinder(parcel, callback)
        ParcelUtils.writeParcelable(parcel, target as ServiceRequest)
        proxy.transactOneway(parcel, 1)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as CompatDelegate).closeActionMenu(menu)
    }

    /**
     * Each call overwrites the previous value, so the reference holds only the latest result.
     */
    override fun onResult(result: ApiResult) {
        (target as AtomicReference<Any?>).set(result)
    }

    /**
     * Index 10 hides the error view, and indexes 11 and 12 finish their activity. Any other index
     * treats target as an IconDialog.
     */
    override fun call() {
        when (index) {
            10 -> {
                val fragment = target as AdBaseActivity
                val overlay = fragment.errorView
                if (overlay != null) {
                    // Stops any running property animation before the view's animation is cleared
                    // and it is set GONE.
                    val animator = overlay.animate()
                    animator?.cancel()
                }
                fragment.errorView?.clearAnimation()
                fragment.errorView?.visibility = View.GONE
            }
            11 -> (target as BillingActivity).finish()
            12 -> (target as PrivacyActivity).finish()
            else -> {
                // Updates the secondary icon, swaps the main icon image and dismisses the dialog,
                // then reports HIGH to the animation helper if one is set.
                val dialog = target as IconDialog
                IconDialog.updateIcon(dialog.secondaryIconView, true)
                dialog.iconView.setImageResource(2131231006)
                dialog.dismiss()
                dialog.animationHelper?.onValue(ResolutionType.HIGH)
            }
        }
    }

    /**
     * Core size 0 with maximum 1 and an unbounded deque makes queued work run on at most one
     * background thread. The core-thread timeout and the 15-second keep-alive let that thread exit
     * when idle. The task receives this object, the callback and the executor.
     */
    override fun d(callback: j_2) {
        val threadFactory = androidx.emoji2.text.a_2("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(ImageTask(this, callback, executor, 4))
    }

    /**
     * Gathers every constraint that reports the spec as constrained and logs them under the spec
     * id. Returns true only when none do, which includes an empty constraint list.
     */
    fun areAllConstraintsMet(spec: WorkItemSpec): Boolean {
        val constrained = ArrayList<Any?>()
        for (controller in target as ArrayList<*>) {
            if ((controller as Constraint).isConstrained(spec)) {
                constrained.add(controller)
            }
        }
        if (!constrained.isEmpty()) {
            WorkLogger.get().debug(
                ConstraintLog.TAG,
                "Work " + spec.id + " constrained by " + constrained.joinToString(transform = ConstraintNames.INSTANCE)
            )
        }
        return constrained.isEmpty()
    }

    /**
     * Converts a permission result map into the per-fragment callback's arrays. Keys become
     * permission names, and each Boolean becomes 0 if true or -1 if false, matching
     * PERMISSION_GRANTED and PERMISSION_DENIED. Both arrays come from the same map, so positions
     * line up: {CAMERA=true, RECORD_AUDIO=false} yields grants [0, -1].
     */
    override fun onActivityResult(result: Any?) {
        val resultsMap = result as Map<*, *>
        val permissions = (resultsMap.keys as Set<String>).toTypedArray()
        val values = ArrayList<Any?>(resultsMap.values)
        val grantResults = IntArray(values.size)
        for (i in 0 until values.size) {
            grantResults[i] = if (values[i] as Boolean) 0 else -1
        }
        val fragmentManager = target as D_2
        // If no pending request exists, or its fragment cannot be found, a warning is logged and
        // the result is dropped.
        val launched = fragmentManager.C.pollFirst() as A_2?
        if (launched == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val store = fragmentManager.c
            val who = launched.x
            val fragment = store.e(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            } else {
                fragment.onRequestPermissionsResult(launched.y, permissions, grantResults)
            }
        }
    }

    /**
     * Resumes a suspended coroutine from a finished task. The exception is checked first, so a
     * task that both failed and was cancelled resumes with the failure; a cancelled task without
     * an exception cancels the continuation; otherwise the task's result is delivered.
     */
    override fun onComplete(task: TaskResult) {
        val exception = task.getException()
        if (exception == null) {
            if (task.isCanceled) {
                (target as CancellableContinuation).cancel(null)
            } else {
                (target as CancellableContinuation).resumeWith(task.getResult())
            }
        } else {
            (target as CancellableContinuation).resumeWith(ResultFailure.create(exception))
        }
    }

    /**
     * Completes the ResultSource held inside the IndexedHolder target with a null result.
     */
    fun completeTask() {
        ((target as IndexedHolder).value as ResultSource).setResult(null)
    }

    /**
     * Forwards every argument unchanged to the response handler kept in target.
     */
    override fun onResponse(url: String, statusCode: Int, error: IOException?, response: ByteArray?, headers: Map<Any?, Any?>?) {
        (target as NetworkResponseHandler).handleResponse(url, statusCode, error, response, headers)
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    /**
     * Returns true whether or not the window has a callback, so opening the sub-menu is always
     * reported as handled.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (target as CompatDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    fun findFocus(focus: Int): NodeInfo? = null

    /**
     * Index 13 handles swatch clicks. Any other index applies the same select-once logic to shape
     * groups keyed by groupId.
     */
    override fun onItemClick(item: Any?, holder: Any?) {
        when (index) {
            13 -> {
                val clicked = holder as ColorHolder
                val swatch = item as Dimensions
                val adapter = target as SwatchAdapter
                // Clicking the swatch that is already selected does nothing. Otherwise the old
                // holder's background is reset before the clicked holder takes the selected
                // background and the listener is notified.
                if (adapter.selectedId != swatch.x) {
                    val previous = adapter.selectedHolder
                    if (previous != null) {
                        previous.a.setBackgroundResource(2131230850)
                    }
                    adapter.selectedHolder = clicked
                    adapter.selectedId = swatch.x
                    clicked.a.setBackgroundResource(2131230848)
                    adapter.listener.onValueChanged(swatch)
                }
            }
            else -> {
                val clicked = holder as ShapeSetViewHolder
                val option = item as ColorGroup
                val adapter = target as MultiTypeAdapter
                val current = adapter.selectedIndex
                val id = option.groupId
                // The clicked holder is marked selected before the previous one is cleared. The
                // listener fires only when the group id actually changes.
                if (current != id) {
                    adapter.selectedIndex = id
                    clicked.setSelected(true)
                    val previous = adapter.selectedHolder as ShapeSetViewHolder?
                    previous?.setSelected(false)
                    adapter.selectedHolder = clicked
                    (adapter.listener as ValueCallback).onValueChanged(option)
                }
            }
        }
    }

    /**
     * The view is hidden only while it has a parent, but the tab selector is returned to tab 0
     * either way.
     */
    fun hideAndReset(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as TabSelector).select(0)
    }

    /**
     * Index 14 narrows the number to Int before passing it on, so a Float 2.7 arrives as 2. Any
     * other index takes a Boolean load outcome: false shows the placeholder and sets ERROR, true
     * hides it and sets SUCCESS.
     */
    override fun onValue(value: Any?) {
        when (index) {
            14 -> {
                val intValue = (value as Number).toInt()
                ((target as MultiAdapter).source as ValueCallback).onValueChanged(intValue)
            }
            else -> {
                val isSuccess = value as Boolean
                val holder = target as ImageLoadingViewHolder
                val placeholder = holder.placeholderView
                if (placeholder != null) {
                    placeholder.visibility = if (!isSuccess) View.VISIBLE else View.GONE
                }
                holder.loadState = if (isSuccess) LoadState.SUCCESS else LoadState.ERROR
            }
        }
    }

    /**
     * With null settings, logs a warning and returns an already completed task with a null result,
     * so no reports are sent. Otherwise it starts logging app exception events and sending reports
     * on the controller's worker executor, and combines both tasks with whenAll.
     */
    override fun then(settings: Any?): PendingResult {
        val result: PendingResult
        if ((settings as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            result = TaskUtils.forResult(null)
        } else {
            val tasks = arrayOfNulls<TaskResult>(2)
            val crashTask = target as CrashTask
            tasks[0] = CrashController.logAppExceptionEvents(crashTask.controller)
            val controller = crashTask.controller
            tasks[1] = controller.reportManager.sendReports(null, controller.worker.executor)
            result = TaskUtils.whenAll(tasks.asList())
        }
        return result
    }

    fun performAction(action: Int, flags: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Only constraints that apply to the spec contribute a flow. Their flows are combined and
     * repeats are suppressed, so collectors see a value only when the combined state changes.
     */
    fun track(spec: WorkItemSpec): DataFlow {
        val tracking = ArrayList<Constraint>()
        for (controller in target as ArrayList<*>) {
            if ((controller as Constraint).hasConstraint(spec)) {
                tracking.add(controller)
            }
        }
        val flows = tracking.map { it.track(spec.constraints) }
        val flowArray = flows.toList().toTypedArray()
        return FlowOps.distinctUntilChanged(CombinedFlow(0, flowArray))
    }
}
