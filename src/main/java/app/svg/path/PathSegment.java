/*
 * Turns a list of SVG-style path commands, each a letter with a flat run of numbers, into drawing
 * calls on an Android Path. toPath walks the segments in order. It carries the current point, the
 * last curve control point and the start of the current subpath from one segment to the next, so
 * relative, shorthand and close commands resolve against what came before. Elliptical arcs go to
 * drawArc, which maps the oval to a circle of radius one, finds its centre from the two flags and
 * emits the arc as cubic Bezier pieces of at most an eighth of a turn each.
 */
package app.svg.path;

import android.graphics.Path;
import android.util.Log;

import util.ArrayUtils;

/**
 * One command letter with its parameters; params may hold several groups, each read as a repeat of
 * the same command.
 */
public
final class PathSegment {
    /**
     * Not final, so it can be changed after construction; toPath reads it once per segment to pick
     * both the group size and the drawing case.
     */
    public char type;
    public final float[] params;

    /**
     * Keeps the given array itself rather than a copy, so later changes the caller makes to it
     * show up in this segment.
     */
    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Takes type from the source and params from ArrayUtils.copyOf over the source's full length;
     * a null source or a null params array fails when its fields are read.
     */
    public PathSegment(PathSegment from) {
        this.type = from.type;
        this.params = ArrayUtils.copyOf(from.params, from.params.length);
    }

    /**
     * Appends every segment to path in array order. For each segment it loads the carried state,
     * picks how many numbers one command uses, then steps through params one group at a time,
     * drawing and updating the state. The state is written back so the next segment continues from
     * it. The state starts at zero, so a leading relative command is measured from the origin.
     */
    public static void toPath(PathSegment[] segments, Path path) {
        // current point, control point and subpath start, carried from segment to segment
        float[] current = new float[6];

        // Starts as a move so that an S, s, T or t at the very beginning finds no curve before it
        // and uses the current point as its first control point.
        char lastCmd = 'm';

        for (PathSegment sg : segments) {
            char cmd = sg.type;

            // current point
            float currentX = current[0];
            float currentY = current[1];

            // control point for shorthand notation
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];

            // start of a subpath (landing point of 'z')
            float subPathStartX = current[4];
            float subPathStartY = current[5];

            // number of parameters consumed by one command
            int incr;

            // Unknown letters and the move, line and smooth-quadratic letters all fall to the
            // default of two numbers per group.
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closes the subpath, returns the current point and control point to the
                    // subpath start and moves the pen there, so a following relative command is
                    // measured from that start. It then falls through to the default, so any
                    // numbers given with z are stepped over in pairs, though no case below reads
                    // them.
                    path.close();
                    currentX = subPathStartX;
                    ctrlPointX = currentX;
                    currentY = subPathStartY;
                    ctrlPointY = currentY;
                    path.moveTo(currentX, currentY);
                    // falls through
                default:
                    incr = 2;
                    break;
            }

            // params.length must be a multiple of incr; a trailing partial group reads past the
            // end of the array and throws ArrayIndexOutOfBoundsException. An empty array draws
            // nothing but still sets lastCmd at the end.
            for (int k = 0; k < sg.params.length; k += incr) {
                switch (cmd) {
                    case 'm':
                        // Declared inside the m case but in scope for the whole switch block, so
                        // the S, s, T and t cases assign and use s and t without declaring them
                        // again.
                        float s, t;
                        currentX += sg.params[k];
                        currentY += sg.params[k + 1];
                        // Only the first pair of an m is a move that also sets the subpath start;
                        // later pairs are relative lines. For example, from the origin, m with
                        // 10,10,5,0 moves to (10,10) then draws a line to (15,10).
                        if (k > 0) {
                            path.rLineTo(sg.params[k], sg.params[k + 1]);
                        } else {
                            path.rMoveTo(sg.params[k], sg.params[k + 1]);
                            subPathStartX = currentX;
                            subPathStartY = currentY;
                        }
                        break;

                    case 'M':
                        currentX = sg.params[k];
                        currentY = sg.params[k + 1];
                        // Same rule as m in absolute terms: later pairs become lines and leave the
                        // subpath start at the first point.
                        if (k > 0) {
                            path.lineTo(sg.params[k], sg.params[k + 1]);
                        } else {
                            path.moveTo(sg.params[k], sg.params[k + 1]);
                            subPathStartX = currentX;
                            subPathStartY = currentY;
                        }
                        break;
                    case 'l':
                        path.rLineTo(sg.params[k], sg.params[k + 1]);
                        currentX += sg.params[k];
                        currentY += sg.params[k + 1];
                        break;
                    case 'L':
                        path.lineTo(sg.params[k], sg.params[k + 1]);
                        currentX = sg.params[k];
                        currentY = sg.params[k + 1];
                        break;

                    // Parameters are, in order, the two radii, the rotation in degrees, the
                    // large-arc flag, the sweep flag and the end point; a flag counts as set when
                    // it is non-zero. The control point is reset to the end point.
                    case 'A':
                        drawArc(path,
                                currentX,
                                currentY,
                                sg.params[k + 5],
                                sg.params[k + 6],
                                sg.params[k],
                                sg.params[k + 1],
                                sg.params[k + 2],
                                sg.params[k + 3] != 0,
                                sg.params[k + 4] != 0);
                        currentX = sg.params[k + 5];
                        currentY = sg.params[k + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    // Same as A, but the end point is relative, so the current point is added to
                    // it first; drawArc needs absolute coordinates for both ends.
                    case 'a':
                        drawArc(path,
                                currentX,
                                currentY,
                                sg.params[k + 5] + currentX,
                                sg.params[k + 6] + currentY,
                                sg.params[k],
                                sg.params[k + 1],
                                sg.params[k + 2],
                                sg.params[k + 3] != 0,
                                sg.params[k + 4] != 0);
                        currentX += sg.params[k + 5];
                        currentY += sg.params[k + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    // The second control point is kept so a following S or s can reflect it about
                    // the new current point.
                    case 'C':
                        path.cubicTo(sg.params[k], sg.params[k + 1],
                                sg.params[k + 2], sg.params[k + 3],
                                sg.params[k + 4], sg.params[k + 5]);
                        currentX = sg.params[k + 4];
                        currentY = sg.params[k + 5];
                        ctrlPointX = sg.params[k + 2];
                        ctrlPointY = sg.params[k + 3];
                        break;

                    case 'c':
                        path.rCubicTo(sg.params[k], sg.params[k + 1],
                                sg.params[k + 2], sg.params[k + 3],
                                sg.params[k + 4], sg.params[k + 5]);
                        // These two lines must run before the current point is advanced, because
                        // the relative control offset is measured from the point where this curve
                        // starts.
                        ctrlPointX = currentX + sg.params[k + 2];
                        ctrlPointY = currentY + sg.params[k + 3];
                        currentX += sg.params[k + 4];
                        currentY += sg.params[k + 5];

                        break;

                    case 'H':
                        path.lineTo(sg.params[k], currentY);
                        currentX = sg.params[k];
                        break;
                    case 'h':
                        path.rLineTo(sg.params[k], 0);
                        currentX += sg.params[k];
                        break;
                    case 'V':
                        path.lineTo(currentX, sg.params[k]);
                        currentY = sg.params[k];
                        break;
                    case 'v':
                        path.rLineTo(0, sg.params[k]);
                        currentY += sg.params[k];
                        break;
                    case 'S':
                        // "...If there is no previous command or if the previous command
                        // was not an C, c, S or s, assume the first control point is coincident
                        // with the current point..."
                        s = currentX;
                        t = currentY;
                        // Reflects the previous second control point through the current point
                        // only when the previous command was a cubic. For example, current (10,10)
                        // and control (6,8) give a first control point of (14,12).
                        if (lastCmd == 'c' || lastCmd == 's' || lastCmd == 'C' || lastCmd == 'S') {
                            s = currentX * 2 - ctrlPointX;
                            t = currentY * 2 - ctrlPointY;
                        }

                        path.cubicTo(s, t,
                                sg.params[k], sg.params[k + 1],
                                sg.params[k + 2], sg.params[k + 3]);
                        ctrlPointX = sg.params[k];
                        ctrlPointY = sg.params[k + 1];
                        currentX = sg.params[k + 2];
                        currentY = sg.params[k + 3];
                        break;
                    case 's':
                        // Offsets of zero put the first control point on the current point when no
                        // cubic came before.
                        s = 0;
                        t = 0;
                        if (lastCmd == 'c' || lastCmd == 's' || lastCmd == 'C' || lastCmd == 'S') {
                            // The reflected point as an offset from the current point: with
                            // current (10,10) and control (6,8) this is (4,2), the same point as
                            // in the S case.
                            s = currentX - ctrlPointX;
                            t = currentY - ctrlPointY;
                        }
                        path.rCubicTo(s, t,
                                sg.params[k], sg.params[k + 1],
                                sg.params[k + 2], sg.params[k + 3]);
                        // Stored in absolute terms, taken from the current point before it moves,
                        // so the next reflection works whether that command is absolute or
                        // relative.
                        ctrlPointX = currentX + sg.params[k];
                        ctrlPointY = currentY + sg.params[k + 1];
                        currentX += sg.params[k + 2];
                        currentY += sg.params[k + 3];
                        break;
                    case 'Q':
                        path.quadTo(sg.params[k], sg.params[k + 1],
                                sg.params[k + 2], sg.params[k + 3]);
                        ctrlPointX = sg.params[k];
                        ctrlPointY = sg.params[k + 1];
                        currentX = sg.params[k + 2];
                        currentY = sg.params[k + 3];
                        break;
                    case 'q':
                        path.rQuadTo(sg.params[k], sg.params[k + 1],
                                sg.params[k + 2], sg.params[k + 3]);
                        ctrlPointX = currentX + sg.params[k];
                        ctrlPointY = currentY + sg.params[k + 1];
                        currentX += sg.params[k + 2];
                        currentY += sg.params[k + 3];
                        break;
                    case 'T':
                        s = currentX;
                        t = currentY;
                        // Reflection only follows a quadratic; after any other command the control
                        // point is the current point.
                        if (lastCmd == 'q' || lastCmd == 't' || lastCmd == 'Q' || lastCmd == 'T') {
                            s = currentX * 2 - ctrlPointX;
                            t = currentY * 2 - ctrlPointY;
                        }
                        path.quadTo(s, t,
                                sg.params[k], sg.params[k + 1]);
                        // The reflected point becomes the new control point, so a chain of T
                        // commands keeps reflecting each derived handle.
                        ctrlPointX = s;
                        ctrlPointY = t;
                        currentX = sg.params[k];
                        currentY = sg.params[k + 1];
                        break;
                    case 't':
                        s = 0;
                        t = 0;
                        if (lastCmd == 'q' || lastCmd == 't' || lastCmd == 'Q' || lastCmd == 'T') {
                            s = currentX - ctrlPointX;
                            t = currentY - ctrlPointY;
                        }
                        path.rQuadTo(s, t,
                                sg.params[k], sg.params[k + 1]);
                        // s and t are offsets here, so they are added to the current point before
                        // that point moves.
                        ctrlPointX = currentX + s;
                        ctrlPointY = currentY + t;
                        currentX += sg.params[k];
                        currentY += sg.params[k + 1];
                        break;
                }

                // Set after each group, so in a segment with several groups the second and later
                // groups see this same command as the previous one; repeated s groups therefore
                // reflect each other.
                lastCmd = cmd;
                cmd = lastCmd;
            }

            // Written back so the next segment starts from where this one ended.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = subPathStartX;
            current[5] = subPathStartY;

            // The next segment sees this segment's own letter as the previous command, even when
            // params was empty.
            lastCmd = sg.type;
        }
    }


    /**
     * Draws an arc as a series of cubic Bezier curves.
     *
     * @param toPaths       the Android Path object where the arc will be added on
     * @param startX        start X point of arc
     * @param startY        start Y point of arc
     * @param endX          end X point of arc
     * @param endY          end Y point of arc
     * @param rx            radius in x direction of the oval that defines the arc
     * @param ry            radius in y direction of the oval that defines the arc
     * @param xAxisRotation rotation angle of the oval that defines the arc, in degrees
     * @param isLargeArc    flags to choose arc whether or not >= 180
     * @param sweep         flags to choose sweep of the arc (direction)
     */
    public
    static void drawArc(Path toPaths,
                        float startX,
                        float startY,
                        float endX,
                        float endY,
                        float rx,
                        float ry,
                        float xAxisRotation,
                        boolean isLargeArc,
                        boolean sweep)
    {
        // Convert to radian (based on input unit)
        final double xAxisRotationInRadians = Math.toRadians(xAxisRotation);
        // Used to rotate both end points into the oval's own axes.
        final double cos = Math.cos(xAxisRotationInRadians);
        final double sin = Math.sin(xAxisRotationInRadians);

        double x0 = startX;
        double y0 = startY;
        final double radiusX = rx;

        // Rotate and scale the end points so that the oval becomes a unit circle
        final double x0p = (y0 * sin + x0 * cos) / radiusX;
        final double radiusY = ry;
        final double y0p = (y0 * cos + -startX * sin) / radiusY;
        final double y1 = endY;
        final double x1p = (y1 * sin + endX * cos) / radiusX;
        final double y1p = (y1 * cos + -endX * sin) / radiusY;

        final double dx = x0p - x1p;
        final double dy = y0p - y1p;
        final double xm = (x0p + x1p) / 2.0;
        final double ym = (y0p + y1p) / 2.0;
        // Despite its name, this is the squared distance between the two mapped points.
        final double hypotenuse = dy * dy + dx * dx;

        // Equal end points give no single circle, so nothing is drawn and only a warning is
        // logged.
        if (hypotenuse == 0.0)
        {
            Log.w("PathParser", " Points are coincident");
            return;
        }

        // For a chord of length d on a circle of radius one, 1/d² − 1/4 is the square of the
        // distance from the chord's midpoint to the centre, divided by d. It is negative when the
        // chord is longer than the diameter 2.
        double discriminant = 1.0 / hypotenuse - 0.25;
        if (discriminant < 0.0)
        {
            // The radii are too small to connect both points: scale them up and retry
            Log.w("PathParser", "Points are too far apart " + hypotenuse);
            // ratio is a little more than half the chord length, so the scaled chord lands just
            // under 2. A chord of 4 gives a ratio of about 2.00001 and a new chord of about
            // 1.99999, so the retry finds a non-negative discriminant.
            float ratio = (float) (Math.sqrt(hypotenuse) / 1.99999);
            drawArc(toPaths,
                    startX,
                    startY,
                    endX,
                    endY,
                    rx * ratio,
                    ry * ratio,
                    xAxisRotation,
                    isLargeArc,
                    sweep);

            return;
        }

        final double root = Math.sqrt(discriminant);
        // (−sdy, sdx) points from the midpoint toward a centre, at right angles to the chord, and
        // its length is the midpoint-to-centre distance.
        final double sdx = dx * root;
        final double sdy = root * dy;

        // Center of the unit circle, chosen by the arc flags
        double cx;
        double cy;
        // The flags pick which of the two possible centres is used: equal flags take one side of
        // the chord, differing flags the other.
        if (isLargeArc == sweep)
        {
            cx = xm - sdy;
            cy = ym + sdx;
        }
        else
        {
            cx = xm + sdy;
            cy = ym - sdx;
        }

        double angleStart = Math.atan2(y0p - cy, x0p - cx);
        // The raw difference of two atan2 angles lies strictly between −2π and 2π.
        double angleExtent = Math.atan2(y1p - cy, x1p - cx) - angleStart;
        int i = 0;
        // When the sign of the extent disagrees with the sweep flag, the extent is shifted by a
        // full turn. For example, an extent of −π/2 with sweep set becomes 3π/2.
        if (sweep != angleExtent >= 0.0)
        {
            if (angleExtent > 0.0)
            {
                angleExtent -= 6.283185307179586;
            }
            else
            {
                angleExtent += 6.283185307179586;
            }
        }

        // Center of the oval in path coordinates
        cx *= radiusX;
        cy *= radiusY;
        final double centerX = cx * cos - cy * sin;
        final double centerY = cy * cos + cx * sin;

        // One cubic per started eighth of a turn: an extent of 3π/2 gives exactly 6 pieces, and
        // one of 0.9π gives 4.
        int numOfSegment = (int) Math.ceil(Math.abs(angleExtent * 4.0 / 3.141592653589793));
        final double cosTheta = Math.cos(xAxisRotationInRadians);
        final double sinTheta = Math.sin(xAxisRotationInRadians);
        final double cosStart = Math.cos(angleStart);
        final double sinStart = Math.sin(angleStart);
        final double negRadiusX = -radiusX;
        final double negRxCos = negRadiusX * cosTheta;
        final double rySin = radiusY * sinTheta;

        // Derivative of the oval at the start angle of the current segment
        double derivX = negRxCos * sinStart - rySin * cosStart;
        final double negRxSin = negRadiusX * sinTheta;
        final double ryCos = radiusY * cosTheta;
        double derivY = cosStart * ryCos + sinStart * negRxSin;

        // Every piece covers the same angle, at most π/4 in size.
        double angleIncrement = angleExtent / numOfSegment;
        double angle1 = angleStart; // start angle

        while (i < numOfSegment)
        {
            // Gets the ending angle of current angle
            double angle2 = angle1 + angleIncrement;
            double sin2 = Math.sin(angle2);
            double cos2 = Math.cos(angle2);

            // End point of the segment and the derivative there
            double pointX = radiusX * cosTheta * cos2 + centerX - rySin * sin2;
            double pointY = ryCos * sin2 + (radiusX * sinTheta * cos2 + centerY);
            double nextDerivX = negRxCos * sin2 - rySin * cos2;
            double nextDerivY = cos2 * ryCos + sin2 * negRxSin;

            // Length of the control handles for this segment
            double angleDiff = angle2 - angle1;
            double tanHalf = Math.tan(angleDiff / 2.0);
            double sinDiff = Math.sin(angleDiff);
            // Handle length factor sin(Δ)(√(4+3tan²(Δ/2))−1)/3 for a piece of angle Δ; for Δ = π/4
            // it is about 0.265.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDiff / 3.0;

            toPaths.rLineTo(0.0f, 0.0f);
            // The first handle steps forward from the piece's start along the start tangent, and
            // the second steps back from its end along the end tangent. x0 and y0 begin at startX
            // and startY, so the first piece assumes the pen is already there.
            toPaths.cubicTo((float) (derivX * alpha + x0),
                    (float) (derivY * alpha + y0),
                    (float) (pointX - alpha * nextDerivX),
                    (float) (pointY - alpha * nextDerivY),
                    (float) pointX,
                    (float) pointY);
            i++;

            // The next segment starts where this one ends
            angle1 = angle2;
            // Reusing the end tangent as the next start tangent makes neighbouring pieces meet
            // without a kink.
            derivY = nextDerivY;
            derivX = nextDerivX;
            x0 = pointX;
            y0 = pointY;
        }
    }
}
