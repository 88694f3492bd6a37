/*
 * Runs one of several unrelated jobs, selected by an integer, so that a single Runnable type can
 * be posted to executors, handlers and threads. Each instance pairs a job number with the object
 * that job works on. run() switches on that number, casts the stored object to the type that
 * branch expects and calls into it; numbers 0 to 25 have their own branches and every other value
 * falls to the default branch. No state is shared between branches, and one instance always runs
 * the same branch because both fields are final. The four typed constructors fix the job number
 * for their argument's type, while the general constructor accepts any pair.
 */
package app.tasks;

import P1.a0_2;
import P1.f0_2;

import S9.P_2;

import T9.q_2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.x0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import i6.n5_2;

import j6.G4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.logging.Level;

import k.F_2;

import app.util.A0_2;
import app.util.B0_2;
import app.util.B8_2;
import app.util.F5_2;
import app.util.G7_2;
import app.util.H5_2;
import app.util.a8_2;
import app.util.m5_2;
import app.util.m8;

import app.task.A1_2;
import app.task.F1_2;
import app.task.G_2;
import app.task.H1_2;
import app.task.K0_2;
import app.task.W_2;
import app.task.Y0_2;
import app.task.Z_2;
import app.task.b0_2;
import app.task.b1;
import app.task.c1_2;
import app.task.d0_2;
import app.task.d1_2;
import app.task.f1_2;
import app.task.h0_2;
import app.task.j1_2;
import app.task.k1_2;
import app.task.l0_2;
import app.task.l1_2;
import app.task.n0_2;
import app.task.q1_2;

/**
 * Runs one of several unrelated tasks on its target object, selected by the task id.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); it is final, so an instance always performs the same job, and
     * values outside 0 to 25 reach the default branch.
     */
    public final int taskId;
    /**
     * Cast inside run() to the type the chosen branch expects; if the pair does not match, run()
     * throws ClassCastException when the cast executes.
     */
    public final Object target;

    /**
     * The target comes first and the job number second, the reverse of the field order, so callers
     * must pass the object before the number.
     */
    public DispatchRunnable(
            Object task,
            int taskNumber
    ) {
        super();
        this.taskId = taskNumber;
        this.target = task;

    }

    /**
     * Backs branch 25. Both checks and the state changes run inside the monitor of a, so another
     * thread synchronized on a sees either none of this update or all of it.
     */
    private final void releaseWakeLockOnTimeout() {
        u6.a_2 wakeLockTask = (u6.a_2) this.target;
        synchronized (wakeLockTask.a) {

            // Nothing happens unless b() reports true on entry, so a timeout that fires after b()
            // has already turned false is a no-op.
            if (wakeLockTask.b()) {

                Log.e("WakeLock", wakeLockTask.j + " ** IS FORCE-RELEASED ON TIMEOUT **");


                // d() is called first, and the method returns if b() has become false; c is forced
                // to 1 and e() is called only when b() is still true after d().
                wakeLockTask.d();
                if (!wakeLockTask.b()) {
                    return;
                }


                // c is set to 1 before e() runs, so e() reads the new value.
                wakeLockTask.c = 1;
                wakeLockTask.e();

            }
        }

    }


    @Override
    public final void run() {
        // Each case ends with return rather than break, so control never falls through into the
        // next job.
        switch (taskId) {

            case 0: {

                F5.e_2 exponentialBackoffTask =
                        (F5.e_2) target;

                // b is read once, and the same value serves as the expected value in the
                // compare-and-set below.
                long t =
                        exponentialBackoffTask.b;

                // Doubles the stored value: t = 500 gives 1000. If the doubling overflows to a
                // negative number, or t is itself negative (t = -4 gives -8), max keeps t.
                long newTimeout =
                        Math.max(2L * t, t);

                S9.d_2 backoffPolicy =
                        (S9.d_2) exponentialBackoffTask.c;

                // The update and the log happen only if the policy's b still holds t. If another
                // thread changed it between the read and this call, the set fails and nothing is
                // logged, so concurrent runs cannot double the value twice from the same start.
                if (backoffPolicy.b
                        .compareAndSet(t, newTimeout)) {

                    S9.d_2.c.log(

                            Level.WARNING,

                            "Increased {0} to {1}",

                            new Object[]{
                                    backoffPolicy.a,
                                    newTimeout
                            }

                    );

                }
            }
            return;


            case 1: {

                ((q_2) this.target).getClass();
                ((q_2) this.target).o.execute(((q_2) this.target).t);

                // C is set to Integer.MAX_VALUE and t() is called under the lock on k, so any code
                // that takes the same lock sees the new C before or during t(), never a
                // half-finished update. The getClass() calls before and after only throw
                // NullPointerException when the target is null.
                synchronized (((q_2) this.target).k) {
                    ((q_2) this.target).C = Integer.MAX_VALUE;
                    ((q_2) this.target).t();

                }

                ((q_2) this.target).getClass();
            }
            return;


            case 2: {

                boolean containerObserved;

                final V7.d_2 showInAppMessageTask = (V7.d_2) this.target;

                X7.h_2 fiamManager =
                        showInAppMessageTask.e.f;

                final Activity activity = showInAppMessageTask.c;

                Q8.e_2 currentContainer =
                        fiamManager.a;

                // Short-circuit evaluation means n().isShown() is only called when a container is
                // already recorded; a recorded container whose view is shown blocks the new one.
                containerObserved =
                        currentContainer != null && currentContainer.n().isShown();

                final Q8.e_2 inAppMessageContainer =
                        showInAppMessageTask.b;

                // When a container is already showing, the new one is neither added nor recorded
                // in fiamManager.a.
                if (containerObserved) {

                    X7.d_2.d(
                            "Fiam already active. Cannot show new Fiam."
                    );

                }

                else{

                    // A finishing or destroyed activity is rejected before its WindowManager is
                    // used; both branches log the same text.
                    if (activity.isFinishing()) {

                        X7.d_2.d(
                                "Activity is finishing or does not have valid window token. Cannot show FIAM."
                        );

                    }

                    else if (activity.isDestroyed()) {

                        X7.d_2.d(
                                "Activity is finishing or does not have valid window token. Cannot show FIAM."
                        );

                    }

                    else {
                        final X7.j_2 inAppMessageRules =
                                inAppMessageContainer.h();

                        // Width g, height h, window flags e and a translucent pixel format come
                        // from the container's rules, and the window type attaches it as a dialog
                        // to the activity's window.
                        final WindowManager.LayoutParams inAppViewLayoutParams =
                                new WindowManager.LayoutParams(

                                        inAppMessageRules.g,
                                        inAppMessageRules.h,
                                        WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                                        inAppMessageRules.e,
                                        PixelFormat.TRANSLUCENT
                                );

                        final Rect inAppMessageContainerBounds =
                                X7.h_2.a(activity);

                        // Only a gravity that contains both TOP bits passes the test. TOP (0x30)
                        // gives 0x30 and passes, so y becomes the top of the bounds from X7.h_2.a;
                        // BOTTOM (0x50) gives 0x10 and CENTER_VERTICAL (0x10) gives 0x10, so
                        // neither passes and y stays 0.
                        if ((inAppMessageRules.f & Gravity.TOP) == Gravity.TOP) {

                            inAppViewLayoutParams.y =
                                    inAppMessageContainerBounds.top;

                        }

                        // A dim amount of 0.3 dims the content behind the window to 30 percent.
                        // windowAnimations = 0 below sets no window animation resource.
                        inAppViewLayoutParams.dimAmount = 0.3f;

                        inAppViewLayoutParams.gravity =
                                inAppMessageRules.f;

                        inAppViewLayoutParams.windowAnimations = 0;

                        final WindowManager windowManager =
                                (WindowManager)
                                        activity.getSystemService(
                                                Context.WINDOW_SERVICE
                                        );

                        // After addView the container's view belongs to the window manager, and
                        // removing it later has to go through the same manager.
                        windowManager.addView(
                                inAppMessageContainer.n(),
                                inAppViewLayoutParams
                        );

                        // The bounds are computed again after the view is attached, and these
                        // values are the ones logged as insets.
                        Rect containerSafeBounds =
                                X7.h_2.a(
                                        activity
                                );

                        X7.d_2.c(
                                "Inset (top, bottom)",
                                containerSafeBounds.top,
                                containerSafeBounds.bottom
                        );

                        X7.d_2.c(
                                "Inset (left, right)",
                                containerSafeBounds.left,
                                containerSafeBounds.right
                        );


                        // Only containers of type Y7.a_2 get a touch listener; others are shown
                        // with no listener set here.
                        if (inAppMessageContainer instanceof Y7.a_2) {

                            final p8.c_2 inAppMessageRenderCallback =
                                    new p8.c_2(
                                            inAppMessageContainer,
                                            24
                                    );


                            final X7.p_2 inAppViewTouchListener;

                            // A full-width window (g equals MATCH_PARENT) uses X7.p_2. Any other
                            // width uses X7.g_2, which also receives the layout params, the window
                            // manager and the container, and so has access to the window itself.
                            if (inAppMessageRules.g == WindowManager.LayoutParams.MATCH_PARENT) {
                                inAppViewTouchListener =
                                        new X7.p_2(
                                                inAppMessageContainer.i(),
                                                inAppMessageRenderCallback
                                        );
                            } else {
                                inAppViewTouchListener =
                                        new X7.g_2(
                                                inAppMessageContainer.i(),
                                                inAppMessageRenderCallback,
                                                inAppViewLayoutParams,
                                                windowManager,
                                                inAppMessageContainer
                                        );

                            }


                            inAppMessageContainer.i()
                                    .setOnTouchListener(inAppViewTouchListener);

                        }

                        // The container is recorded only on the path that added it, which is what
                        // the isShown() check at the top of this case reads next time.
                        fiamManager.a =
                                inAppMessageContainer;

                    }
                }

                // The entry setup below depends only on flag j in the container's rules and runs
                // after the show/skip decision.
                if (inAppMessageContainer.h().j) {

                    V7.f_2 displayManager =
                            showInAppMessageTask.e;

                    X7.c_2 autoDismiss =
                            displayManager.i;

                    View displayedInAppView =
                            inAppMessageContainer.n();

                    // Throws NullPointerException before any view change if displayManager.i is
                    // null.
                    autoDismiss.getClass();

                    // Hide the view so that we can animate in later
                    displayedInAppView
                            .setAlpha(0);


                    // Measure the view at its wrapped size
                    displayedInAppView
                            .measure(
                                    -2,
                                    -2
                            );


                    // Move the view off-screen to start with
                    Point slideInStartPoint =
                            new Point(
                                    0,
                                    -1 * displayedInAppView.getMeasuredHeight()
                            );


                    // Example: a measured height of 200 px gives a target of (0, -200), so the
                    // view starts one full height above its laid-out position.
                    ViewPropertyAnimator inAppMessageEntryAnimator =
                            displayedInAppView
                                    .animate()
                                    .translationX(
                                            slideInStartPoint.x
                                    )
                                    .translationY(
                                            slideInStartPoint.y
                                    );

                    Application application =
                            displayManager.h;

                    // A duration of 1 ms makes the move to the start point effectively immediate;
                    // the a0_2 listener receives the view and the application when the animation
                    // events fire.
                    inAppMessageEntryAnimator
                            .setDuration(1)
                            .setListener(
                                    new a0_2(
                                            displayedInAppView,
                                            application,
                                            4
                                    )
                            );

                }
            }

            return;


            case 3: {

                ((W1.e_2) target).p(0);

            }

            return;


            case 4: {
                // f.a(null) is called only when g.a is an h3.a_2 instance; for any other value the
                // branch returns without a call.
                if (((CoroutineWorker) target).g.a instanceof h3.a_2) {
                    ((CoroutineWorker) target).f.a(null);
                    return;
                }
                return;
            }


            case 5: {

                Worker workerTask =
                        (Worker) target;


                // Whatever h() throws, Error included, is caught and passed to f.j, so no
                // exception escapes run(). A normal result goes to f.i, and exactly one of the two
                // is called.
                try {
                    W2.n_2 workResult = workerTask.h();

                    workerTask.f.i(workResult);
                } catch (Throwable e) {
                    workerTask.f.j(e);
                }

            }

            return;


            case 6: {

                Y0.s_2 searchViewTask =
                        (Y0.s_2) target;


                // Removes any other pending post of this same instance from the view's queue, so
                // one replay runs even if it was posted several times.
                searchViewTask.removeCallbacks(this);

                MotionEvent swallowedLastHoverEvent =
                        searchViewTask.u1;

                // A null u1 means there is no held event to replay, so the branch ends.
                if (swallowedLastHoverEvent == null) {
                    return;
                }


                boolean isMouseDevice =
                        swallowedLastHoverEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;

                boolean isFiltering;

                int motionEventAction =
                        swallowedLastHoverEvent.getActionMasked();

                // A mouse pointer is filtered on HOVER_EXIT or UP; any other tool only on UP.
                // Example: a mouse HOVER_EXIT is filtered, while a finger HOVER_EXIT is replayed.
                if (isMouseDevice) {

                    isFiltering =
                            motionEventAction == MotionEvent.ACTION_HOVER_EXIT || motionEventAction == MotionEvent.ACTION_UP;

                } else {

                    isFiltering =
                            motionEventAction == MotionEvent.ACTION_UP;


                }

                // Unfiltered hover enter and hover move events are replayed as HOVER_MOVE; every
                // other action, for example a touch DOWN, is replayed as MOVE. The original
                // event's action field is not changed, only the value passed to E.
                if (!isFiltering) {
                    if (
                            motionEventAction != MotionEvent.ACTION_HOVER_MOVE &&
                                    motionEventAction != MotionEvent.ACTION_HOVER_ENTER
                    ) {
                        motionEventAction = MotionEvent.ACTION_MOVE;

                    } else {
                        motionEventAction = MotionEvent.ACTION_HOVER_MOVE;
                    }

                    // E receives the held event, the remapped action, the stored v1 and false as
                    // its last argument.
                    searchViewTask.E(
                            swallowedLastHoverEvent,
                            motionEventAction,
                            searchViewTask.v1,
                            false
                    );

                }


            }

            return;


            case 7: {

                x0_2 responseListener =
                        (x0_2) this.target;


                // l is cleared before drawableStateChanged(), so the recomputed state is built
                // without it.
                responseListener.l = null;
                responseListener.drawableStateChanged();


            }

            return;


            case 8: {


                SearchView.SearchAutoComplete searchAutoComplete =
                        (SearchView.SearchAutoComplete) target;

                // f acts as a pending request: the keyboard is requested only when it is set, and
                // clearing it afterwards makes later runs do nothing until f is set again.
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                if (searchAutoComplete.f) {

                    Object systemService =
                            searchAutoComplete.getContext()
                                    .getSystemService("input_method");

                    InputMethodManager imm = (InputMethodManager) systemService;

                    imm.showSoftInput(searchAutoComplete, 0);

                    searchAutoComplete.f = false;

                }


            }

            return;




            case 9: {

                ((Toolbar) this.target).u();

            }

            return;


            case 10: {

                com.bumptech.glide.m taskTarget =
                        (com.bumptech.glide.m) this.target;

                // Passes the target to r on its own field c.
                taskTarget.c.r(taskTarget);

            }

            return;


            case 11: {

                e2.f_2 action =
                        (e2.f_2) this.target;

                // o from b is the distance added to the drawer's hidden position on the left, or
                // subtracted from the layout width on the right.
                int absoluteInAbsoluteGravity =
                        action.b.o;

                int drawerGravity =
                        action.a;

                boolean isGravityLeft =
                        drawerGravity == Gravity.LEFT;


                View view;

                int offsetPx;

                DrawerLayout drawerLayout =
                        action.d;

                // Gravity.LEFT (3) is compared as an exact value, so any other gravity value takes
                // the right-side path.
                if (isGravityLeft) {
                    view = drawerLayout.d(Gravity.LEFT);

                    // Left drawer example: width 300 and o = 20 give -300 + 20 = -280. Without a
                    // drawer view the offset is just o.
                    offsetPx = (view != null ? -view.getWidth() : 0) + absoluteInAbsoluteGravity;
                } else {
                    view = drawerLayout.d(Gravity.RIGHT);

                    // Right drawer example: a layout 1080 wide and o = 20 give 1060.
                    offsetPx = drawerLayout.getWidth() - absoluteInAbsoluteGravity;
                }


                // The move runs only for an existing drawer whose left edge lies further out than
                // the offset (for example -300 < -280 on the left, or 1080 > 1060 on the right)
                // and only while the layout reports STATE_IDLE for it. A drawer that has already
                // moved in, or one that is in motion, is left alone.
                if (view != null &&
                        (isGravityLeft && view.getLeft() < offsetPx ||
                                !isGravityLeft && view.getLeft() > offsetPx) &&
                        drawerLayout.g(view) == DrawerLayout.STATE_IDLE) {


                    e2.d_2 lp = (e2.d_2) view.getLayoutParams();

                    // b.s receives the drawer view, the computed left edge and the view's current
                    // top, so only the horizontal position changes.
                    action.b.s(view, offsetPx, view.getTop());


                    // Sets field c on the drawer's layout params, then invalidates the layout so
                    // it is drawn again.
                    lp.c = true;
                    drawerLayout.invalidate();

                    // Picks the drawer on the opposite side of the one handled above and passes it
                    // to b with true.
                    View view2 =
                            drawerLayout.d(drawerGravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);

                    if (view2 != null) {
                        drawerLayout.b(view2, true);
                    }


                    // r makes the cancel dispatch a one-time step: once it is true, later runs
                    // skip sending the cancel.
                    if (!drawerLayout.r) {
                        long uptimeMillis = SystemClock.uptimeMillis();


                        MotionEvent cancelEvent =
                                MotionEvent.obtain(
                                        uptimeMillis,
                                        uptimeMillis,
                                        MotionEvent.ACTION_CANCEL,
                                        0.0f,
                                        0.0f,
                                        0
                                );

                        // Every direct child receives the same ACTION_CANCEL event at coordinates
                        // (0, 0). The event is recycled only after the loop, because each dispatch
                        // reads it.
                        int childCount = drawerLayout.getChildCount();

                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();

                        drawerLayout.r = true;

                    }

                }

            }
            return;


            case 12: {


                ConstraintTrackingWorker constraintTrackingWorkerTask =
                        (ConstraintTrackingWorker) this.target;


                // The delegate worker's class name is read from input data under the
                // ConstraintTrackingWorker.ARGUMENT_CLASS_NAME key; null and "" both count as
                // empty to TextUtils.isEmpty.
                String workerClass =
                        constraintTrackingWorkerTask.b.b.g("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");


                // With no class name the future i is completed with W2.l built from W2.h_2.c, the
                // same result every give-up path below uses.
                if (TextUtils.isEmpty(workerClass)) {
                    W2.p_2.f().c(
                            ConstraintTrackingWorker.k,
                            "No worker to delegate to.");
                    constraintTrackingWorkerTask.i.i(
                            new W2.l(W2.h_2.c));

                } else {


                    W2.B_2 workerFactory =
                            constraintTrackingWorkerTask.b.h;

                    Context context =
                            constraintTrackingWorkerTask.a;

                    WorkerParameters workerFactoryParameters =
                            constraintTrackingWorkerTask.f;

                    workerFactory.getClass();

                    // The delegate is created through W2.B_2.a from the class name and this
                    // worker's own parameters, so it shares this worker's id and input.
                    constraintTrackingWorkerTask.j = W2.B_2.a(context, workerClass, workerFactoryParameters);

                    // A null delegate means construction did not produce a worker; this completes
                    // the future with the same W2.l result as the empty-name case.
                    if (constraintTrackingWorkerTask.j == null) {
                        W2.p_2.f().b(
                                ConstraintTrackingWorker.k,
                                "No worker to delegate to.");
                        constraintTrackingWorkerTask.i.i(

                                new W2.l(W2.h_2.c));

                    } else {


                        // The work spec is looked up by this worker's id string; if it is not
                        // found, i completes with the W2.l result without checking constraints.
                        f3.p_2 workSpec =

                                ((X0.a0_2) X2.m.a(constraintTrackingWorkerTask.a).c.m())
                                        .getWorkSpec(
                                                constraintTrackingWorkerTask.b.a.toString());

                        if (workSpec == null) {


                            constraintTrackingWorkerTask.i.i(

                                    new W2.l(W2.h_2.c));

                        } else {
                            // The tracker gets this worker as its third argument. The spec is
                            // passed in as a one-element list, and the id is then checked against
                            // it.
                            b3.c_2 constraints =
                                    new b3.c_2(constraintTrackingWorkerTask.a, X2.m.a(constraintTrackingWorkerTask.a).d, constraintTrackingWorkerTask);

                            constraints.b(
                                    Collections.singletonList(workSpec));

                            String id =
                                    constraintTrackingWorkerTask.b.a.toString();

                            // Only when a() reports the id's constraints as met is the delegate
                            // started; otherwise control reaches the log below, and the future
                            // completes with W2.m, the branch its log labels a retry.
                            if (constraints.a(id)) {


                                W2.p_2.f().b(

                                        ConstraintTrackingWorker.k,


                                        x.q_2.d("Constraints met for delegate ", workerClass));

                                // The delegate's d() returns a future; the P_2 listener with code
                                // 26 runs on executor b.f when that future finishes, so its
                                // outcome is handled there and not in this branch.
                                try {
                                    h3.h_2 result =
                                            constraintTrackingWorkerTask.j.d();

                                    result.addListener(

                                            new P_2(

                                                    constraintTrackingWorkerTask,

                                                    result,
                                                    26
                                            ),
                                            constraintTrackingWorkerTask.b.f
                                    );


                                } catch (
                                        Throwable e) {

                                    Throwable[] failureInfo =
                                            new Throwable[]{
                                                    e
                                            };


                                    W2.p_2.f().b(
                                            ConstraintTrackingWorker.k,
                                            B3.b_2.q(
                                                    "Delegated worker ",
                                                    workerClass,
                                                    " threw exception in startWork."
                                            ),
                                            failureInfo
                                    );


                                    // h is read under the lock on g. When it is true, the failure
                                    // is completed with W2.m (logged as unmet constraints,
                                    // retrying) instead of the W2.l failure result.
                                    synchronized (constraintTrackingWorkerTask.g) {
                                        if (constraintTrackingWorkerTask.h) {


                                            W2.p_2.f().b(ConstraintTrackingWorker.k, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorkerTask.i.i(new W2.m());

                                        } else {


                                            constraintTrackingWorkerTask.i.i(

                                                    new W2.l(W2.h_2.c));
                                        }

                                    }


                                }

                                // Returns here so that a started delegate, or its handled failure,
                                // does not fall through to the constraints-not-met completion
                                // below.
                                return;
                            }
                            W2.p_2.f().b(
                                    ConstraintTrackingWorker.k,
                                    B3.b_2.q(
                                            "Constraints not met for delegate ",
                                            workerClass,
                                            ". Requesting retry."
                                    ));

                            constraintTrackingWorkerTask.i.i(
                                    new W2.m());

                        }
                    }
                }
            }
            return;


            case 13: {
                F_2 panelFeatureState =
                        (F_2) this.target;

                k.t_2 callback =
                        panelFeatureState.b;

                Menu menu = panelFeatureState.p();

                p.j_2 menuBuilder;

                // Only a p.j_2 menu gets the w()/v() calls around the rebuild; any other Menu is
                // rebuilt without them.
                if (menu instanceof p.j_2) {
                    menuBuilder = (p.j_2) menu;

                } else {
                    menuBuilder = null;

                }

                if (menuBuilder != null) {

                    // w() is called before the menu is cleared, and the finally block below always
                    // calls v() on the same builder, even if a callback throws.
                    menuBuilder.w();
                }

                try {
                    menu.clear();

                    // With ||, onPreparePanel is skipped when onCreatePanelMenu returns false; a
                    // false from either call leaves the menu empty.
                    if (
                            !callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)
                    ) {
                        // If they don't return true on creation and preparation, clear the menu
                        menu.clear();

                    }
                } finally {

                    if (menuBuilder != null) {
                        menuBuilder.v();

                    }
                }
            }
            return;


            case 14: {

                // Same pattern as branch 4 on this worker's m and l fields: l.a(null) is called
                // only when m.a is an h3.a_2 instance.
                if (((RemoteCoroutineWorker) this.target).m.a instanceof h3.a_2) {

                    ((RemoteCoroutineWorker) this.target).l.a(null);

                }
            }
            return;


            case 15: {
                m8 liveEventApiImpl =
                        (m8) this.target;


                // j is keyed by event type; only the entry for AGGREGATED_ON_DEVICE_POSE_DETECTION
                // is processed, and if it is absent the branch does nothing.
                HashMap currentBuffer =
                        liveEventApiImpl.j;

                H5_2 eventType =
                        H5_2.AGGREGATED_ON_DEVICE_POSE_DETECTION;

                k6.d_2 currentState =
                        (k6.d_2) currentBuffer.get(eventType);

                if (currentState != null) {

                    k6.c_2 cachedState =
                            (k6.c_2) currentState;

                    // Lazily create and cache the key view
                    G7_2 keySet =
                            cachedState.a;

                    // The key view is built once and stored in cachedState.a, so later runs reuse
                    // it.
                    if (keySet == null) {
                        k6.d_2 stateMap =
                                (k6.d_2) cachedState;

                        keySet = cachedState.a =
                                new G7_2(stateMap, stateMap.c);
                    }

                    // Each key produces one summary, and each summary is posted separately to the
                    // executor.
                    for (Object stateId : keySet) {

                        Collection col =
                                (Collection) currentState.c.get(stateId);

                        // A key with no stored collection gets an empty list with capacity 3, so
                        // it has no values to summarise.
                        if (col == null) {
                            col = new ArrayList<>(3);
                        }

                        List values =
                                (List) col;

                        // Lists that support RandomAccess are wrapped in B8_2 and all others in
                        // i6.n_2; both wrappers receive the map, the key and the list.
                        i6.n_2 valuesView =
                                values instanceof RandomAccess
                                        ? new B8_2(currentState, stateId, values, null)
                                        : new i6.n_2(currentState, stateId, values, null);


                        // The values are copied into a new list, so the in-place sort below
                        // reorders the copy and not the stored collection.
                        ArrayList values2Array =
                                new ArrayList<>(valuesView);

                        //STATISTICS ( AVERAGE, MIN, MAX, PERCENTILES)
                        Collections.sort(values2Array);

                        // The sum is taken in a long. Example: sorted values [1, 3, 5] give 9, and
                        // the integer average is 9 / 3 = 3.
                        long orTotal = 0L;

                        for (Long stateLong : (ArrayList<Long>) values2Array) {

                            orTotal = stateLong + orTotal;

                        }

                        n5_2 statsBuilder =
                                new n5_2();

                        long stateLongAverage =
                                orTotal / values2Array.size();

                        // Masking with Long.MAX_VALUE clears the sign bit: non-negative values
                        // pass unchanged, and a negative value becomes a large positive one. Every
                        // stat below is masked the same way.
                        statsBuilder.c = stateLongAverage & Long.MAX_VALUE;

                        // The list is already sorted ascending when m8.a reads it. The 100 and 0
                        // percentile values go to a and b, while 75, 50 and 25 go to f, e and d.
                        long otherCurLong =
                                m8.a(
                                        values2Array,
                                        100.0
                                );

                        statsBuilder.a = otherCurLong & Long.MAX_VALUE;

                        long percentile75thValue =
                                m8.a(
                                        values2Array,
                                        75.0
                                ) ;

                        statsBuilder.f = percentile75thValue & Long.MAX_VALUE;

                        long percentile50thValue =
                                m8.a(
                                        values2Array,
                                        50.0
                                )  ;

                        statsBuilder.e = percentile50thValue & Long.MAX_VALUE;


                        long percentile25thValue =
                                m8.a(
                                        values2Array,
                                        25.0
                                )  ;

                        statsBuilder.d = percentile25thValue & Long.MAX_VALUE;

                        long percentile0thPercentileValue =
                                m8.a(
                                        values2Array,
                                        0.0
                                ) ;

                        statsBuilder.b = percentile0thPercentileValue & Long.MAX_VALUE;

                        m5_2 stats =
                                new m5_2(statsBuilder);


                        // The count is the number of values for this key; masking with
                        // Integer.MAX_VALUE keeps it non-negative, and for a list size that leaves
                        // it unchanged.
                        int size = values2Array.size();

                        A0_2 state =
                                (A0_2) stateId;


                        m1_2 versionBuilder =
                                new m1_2();

                        versionBuilder.c = F5_2.TYPE_THICK;


                        a8_2 point =
                                new a8_2();

                        point.b = size & Integer.MAX_VALUE;
                        point.a = state;
                        point.c = stats;


                        versionBuilder.e =
                                new B0_2(
                                        point
                                );

                        E1.d_2 thinMetadata =
                                E1.d_2.w(versionBuilder);

                        String appId =
                                liveEventApiImpl.b();


                        // Work after the summary is built runs on Q8.m.INSTANCE, not on the thread
                        // running this branch; f0_2 gets the summary, the event type and the app
                        // id from b().
                        Q8.m.INSTANCE.execute(
                                new f0_2(
                                        liveEventApiImpl,
                                        thinMetadata,
                                        eventType,
                                        appId,
                                        9
                                )
                        );


                    }
                    // The event-type entry is removed only after every key has been summarised,
                    // and only when it existed, so new values for this type start a fresh entry.
                    currentBuffer.remove(eventType);

                }
            }
            return;


            case 16: {

                ((b0_2) this.target).a.M();

            }
            return;


            case 17: {

                c1_2 systemJobService =
                        (c1_2) this.target;


                d1_2 wrapper =
                        systemJobService.c;


                n0_2 appMeasurementSdk =
                        (n0_2) wrapper.b;

                // The component name joins the package held in a with a fixed service class name,
                // and this branch passes it to O0 without reading anything else.
                ComponentName componentName =
                        new ComponentName(
                                appMeasurementSdk.a,
                                "com.google.android.gms.measurement.AppMeasurementService"
                        );

                wrapper.O0(componentName);

            }
            return;


            case 18: {


                c1_2 systemJobService =
                        (c1_2) ((q6.n_2) this.target).c;

                d1_2 wrapper =
                        systemJobService.c;


                n0_2 appMeasurementSdk =
                        (n0_2) wrapper.b;

                // The static check on g comes before g is used; the b1 command, created with the
                // wrapper and code 0, is then handed to M0 to run.
                n0_2.g(appMeasurementSdk.g);

                l0_2 scheduler =
                        appMeasurementSdk.g;


                b1 command = new b1(wrapper, 0);

                scheduler.M0(command);

            }
            return;


            case 19: {
                j1_2 launchStartTime =
                        (j1_2) this.target;


                l1_2 controller =
                        (l1_2) launchStartTime.c.c;

                // D0() is called before the first state change and again after the flag write, so
                // both groups of writes pass the same check.
                controller.D0();

                n0_2 appMeasurementSdk = (n0_2) controller.b;


                W_2 logger =
                        appMeasurementSdk.f;


                n0_2.g(logger);
                logger.n.b("Application going to the background");

                d0_2 prefs =
                        appMeasurementSdk.e;

                n0_2.e(prefs);
                // prefs.t is set to true and controller.e to true before any timing or upload work
                // below runs.
                prefs.t.b(true);
                controller.D0();

                controller.e = true;

                q6.g_2 config =
                        appMeasurementSdk.d;

                // Only when R0() is false are the stored launch time passed to g.a with two false
                // flags and c() called.
                if (!config.R0()) {

                    long launchTime =
                            launchStartTime.b;

                    // launchStartTime.b is passed as the first argument.
                    controller.g.a(launchTime, false, false);
                    ((k1_2) controller.g.c).c();

                }

                W_2 logger2 =
                        appMeasurementSdk.f;

                n0_2.g(logger2);

                Long backgroundedAt =
                        launchStartTime.a;

                logger2.m.c(backgroundedAt, "Application backgrounded at: timestamp_millis");
                K0_2 component =
                        appMeasurementSdk.m;

                n0_2.f(component);
                component.D0();

                component.E0();

                n0_2 appMeasurementSdk2 =
                        (n0_2) component.b;

                d1_2 serviceClient =
                        appMeasurementSdk2.j();

                serviceClient.D0();

                serviceClient.E0();

                // The labelled block lets the version test skip the send. Example: when K0() is
                // true and j1() is 242000, break exits the block and no Y0_2 task is queued; when
                // K0() is false the send always runs.
                test:{

                    if (serviceClient.K0()) {

                        F1_2 utils =
                                ((n0_2) serviceClient.b).i;

                        n0_2.e(utils);

                        if (utils.j1() < 242600) break test;

                    }

                    // The service client is fetched again from the SDK and checked with D0() and
                    // E0() before use.
                    d1_2 serviceClient2 =
                            appMeasurementSdk2.j();

                    serviceClient2.D0();

                    serviceClient2.E0();

                    // T0(true) supplies the data passed to the send task, which R0 then queues on
                    // this client.
                    H1_2 appInfo =
                            serviceClient2.T0(true);


                    Y0_2 sendTask =
                            new Y0_2(serviceClient2, appInfo, 2);

                    serviceClient2.R0(sendTask);

                }

                // The upload delay is scheduled only when N0 allows it for G_2.N0.
                if (config.N0(null, G_2.N0)) {


                    F1_2 utils2 =
                            appMeasurementSdk.i;

                    n0_2.e(utils2);

                    Context context =
                            appMeasurementSdk.a;

                    long flushTime;

                    String packageName =
                            context.getPackageName();

                    String packageName2 =
                            config.d;

                    // When d1 matches the package name against config.d, the delay is a fixed 1000
                    // ms; otherwise it comes from K0 for the package under G_2.E.
                    if (utils2.d1(packageName, packageName2)) {

                        flushTime = 1000L;

                    } else {
                        flushTime =
                                config.K0(
                                        context.getPackageName(),
                                        G_2.E);
                    }

                    n0_2.g(logger2);
                    logger2.o.c(flushTime, "[sgtm] Scheduling batch upload with minimum latency in millis");

                    n0_2.d(appMeasurementSdk.u);
                    // The scheduler u is checked by n0_2.d before H0 receives the delay in
                    // milliseconds.
                    appMeasurementSdk.u.H0(flushTime);

                }
            }
            return;


            case 20: {

                A1_2 uploadController =
                        (A1_2) this.target;

                // D0() on q() runs before any component is built, and again before the storage
                // work below.
                uploadController.q().D0();


                g6.i_2 appMeasurementSdk =
                        new g6.i_2();

                // The new g6.i_2 gets its a field from l before being stored in k.
                appMeasurementSdk.a = uploadController.l;

                uploadController.k = appMeasurementSdk;

                q6.m appMeasurementReceiver =
                        new q6.m(uploadController);

                // Each component is built, has F0() called on it and is then stored, so a stored
                // component has always had F0() called first. The same order holds for c, i, f, h
                // and e.
                appMeasurementReceiver.F0();

                uploadController.c = appMeasurementReceiver;

                q6.g_2 appMeasurementSdk2 =
                        uploadController.d0();

                h0_2 pm =
                        uploadController.a;

                O5.A_2.h(pm);

                appMeasurementSdk2.e = pm;

                f1_2 appMeasurementReceiver2 =
                        new f1_2(uploadController);

                appMeasurementReceiver2.F0();

                uploadController.i = appMeasurementReceiver2;

                q6.c_2 appMeasurementContentProvider =
                        new q6.c_2(uploadController);

                appMeasurementContentProvider.F0();

                uploadController.f = appMeasurementContentProvider;

                Z_2 deferredDeepLinkClient =
                        new Z_2(
                                uploadController,
                                1
                        );

                deferredDeepLinkClient.F0();

                uploadController.h = deferredDeepLinkClient;

                q1_2 eventInterceptor =
                        new q1_2(uploadController);

                eventInterceptor.F0();

                uploadController.e = eventInterceptor;

                uploadController.d = new b0_2(uploadController);


                int requiredSize =
                        uploadController.r;

                int actualSize =
                        uploadController.s;


                // r and s are compared as counts. A mismatch, for example r = 5 and s = 4, is
                // logged with both numbers, but initialisation still goes on.
                if (requiredSize != actualSize) {

                    uploadController.k().g.d(

                            requiredSize,

                            "Not all upload components initialized",

                            actualSize

                    );
                }

                // m is set to true only after every component field above is assigned, so readers
                // of m find them in place.
                uploadController.m.set(true);
                uploadController.k().o.b("UploadController is now fully initialized");


                // The storage component is checked by A1_2.T before each use, then N0() runs,
                // followed by D0() and E0() before k1() is asked.
                uploadController.q().D0();

                q6.m appMeasurementReceiver3 =
                        uploadController.c;

                A1_2.T(appMeasurementReceiver3);

                appMeasurementReceiver3.N0();

                q6.m appMeasurementReceiver4 =
                        uploadController.c;

                A1_2.T(appMeasurementReceiver4);

                appMeasurementReceiver4.D0();

                appMeasurementReceiver4.E0();

                if (appMeasurementReceiver4.k1()) {

                    q6.F_2 intValue =
                            G_2.v0;


                    // Cleanup runs only when the flag value from G_2.v0 is non-zero.
                    if ((Long) intValue.a(null) != 0) {
                        SQLiteDatabase db = appMeasurementReceiver4.s1();


                        n0_2 appMeasurementSdk3 =
                                (n0_2) appMeasurementReceiver4.b;

                        appMeasurementSdk3.k.getClass();

                        long currentTimeMillis =
                                System.currentTimeMillis();


                        String clock =
                                String.valueOf(currentTimeMillis);

                        String flagVal =
                                String.valueOf(intValue.a(null));

                        // A row is deleted when its timestamp is further from now than the flag
                        // value in either direction. Example: now = 10000 and flag = 3000 delete
                        // rows older than 7000 or newer than 13000.
                        int rowsDeleted =
                                db.delete(

                                        "trigger_uris",
                                        "abs(timestamp_millis - ?) > cast(? as integer)",

                                        new String[]{

                                                clock,
                                                flagVal
                                        });


                        // Only a positive count is logged, so a pass that deletes nothing writes
                        // no log line.
                        if (rowsDeleted > 0) {


                            W_2 logger =
                                    appMeasurementSdk3.f;


                            n0_2.g(logger);


                            logger.o.c(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }

                }


                // A stored value of 0 in i.i is replaced with the current time. A non-zero value
                // is kept, so repeated runs do not move it.
                if (uploadController.i.i.f() == 0) {

                    B5.G_2 firstOpenTime =
                            uploadController.i.i;


                    uploadController.P().getClass();

                    long now = System.currentTimeMillis();

                    firstOpenTime.g(now);


                }

                // M() runs last, after the components are stored, m is set and storage is cleaned.
                uploadController.M();

            }
            return;


            case 21: {

                n0_2 appMeasurementSdk =
                        (n0_2) ((B5.B_2) this.target).b;

                // The scheduler u is checked before use and is given the G_2.D value as its delay.
                n0_2.d(appMeasurementSdk.u);


                q6.F_2 interval =
                        G_2.D;

                Long l =
                        (Long) interval.a(null);

                appMeasurementSdk.u.H0(l);

            }
            return;


            case 22: {

                n0_2 appMeasurementSdk =
                        (n0_2) this.target;


                F1_2 utils =
                        appMeasurementSdk.i;
                n0_2.e(utils);


                utils.D0();

                // Only a Y0() value of exactly 1 lets the work proceed; any other value logs the
                // message below and stops.
                if (utils.Y0() == 1L) {
                    K0_2 component =
                            appMeasurementSdk.m;

                    n0_2.f(component);


                    component.D0();


                    q6.o_2 pendingTask =
                            component.m;
                    // Any pending task in component.m has c() called on it before the new thread
                    // starts. A null m is skipped.
                    if (pendingTask != null) {
                        pendingTask.c();
                    }


                    n0_2.f(component);

                    q6.A0_2 runnable =
                            new q6.A0_2(component, 3);

                    // q6.A0_2 with code 3 runs on a new thread, so this branch returns without
                    // waiting for it.
                    Thread clearDbThread =
                            new Thread(runnable);

                    clearDbThread.start();


                } else {

                    W_2 logger =
                            appMeasurementSdk.f;

                    n0_2.g(logger);
                    logger.j.b("registerTrigger called but app not eligible");
                }
            }
            return;


            case 23: {

                r8.j_2 look =
                        (r8.j_2) this.target;


                boolean test;

                // a() is tested and b set under the same monitor, so only one concurrent run can
                // see true and go on. The inner synchronized on the same object is re-entrant and
                // does not block.
                synchronized (look) {
                    test =
                            look.a();

                    if (test) {
                        synchronized (look) {
                            look.b = true;
                        }
                    }
                }

                // The rest runs outside the lock, using the decision taken under it.
                if (test) {

                    r8.k_2 retrieveEtagResult =
                            look.q.c();

                    look.p.getClass();

                    // get current date

                    Date currentDate =
                            new Date(
                                    System.currentTimeMillis()
                            );

                    Date etagDate =
                            retrieveEtagResult.b;

                    // When the current time is still before the stored date b, h() is called and
                    // no listeners are set up.
                    boolean fetchTooSoon =
                            currentDate.before(
                                    etagDate
                            );
                    if (fetchTooSoon) {
                        look.h();
                    } else {

                        j8.c_2 configUpdateListenerRegistration =
                                (j8.c_2) look.k;


                        v6.q_2 configUpdateListenerRegistrationTask =
                                configUpdateListenerRegistration.d();

                        v6.q_2 addListenerTask =
                                configUpdateListenerRegistration.c();

                        // Both registration tasks are passed to G4_2.g. The r8.h_2 continuation
                        // attached with f on executor look.h receives both of them.
                        v6.q_2 listenerSetTask =
                                G4_2.g(
                                        configUpdateListenerRegistrationTask,
                                        addListenerTask
                                );

                        r8.h_2 otherCurTwoStageSuccess =
                                new r8.h_2(
                                        look,
                                        configUpdateListenerRegistrationTask,
                                        addListenerTask
                                );

                        v6.q_2 setListenersAndFetchConfigTask =
                                listenerSetTask.f(
                                        look.h,
                                        otherCurTwoStageSuccess
                                );

                        // The last step attaches p8.d_2, created with code 4 and the chained task,
                        // to the task returned by G4_2.g, and it also runs on look.h.
                        G4_2.g(
                                setListenersAndFetchConfigTask
                        ).e(
                                look.h,
                                new p8.d_2(
                                        look,
                                        setListenersAndFetchConfigTask,
                                        4
                                )
                        );

                    }
                }
            }
            return;


            case 24: {

                t.F_2 fragment =
                        (t.F_2) this.target;

                Context context =
                        fragment.getContext();


                // Without a context the resource string cannot be read, so nothing is changed and
                // only a warning is logged.
                if (context == null) {

                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");

                } else {

                    // s.f(1) is called before s.e receives the resource string.
                    fragment.s.f(1);

                    fragment.s.e(context.getString(2131951925));

                }
            }
            return;

            case 25: {

                // Delegates to releaseWakeLockOnTimeout, which keeps its checks and updates under
                // a single lock.
                this.releaseWakeLockOnTimeout();
            }
            return;

            default: {

                // Any job number not listed above lands here. d is read and b() called under the
                // lock on c, so d cannot change between the null check and the call.
                synchronized (((v6.n_2) this.target).c) {

                    v6.c_2 animationListener =
                            (v6.c_2) ((v6.n_2) this.target).d;

                    if (animationListener != null) {

                        animationListener.b();
                    }
                }
            }
            return;

        }
    }


    /**
     * Fixes the job number to 15, so run() takes the event-summary branch for this target.
     */
    public DispatchRunnable(m8 liveEventApi, U6.f_2 options) {
        this.taskId = 15;
        H5_2 eventType = H5_2.UNKNOWN_EVENT;
        this.target = liveEventApi;
    }

    /**
     * Fixes the job number to 16, so run() calls M() on the target's a.
     */
    public DispatchRunnable(b0_2 task, boolean flag) {
        this.taskId = 16;
        this.target = task;
    }

    /**
     * Rejects a null connection here, with NullPointerException, and not later inside run(); the
     * job number is fixed to 17.
     */
    public DispatchRunnable(c1_2 connection) {
        this.taskId = 17;
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    /**
     * Rejects a null controller when the object is created; job 20 then builds the controller's
     * components when run.
     */
    public DispatchRunnable(A1_2 uploadController, M3.f_2 caller) {
        this.taskId = 20;
        Objects.requireNonNull(uploadController);
        this.target = uploadController;
    }
}
