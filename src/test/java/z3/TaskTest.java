/*
 * Robolectric tests of the z3 task classes as seen from outside. A Task settles once, by result,
 * failure or cancelation, and then tells the listeners queued in its listeners list. A
 * ContinuationListener runs a callback on its executor and settles its own next task from the
 * callback's value, from a task the callback returns, or from a failure. Listeners here write into
 * heard, so each test reads right after settling what ran and in what order. The last test checks
 * that MainThreadExecutor holds a command back until the main looper is idled.
 */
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
    /**
     * The checks on heard made right after each settle rely on these listeners having run before
     * the settle call returns.
     */
    private final DirectExecutor now = new DirectExecutor();
    private final List<String> heard = new ArrayList<>();

    /** Queues one listener of each kind on the task, each writing down what it is handed. */
    private void listen(Task task, ContinuationListener continuation) {
        task.listeners.add(new ExecutorListener(now, (OnCompleteListener) t -> heard.add("complete")));
        task.listeners.add(new ExecutorListener(now, (OnFailureListener) e -> heard.add("failed " + e.getMessage())));
        task.listeners.add(new ExecutorListener(now, continuation, 0));
        task.listeners.add(new ExecutorListener(now, continuation));
    }

    private static ContinuationListener continuation(Executor executor, Continuation callback, int kind) {
        // Each call gets a fresh next task; kind 0 is used here for a plain returned value, and
        // kind 1 for a returned Task whose outcome next then takes.
        return new ContinuationListener(executor, callback, new Task(), kind);
    }

    @Test
    public void failingTellsEachListenerOnce() {
        TaskCompletionSource source = new TaskCompletionSource();
        ContinuationListener next = continuation(now, t -> "ran", 0);
        listen(source.task, next);
        IllegalStateException first = new IllegalStateException("first");

        source.setException(first);
        // The second failure is ignored: the exception stays first and no listener hears it again.
        source.setException(new IllegalStateException("second"));

        assertSame(first, source.task.exception);
        assertFalse(source.task.isSuccessful());
        assertEquals(List.of("complete", "failed first"), heard);
        // A null exception is rejected with NullPointerException even though the task has already
        // failed.
        assertThrows(NullPointerException.class, () -> source.setException(null));
    }

    @Test
    public void successRunsTheContinuationAndHandsItsValueOn() {
        Task task = new Task();
        ContinuationListener next = continuation(now, t -> t.result + " and more", 0);
        listen(task, next);

        task.trySetResult("done");

        assertTrue(task.isSuccessful());
        assertEquals(List.of("complete"), heard);
        assertTrue(next.next.isSuccessful());
        assertEquals("done and more", next.next.result);
    }

    @Test
    public void cancelingCancelsTheContinuationsNextTask() {
        Task task = new Task();
        ContinuationListener next = continuation(now, t -> "ran", 0);
        listen(task, next);

        task.trySetCanceled();

        // Cancelation reaches the complete listener but not the failure listener, and the
        // continuation cancels next without setting a result.
        assertEquals(List.of("complete"), heard);
        assertTrue(next.next.complete);
        assertTrue(next.next.canceled);
        assertNull(next.next.result);
    }

    @Test
    public void continuationRunsOnItsExecutorAndItsFailureFailsTheNextTask() {
        List<Runnable> queued = new ArrayList<>();
        IllegalArgumentException thrown = new IllegalArgumentException("bad");
        // queued::add stores the command instead of running it, so next stays open until the test
        // runs the command by hand.
        ContinuationListener next = continuation(queued::add, t -> {
            throw thrown;
        }, 0);
        Task task = new Task();
        task.listeners.add(next);
        task.trySetResult("done");
        assertFalse(next.next.complete);

        queued.get(0).run();

        assertSame(thrown, next.next.exception);
    }

    @Test
    public void failureGoesStraightToTheNextTask() {
        // This executor fails the test if it is used, which shows that onFailure settles next
        // without going through it.
        ContinuationListener next = continuation(command -> {
            throw new AssertionError("no executor for a failure");
        }, t -> "ran", 0);
        Exception failure = new Exception("lost");

        next.onFailure(failure);

        assertSame(failure, next.next.exception);
    }

    @Test
    public void taskReturnedByTheContinuationCompletesTheNextTask() {
        Task later = new Task();
        ContinuationListener next = continuation(now, t -> later, 1);
        Task task = new Task();
        task.listeners.add(next);
        task.trySetResult("done");
        assertFalse(next.next.complete);

        later.trySetResult("later value");
        assertEquals("later value", next.next.result);

        // A callback that returns an already failed task fails next at once; onComplete is called
        // directly here with the task that succeeded.
        Task failedEarly = new Task();
        Exception failure = new Exception("early");
        failedEarly.trySetException(failure);
        ContinuationListener other = continuation(now, t -> failedEarly, 1);
        other.onComplete(task);
        assertSame(failure, other.next.exception);
    }

    @Test
    public void mainThreadExecutorRunsCommandsOnTheMainLooper() {
        List<Looper> ranOn = new ArrayList<>();
        new MainThreadExecutor().execute(() -> ranOn.add(Looper.myLooper()));
        // execute posts the command instead of running it inline, so nothing has run until the
        // looper is idled.
        assertTrue(ranOn.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }
}
