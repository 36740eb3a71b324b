package com.cynoren.zijizhuang;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the phone's part for the app under Robolectric, and no more: starts the launcher activity, lets
 * the main looper's clock run, answers permission requests as granted, runs the services the app
 * starts and brings up the activities it starts, in the order it started them; when the one in front
 * finishes, the one below comes back, with the result it asked for, and a finished activity is destroyed.
 */
public final class AppHost {

    /** An activity as the back stack holds it, with how it was started (its intent and request code). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final ShadowActivity.IntentForResult start;

        Screen(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult start) {
            this.controller = controller;
            this.start = start;
        }
    }

    /** The system's permission dialog, answered in step(). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * getLastRequestedPermission keeps returning the same request, so each one is kept here to
     * grant and answer it only once.
     */
    private final List<Object> answered = new ArrayList<>();
    /**
     * Always front's activity; launch, step and back keep the two in step.
     */
    public Activity current;
    /** What the app asked the system to open outside itself (an installer, a dialer...). */
    public final List<Intent> outside = new ArrayList<>();
    /** The activity in front and those below it, newest first. */
    private Screen front;
    private final Deque<Screen> below = new ArrayDeque<>();
    /** The activities the app started that are not up yet, oldest first. */
    private final Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
    /** The host of the app that runs now, whose open activities the test's end destroys. */
    private static AppHost running;

    /** Starts the manifest's launcher activity, in a new process: the one running ends first. */
    public AppHost launch() throws Exception {
        closeRunning();
        // One external storage, as on a phone: the public folders lie inside it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher has no start record, so going back never delivers a result for it.
        front = new Screen(Robolectric.buildActivity(activityClass(launcher), launcher).setup(), null);
        current = front.controller.get();
        running = this;
        return this;
    }

    /** Destroys the activities still open, front first, as the end of the app's process would. */
    public static void closeRunning() {
        if (running != null) {
            running.front.controller.close();
            running.below.forEach(screen -> screen.controller.close());
            running = null;
        }
    }

    /** Runs the app until the condition holds for the activity in front (10 s at most); false if it never did. */
    public boolean runUntil(Predicate<Activity> condition) throws Exception {
        // Wall-clock deadline. Each round moves the looper's clock by 100 ms, so the app's delayed
        // tasks fire.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.test(current) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            step();
            // Gives threads other than the main one time to run between rounds.
            Thread.sleep(10);
        }
        return condition.test(current);
    }

    private void step() throws Exception {
        ShadowActivity shadow = shadowOf(current);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && !answered.contains(request)) {
            answered.add(request);
            application.grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // Every permission asked for is reported as granted.
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        // One service per step; the rest start in later rounds.
        Intent service = application.getNextStartedService();
        if (service != null) {
            Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
        // All the app has started comes up, in the order it was started (Robolectric hands the newest first).
        for (ShadowActivity.IntentForResult start; (start = nextStarted(shadow)) != null; ) {
            Intent next = start.intent;
            // Only explicit intents into the app's own package bring up an activity. A permission
            // dialog is dropped here because it was answered above; every other intent goes to
            // outside.
            if (next.getComponent() != null && context.getPackageName().equals(next.getComponent().getPackageName())) {
                Screen done = front;
                // An activity that finished while starting the next is not pushed, so it never
                // comes back; it is closed once the new one is up.
                if (!current.isFinishing()) {
                    front.controller.pause();
                    below.push(front);
                }
                front = new Screen(Robolectric.buildActivity(activityClass(next), next).setup(), start);
                current = front.controller.get();
                if (done.controller.get().isFinishing()) {
                    done.controller.close();
                }
            } else if (!REQUEST_PERMISSIONS.equals(next.getAction())) {
                outside.add(next);
            }
        }
        // Checked after the new starts, so a front that finished on its own goes back.
        if (current.isFinishing()) {
            back();
        }
    }

    /** The oldest activity start not brought up yet, or null. */
    private ShadowActivity.IntentForResult nextStarted(ShadowActivity shadow) {
        // Robolectric gives the newest first, and pushing reverses that. Started A then B: the
        // shadow gives B, A; newest holds A, B, and A comes up first.
        Deque<ShadowActivity.IntentForResult> newest = new ArrayDeque<>();
        for (ShadowActivity.IntentForResult start; (start = shadow.getNextStartedActivityForResult()) != null; ) {
            newest.push(start);
        }
        // Cleared so the next call does not take the same starts again.
        shadow.clearNextStartedActivities();
        started.addAll(newest);
        return started.poll();
    }

    /** The activity in front has finished: the nearest one below that has not comes back, with its result. */
    private void back() {
        Screen done = front;
        // Activities below that finished meanwhile are closed and skipped.
        while (!below.isEmpty() && below.peek().controller.get().isFinishing()) {
            below.pop().controller.close();
        }
        // With nothing left below, the finished activity stays in front.
        if (below.isEmpty()) {
            return;
        }
        front = below.pop();
        current = front.controller.get();
        // Only a start made with a request code of 0 or more gets its result back.
        if (done.start != null && done.start.requestCode >= 0) {
            ShadowActivity finished = shadowOf(done.controller.get());
            shadowOf(current).receiveResult(done.start.intent, finished.getResultCode(), finished.getResultIntent());
        }
        // The one below resumes before the finished one is closed.
        front.controller.resume();
        done.controller.close();
    }

    /**
     * Answers the system picture picker the app opened (ACTION_GET_CONTENT) with a picture file
     * holding these bytes, as a user picking it would.
     */
    public void pickPicture(String name, byte[] bytes) throws Exception {
        // Waits until the latest intent sent outside is the picker.
        if (!runUntil(activity -> !outside.isEmpty() && Intent.ACTION_GET_CONTENT.equals(outside.get(outside.size() - 1).getAction()))) {
            throw new AssertionError("no picture picker opened");
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Files.write(file.toPath(), bytes);
        // Removed from outside so the same picker is not answered twice; the result goes to the
        // activity in front.
        shadowOf(current).receiveResult(outside.remove(outside.size() - 1), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; a null component throws NullPointerException here.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view is skipped with all its children; empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
