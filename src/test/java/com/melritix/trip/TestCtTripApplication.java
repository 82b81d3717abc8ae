package com.melritix.trip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melritix.trip.push.feedback.AApsInfo;
import com.melritix.trip.utils.net.task.NetTask;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The program's Application as every test runs it (Robolectric takes "Test" + the manifest's name): a test
 * ends only after the requests its screens started have been answered and their answers handled, so that no
 * answer reaches the main looper of the next test. Requests run on NetTask's two executors; the pool gives
 * each request a thread of its own (none is kept idle to hand one to), and those threads are known here.
 */
public class TestCtTripApplication extends CtTripApplication {

    private static final List<Thread> requestThreads = new CopyOnWriteArrayList<Thread>();

    @Override
    public void onCreate() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) executor("MULTIPLE_EXECUTOR");
        pool.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
        ThreadFactory threads = Executors.defaultThreadFactory();
        pool.setThreadFactory(worker -> {
            Thread thread = threads.newThread(worker);
            requestThreads.add(thread);
            return thread;
        });
        super.onCreate();
    }

    /** Robolectric calls it when a test ends: the requests in flight end, then the main looper runs their answers. */
    @Override
    public void onTerminate() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        try {
            boolean idle;
            do {
                executor("SINGLE_EXECUTOR").submit(() -> { }).get(1, TimeUnit.MINUTES);
                for (Thread thread; (thread = inFlight()) != null; ) {
                    long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1);
                    while (thread.isAlive() && !waitsForPush(thread)) {
                        if (System.currentTimeMillis() > end) {
                            throw new IllegalStateException("a request is unanswered after a minute: " + thread);
                        }
                        thread.join(10);
                    }
                }
                idle = main.isIdle();
                main.idle();
            } while (!idle);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new IllegalStateException(e);
        }
        super.onTerminate();
    }

    /** A pool thread still at work; the ended ones are forgotten. */
    private static Thread inFlight() {
        for (Thread thread : requestThreads) {
            if (!thread.isAlive()) {
                requestThreads.remove(thread);
            } else if (!waitsForPush(thread)) {
                return thread;
            }
        }
        return null;
    }

    /** The user's push feedback waits, asking nothing, until the push client has registered. */
    private static boolean waitsForPush(Thread thread) {
        if (AApsInfo.IS_APS_REGISTED) {
            return false;
        }
        for (StackTraceElement frame : thread.getStackTrace()) {
            if (frame.getClassName().equals("com.melritix.trip.push.feedback.RegisterUserInfoRunnable")) {
                return true;
            }
        }
        return false;
    }

    private static ExecutorService executor(String name) {
        try {
            Field field = NetTask.class.getDeclaredField(name);
            field.setAccessible(true);
            return (ExecutorService) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
