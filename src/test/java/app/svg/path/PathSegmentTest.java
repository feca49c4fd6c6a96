/*
 * Checks PathSegment.toPath and drawArc by replaying segments into RecordingPath, a Path that logs
 * each call as a letter followed by its numbers. The expected logs show how commands map to calls.
 * Lower-case commands become relative calls, H and V become lines with the missing coordinate
 * filled from the current point, S and T reflect the previous control point, and arcs of both
 * cases become runs of absolute cubicTo calls. A final test checks that the copy constructor gives
 * the copy its own params.
 */
package app.svg.path;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PathSegmentTest {

    /** A Path that writes down each call it gets, numbers rounded to two places. */
    static final class RecordingPath extends Path {
        final List<String> calls = new ArrayList<>();
        final List<float[]> curveEnds = new ArrayList<>();

        private void add(String name, float... numbers) {
            StringBuilder call = new StringBuilder(name);
            for (float number : numbers) {
                // Adding 0f turns -0.0f into 0.0f, and the replace catches tiny negatives such as
                // -0.001 that round to -0.00, so rounding noise never changes the text.
                call.append(String.format(Locale.ROOT, " %.2f", number + 0f).replace("-0.00", "0.00"));
            }
            calls.add(call.toString());
        }

        @Override public void moveTo(float x, float y) { add("M", x, y); }
        @Override public void rMoveTo(float x, float y) { add("m", x, y); }
        @Override public void lineTo(float x, float y) { add("L", x, y); }
        /**
         * rLineTo(0,0) calls are left out of the log, so a relative line that does not move never
         * appears in the expected lists.
         */
        @Override public void rLineTo(float x, float y) { if (x != 0 || y != 0) add("l", x, y); }
        @Override public void quadTo(float x1, float y1, float x, float y) { add("Q", x1, y1, x, y); }
        @Override public void rQuadTo(float x1, float y1, float x, float y) { add("q", x1, y1, x, y); }
        @Override public void rCubicTo(float x1, float y1, float x2, float y2, float x, float y) {
            add("c", x1, y1, x2, y2, x, y);
        }
        @Override public void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
            add("C", x1, y1, x2, y2, x, y);
            // Only cubicTo ends are kept; the arc tests check these absolute points against the
            // circle or oval.
            curveEnds.add(new float[]{x, y});
        }
        @Override public void close() { add("Z"); }
    }

    private static PathSegment segment(char type, float... params) {
        return new PathSegment(type, params);
    }

    /**
     * Returns only the call log; tests that need curveEnds build their own RecordingPath.
     */
    private static List<String> replay(PathSegment... segments) {
        RecordingPath path = new RecordingPath();
        PathSegment.toPath(segments, path);
        return path.calls;
    }

    @Test
    public void linesAbsoluteAndRelativeWithRepeatsAndClose() {
        List<String> calls = replay(
                segment('M', 10, 10, 20, 10),
                segment('l', 0, 10, -10, 0),
                segment('H', 50),
                segment('h', -5),
                segment('V', 40),
                segment('v', 5),
                segment('z'),
                segment('m', 5, 5, 1, 1),
                segment('L', 30, 30),
                segment('Z'));
        // The extra pair after M becomes L 20,10, and H and V take 20 and then 45 from the current
        // point. Each close is followed by a move to its subpath's start: (10,10) after z, then
        // (15,15) after Z, because the m set a new start.
        assertEquals(List.of(
                "M 10.00 10.00", "L 20.00 10.00",
                "l 0.00 10.00", "l -10.00 0.00",
                "L 50.00 20.00", "l -5.00 0.00",
                "L 45.00 40.00", "l 0.00 5.00",
                "Z", "M 10.00 10.00",
                "m 5.00 5.00", "l 1.00 1.00",
                "L 30.00 30.00",
                "Z", "M 15.00 15.00"), calls);
    }

    @Test
    public void smoothCurvesReflectTheLastControlPoint() {
        // The first S follows no curve, so its first control point is the current point; its
        // repeat and the s after it reflect the control point before them.
        assertEquals(List.of(
                "M 10.00 10.00",
                "C 10.00 10.00 20.00 20.00 30.00 10.00",
                "C 40.00 0.00 50.00 20.00 60.00 10.00",
                "c 10.00 -10.00 5.00 5.00 10.00 0.00"),
                replay(segment('M', 10, 10),
                        segment('S', 20, 20, 30, 10, 50, 20, 60, 10),
                        segment('s', 5, 5, 10, 0)));
        // The reflection uses the absolute control point of a relative curve: c leaves its second
        // control at (6,8) with end (10,10), so S starts from 2*(10,10) - (6,8) = (14,12).
        assertEquals("C 14.00 12.00 20.00 20.00 30.00 10.00",
                replay(segment('M', 0, 0), segment('c', 1, 2, 6, 8, 10, 10),
                        segment('S', 20, 20, 30, 10)).get(2));
        // T reflects (10,10) about (20,0) to (30,-10). t reflects that about (40,0) to (50,10),
        // written relative as (10,10). The last T reflects q's absolute control (61,1) about
        // (62,0) to (63,-1).
        assertEquals(List.of(
                "M 0.00 0.00",
                "Q 10.00 10.00 20.00 0.00",
                "Q 30.00 -10.00 40.00 0.00",
                "q 10.00 10.00 20.00 0.00",
                "q 1.00 1.00 2.00 0.00",
                "Q 63.00 -1.00 70.00 0.00"),
                replay(segment('M', 0, 0), segment('Q', 10, 10, 20, 0), segment('T', 40, 0),
                        segment('t', 20, 0), segment('q', 1, 1, 2, 0), segment('T', 70, 0)));
        // After a line there is no quadratic control to reflect, so T uses the current point
        // (10,0) as its control.
        assertEquals("Q 10.00 0.00 20.00 0.00",
                replay(segment('M', 0, 0), segment('L', 10, 0), segment('T', 20, 0)).get(2));
    }

    private static void assertOnCircle(float[] point, double cx, double cy, double radius) {
        // The distance from the centre must be within 0.05 of the radius, which leaves room for
        // float rounding.
        assertEquals(radius, Math.hypot(point[0] - cx, point[1] - cy), 0.05);
    }

    @Test
    public void arcsEndAtTheirEndPointOnTheOval() {
        // A half circle of radius 10 from (0,0) to (20,0), then the relative form back.
        RecordingPath path = new RecordingPath();
        PathSegment.toPath(new PathSegment[]{segment('M', 0, 0),
                segment('A', 10, 10, 0, 0, 1, 20, 0),
                segment('a', 10, 10, 0, 0, 1, -20, 0),
                segment('l', 1, 1)}, path);
        // Each half circle comes out as four cubics of 45 degrees each. Index 1 ends at the point
        // with y near -10, index 3 at (20,0), index 5 at the point with y near 10, and index 7
        // back at (0,0).
        assertEquals(8, path.curveEnds.size());
        for (float[] end : path.curveEnds) {
            assertOnCircle(end, 10, 0, 10);
        }
        assertArrayEquals(new float[]{20, 0}, path.curveEnds.get(3), 0.01f);
        // With the sweep flag set the arcs turn the way of growing angles: from (0,0) through
        // y < 0 to (20,0), and back through y > 0.
        assertTrue(path.curveEnds.get(1)[1] < -9.9f);
        assertTrue(path.curveEnds.get(5)[1] > 9.9f);
        assertArrayEquals(new float[]{0, 0}, path.curveEnds.get(7), 0.01f);
        assertEquals("l 1.00 1.00", path.calls.get(path.calls.size() - 1));
    }

    @Test
    public void drawArcScalesRadiiTooSmallAndSkipsCoincidentPoints() {
        RecordingPath path = new RecordingPath();
        // Radius 1 cannot span 20 units: the radii grow to about 10, a half circle.
        PathSegment.drawArc(path, 0, 0, 20, 0, 1, 1, 0, false, true);
        // The grown radius makes the 20-unit chord a diameter, so again four 45-degree cubics end
        // on the circle around (10,0).
        assertEquals(4, path.curveEnds.size());
        for (float[] end : path.curveEnds) {
            assertOnCircle(end, 10, 0, 10);
        }
        assertArrayEquals(new float[]{20, 0}, path.curveEnds.get(3), 0.01f);

        // A quarter of an oval 20 by 10 turned by 90 degrees: the small arc against the sweep runs
        // round the centre (10,0), from (0,0) down to (10,20).
        path = new RecordingPath();
        PathSegment.drawArc(path, 0, 0, 10, 20, 20, 10, 90, false, false);
        assertEquals(2, path.curveEnds.size());
        assertArrayEquals(new float[]{10, 20}, path.curveEnds.get(1), 0.01f);
        float[] middle = path.curveEnds.get(0);
        // ((x-10)/10)^2 + (y/20)^2 = 1 puts the midpoint on the turned oval, whose 20-unit axis
        // now lies along y; (0,0) and (10,20) both satisfy it too.
        assertEquals(1, Math.pow((middle[0] - 10) / 10, 2) + Math.pow(middle[1] / 20, 2), 0.01);
        // x below 5 rules out the other possible centre (0,20), whose quarter arc would pass near
        // x = 7.07; around (10,0) the midpoint lies near (2.93, 14.14).
        assertTrue(middle[0] < 5);

        path = new RecordingPath();
        // An arc whose start and end coincide draws nothing at all, not even a line.
        PathSegment.drawArc(path, 5, 5, 5, 5, 10, 10, 0, false, true);
        assertTrue(path.calls.isEmpty());
    }

    @Test
    public void copyHoldsItsOwnNumbers() {
        PathSegment original = segment('L', 1, 2);
        PathSegment copy = new PathSegment(original);
        // Changing the original after copying must not reach the copy, which shows the copy does
        // not share params.
        original.params[0] = 9;
        assertEquals('L', copy.type);
        assertNotSame(original.params, copy.params);
        assertArrayEquals(new float[]{1, 2}, copy.params, 0f);
    }
}
