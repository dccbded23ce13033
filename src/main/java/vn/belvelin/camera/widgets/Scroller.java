/*
 * Computes fling and fixed-duration scroll parameters. A static block precomputes two 101-entry
 * curve tables. The constructor derives deceleration and a physical coefficient from screen
 * density and the platform scroll friction. fling and startScroll fill the shared start, end,
 * duration and timing fields, with mode recording which one ran (1 for fling, 0 for startScroll).
 * Both clear finished.
 */
package vn.belvelin.camera.widgets;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class Scroller {
    /**
     * ln(0.78) / ln(0.9) is about 2.358, so the DECELERATION_RATE - 1 used in fling's exponents is
     * about 1.358.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    /**
     * Index i samples the curves at alpha = i / 100 for i from 0 to 99. Index 100 is set directly
     * to 1.
     */
    public final static float[] SPLINE_POSITION = new float[101];
    public final static float[] SPLINE_TIME = new float[101];

    public int mode;

    public int startX;
    public int finalX;

    public int minX;
    public int maxX;

    public int currX;

    public int startY;
    public int finalY;

    public int minY;
    public int maxY;

    public int currY;

    public float currVelocity;

    public long startTime;
    public int duration;


    public float durationReciprocal;
    public float startPosX;
    public float startPosY;

    public final Interpolator interpolator;
    public final float friction;
    public float startVelocity;

    public final float deceleration;
    public final boolean flywheel;

    public final float physicalCoeff;
    public boolean finished;

    public int distance;

    static {
        // x_min and y_min are not reset for each i. This is valid because alpha grows with i and
        // both curves rise steadily on [0, 1], since their control values 0, 0.175, 0.35, 1 and 0,
        // 0.5, 1, 1 never decrease. Each search therefore starts from the previous answer.
        float x_min = 0.0f;
        float y_min = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;

            float x_max = 1.0f;
            float x, tx, coef;
            // Bisection finds the x where the first cubic equals alpha within 1e-5. That same x is
            // then fed into the second cubic to get the position.
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) x_max = x;
                else x_min = x;
            }
            // This is the cubic with control values 0, 0.5, 1, 1, evaluated at the solved x. For
            // alpha 0, x converges near 0 and the position is near 0.
            SPLINE_POSITION[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * 0.5f + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) break;
                if (dy > alpha) y_max = y;
                else y_min = y;
            }
            // The roles of the two cubics are swapped here: y is solved on the second curve and
            // the first curve gives the time entry.
            SPLINE_TIME[i] = coef * ((1.0f - y) * 0.175f + y * 0.35000002f) + y * y * y;
        }
        // Both curves equal 1 when alpha is 1, so the last entries are set exactly instead of
        // solved.
        SPLINE_POSITION[100] = SPLINE_TIME[100] = 1.0f;
    }

    /**
     * Create a Scroller with the specified interpolator.
     *
     * @param interpolator Interpolator to be used for scrolling. If null,
     *                     the default (viscous) interpolator will be used.
     * @param flywheel     If true, successive fling motions will keep on
     *                     increasing scroll speed.
     */
    public Scroller(Context contex, DecelerateInterpolator interpolator, boolean flywheel) {
        // The scroller starts as finished, so the first flywheel fling does not blend with a
        // nonexistent earlier motion.
        finished = true;
        // Passing null selects the viscous interpolator defined below.
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Density 1 corresponds to 160 dots per inch, so density 2.625 gives 420.
        float ppi = contex.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = ppi
                * 386.0878f // g (m/s^2) * inch/meter
                * ViewConfiguration.getScrollFriction();
        this.flywheel = flywheel;
        this.friction = ViewConfiguration.getScrollFriction();

        // This is the same product as deceleration, but with the fixed factor 0.84 in place of the
        // scroll friction.
        physicalCoeff = ppi
                * 386.0878f // g (m/s^2) * inch/meter
                * 0.84f;
    }

    /**
     * Attempt to fling with the given velocity from the given start point
     */
    public final void fling(int startX, int startY, int velocityX, int velocityY,
                            int maxX, int maxY) {
        // With flywheel on and a motion still running, the old speed is projected onto the old
        // direction. It is added to the new velocity only when both axis signs agree, so repeated
        // flings in one direction speed up. For a startScroll motion, the old speed is estimated
        // from startVelocity, the deceleration and the elapsed milliseconds.
        if (flywheel && !finished) {
            float oldVel = mode == 1 ? currVelocity
                    : startVelocity - deceleration * (int) (AnimationUtils.currentAnimationTimeMillis() - startTime) / 2000.0f;

            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            float hyp = (float) Math.hypot(dx, dy);
            float ndx = dx / hyp;
            float ndy = dy / hyp;
            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = 1;
        finished = false;
        float velocity = (float) Math.hypot(velocityX, velocityY);

        startVelocity = velocity;
        // The duration in ms is 1000 * exp(ln(v * 0.35 / (friction * physicalCoeff)) /
        // (DECELERATION_RATE - 1)). At velocity 0 the log is negative infinity, so duration
        // becomes 0.
        duration = (int) (1000 * Math.exp((Math.log(velocity * 0.35f / (friction * physicalCoeff)))
                / (DECELERATION_RATE - 1)));
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // At zero velocity the direction coefficients are 1. This has no effect, because
        // totalDistance is then 0.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        // This uses the same log term as duration, scaled by DECELERATION_RATE /
        // (DECELERATION_RATE - 1) and multiplied by friction * physicalCoeff. Velocity 0 gives
        // exp(negative infinity) = 0.
        double totalDistance = (friction * physicalCoeff) * Math.exp(
                (DECELERATION_RATE / (DECELERATION_RATE - 1.0)) * (Math.log(velocity * 0.35f / (friction * physicalCoeff))));

        // velocity comes from hypot and is never negative, so distance is either the truncated
        // totalDistance or 0.
        distance = (int) (totalDistance * Math.signum(velocity));
        // The lower bounds are fixed at 0; callers supply only the maxima.
        this.minX = 0;
        this.maxX = maxX;
        this.minY = 0;
        this.maxY = maxY;

        // For example, startX 100, totalDistance 500 and coeffX 0.6 give 400, which is then
        // clamped into 0..maxX.
        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    public static class ViscousFluidInterpolator implements Interpolator {
        /**
         * VISCOUS_NORMALIZE scales the curve so that input 1 maps to 1.
         */
        public static final float VISCOUS_NORMALIZE = 1.0f / viscousFluid(1.0f);

        public static final float VISCOUS_OFFSET;

        static {
            // Static initializers run in textual order, so VISCOUS_NORMALIZE is already set here.
            // VISCOUS_OFFSET works out to 0 up to float rounding.
            VISCOUS_OFFSET = 1.0f - ViscousFluidInterpolator.VISCOUS_NORMALIZE * viscousFluid(1.0f);
        }

        /**
         * The input is scaled by 8. Below 1, the curve is x - (1 - e^-x). Above 1, a tail starts
         * at 1/e and rises toward 1. For input 1, x = 8 gives (1 - e^-7) * 0.632 + 0.368, about
         * 0.9994.
         */
        public static float viscousFluid(float x) {
            x *= 8.0f;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                float start = 0.36787945f;   // 1/e == exp(-1)
                x = (1.f - (float) Math.exp(1.f - x)) * 0.63212055f + start;
            }
            return x;
        }

        @Override
        public final float getInterpolation(float input) {
            final float interpolated = VISCOUS_NORMALIZE * viscousFluid(input);
            // A zero or negative result is returned without the offset.
            if (interpolated > 0) {
                return interpolated + ViscousFluidInterpolator.VISCOUS_OFFSET;
            }
            return interpolated;
        }
    }

    /**
     * Sets up a motion of dx, dy from origin 0,0, lasting duration ms. durationReciprocal is 1 /
     * duration, so 250 ms gives 0.004, and a duration of 0 gives positive infinity.
     */
    public final void startScroll(int dx, int dy, int duration) {
        mode = 0;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        // The start is always the origin, whatever the previous position, so the final values
        // equal the deltas.
        startX = 0;
        startY = 0;
        finalX = startX + dx;
        finalY = startY + dy;
        startPosX = dx;
        startPosY = dy;
        durationReciprocal = 1.0f / this.duration;
    }


}
