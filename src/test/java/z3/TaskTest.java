package z3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import e.v_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final v_2 now = new v_2();
    private final List<String> heard = new ArrayList<>();

    /** Queues one listener of each kind on the task, each writing down what it is handed. */
    private void listen(m_2 task, h_2 continuation) {
        task.b.a(new j_2(now, (b_2) t -> heard.add("complete")));
        task.b.a(new j_2(now, (c_2) e -> heard.add("failed " + e.getMessage())));
        task.b.a(new j_2(now, continuation, 0));
        task.b.a(new j_2(now, continuation));
    }

    private static h_2 continuation(Executor executor, a_2 callback, int kind) {
        return new h_2(executor, callback, new m_2(), kind);
    }

    @Test
    public void failingTellsEachListenerOnce() {
        f_2 source = new f_2();
        h_2 next = continuation(now, t -> "ran", 0);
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
        m_2 task = new m_2();
        h_2 next = continuation(now, t -> t.e + " and more", 0);
        listen(task, next);

        task.h("done");

        assertTrue(task.d());
        assertEquals(List.of("complete"), heard);
        assertTrue(next.l.d());
        assertEquals("done and more", next.l.e);
    }

    @Test
    public void cancelingCancelsTheContinuationsNextTask() {
        m_2 task = new m_2();
        h_2 next = continuation(now, t -> "ran", 0);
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
        h_2 next = continuation(queued::add, t -> {
            throw thrown;
        }, 0);
        m_2 task = new m_2();
        task.b.a(next);
        task.h("done");
        assertFalse(next.l.c);

        queued.get(0).run();

        assertSame(thrown, next.l.f);
    }

    @Test
    public void failureGoesStraightToTheNextTask() {
        h_2 next = continuation(command -> {
            throw new AssertionError("no executor for a failure");
        }, t -> "ran", 0);
        Exception failure = new Exception("lost");

        next.q(failure);

        assertSame(failure, next.l.f);
    }

    @Test
    public void taskReturnedByTheContinuationCompletesTheNextTask() {
        m_2 later = new m_2();
        h_2 next = continuation(now, t -> later, 1);
        m_2 task = new m_2();
        task.b.a(next);
        task.h("done");
        assertFalse(next.l.c);

        later.h("later value");
        assertEquals("later value", next.l.e);

        m_2 failedEarly = new m_2();
        Exception failure = new Exception("early");
        failedEarly.e(failure);
        h_2 other = continuation(now, t -> failedEarly, 1);
        other.a(task);
        assertSame(failure, other.l.f);
    }

    @Test
    public void mainThreadExecutorRunsCommandsOnTheMainLooper() {
        List<Looper> ranOn = new ArrayList<>();
        new l_2().execute(() -> ranOn.add(Looper.myLooper()));
        assertTrue(ranOn.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }
}
