package z3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final DirectExecutor now = new DirectExecutor();
    private final List<String> heard = new ArrayList<>();

    /** Queues one listener of each kind on the task, each writing down what it is handed. */
    private void listen(Task task, ContinuationListener continuation) {
        task.b.a(new ExecutorListener(now, (OnCompleteListener) t -> heard.add("complete")));
        task.b.a(new ExecutorListener(now, (OnFailureListener) e -> heard.add("failed " + e.getMessage())));
        task.b.a(new ExecutorListener(now, continuation, 0));
        task.b.a(new ExecutorListener(now, continuation));
    }

    private static ContinuationListener continuation(Executor executor, Continuation callback, int kind) {
        return new ContinuationListener(executor, callback, new Task(), kind);
    }

    @Test
    public void failingTellsEachListenerOnce() {
        TaskCompletionSource source = new TaskCompletionSource();
        ContinuationListener next = continuation(now, t -> "ran", 0);
        listen(source.a, next);
        IllegalStateException first = new IllegalStateException("first");

        source.a(first);
        source.a(new IllegalStateException("second"));

        assertSame(first, source.a.f);
        assertFalse(source.a.d());
        assertEquals(List.of("complete", "failed first"), heard);
        assertThrows(NullPointerException.class, () -> source.a(null));
    }

    @Test
    public void successRunsTheContinuationAndHandsItsValueOn() {
        Task task = new Task();
        ContinuationListener next = continuation(now, t -> t.e + " and more", 0);
        listen(task, next);

        task.h("done");

        assertTrue(task.d());
        assertEquals(List.of("complete"), heard);
        assertTrue(next.l.d());
        assertEquals("done and more", next.l.e);
    }

    @Test
    public void cancelingCancelsTheContinuationsNextTask() {
        Task task = new Task();
        ContinuationListener next = continuation(now, t -> "ran", 0);
        listen(task, next);

        task.g();

        assertEquals(List.of("complete"), heard);
        assertTrue(next.l.c);
        assertTrue(next.l.d);
        assertNull(next.l.e);
    }

    @Test
    public void continuationRunsOnItsExecutorAndItsFailureFailsTheNextTask() {
        List<Runnable> queued = new ArrayList<>();
        IllegalArgumentException thrown = new IllegalArgumentException("bad");
        ContinuationListener next = continuation(queued::add, t -> {
            throw thrown;
        }, 0);
        Task task = new Task();
        task.b.a(next);
        task.h("done");
        assertFalse(next.l.c);

        queued.get(0).run();

        assertSame(thrown, next.l.f);
    }

    @Test
    public void failureGoesStraightToTheNextTask() {
        ContinuationListener next = continuation(command -> {
            throw new AssertionError("no executor for a failure");
        }, t -> "ran", 0);
        Exception failure = new Exception("lost");

        next.q(failure);

        assertSame(failure, next.l.f);
    }

    @Test
    public void taskReturnedByTheContinuationCompletesTheNextTask() {
        Task later = new Task();
        ContinuationListener next = continuation(now, t -> later, 1);
        Task task = new Task();
        task.b.a(next);
        task.h("done");
        assertFalse(next.l.c);

        later.h("later value");
        assertEquals("later value", next.l.e);

        Task failedEarly = new Task();
        Exception failure = new Exception("early");
        failedEarly.e(failure);
        ContinuationListener other = continuation(now, t -> failedEarly, 1);
        other.a(task);
        assertSame(failure, other.l.f);
    }

    @Test
    public void mainThreadExecutorRunsCommandsOnTheMainLooper() {
        List<Looper> ranOn = new ArrayList<>();
        new MainThreadExecutor().execute(() -> ranOn.add(Looper.myLooper()));
        assertTrue(ranOn.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }
}
