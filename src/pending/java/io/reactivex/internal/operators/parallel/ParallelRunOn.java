/*
 * Parallel operator whose subscribers share a base class that is at once subscriber, subscription
 * and Runnable. Its AtomicInteger value acts as a work-in-progress counter: onError, onComplete
 * and request each increment it, and only the call that finds it at zero takes the branch that
 * follows. The volatile d marks the upstream as terminated and f holds its error. g marks
 * cancellation, and c is the upstream subscription.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

/**
 * @param <T> the value type
 */
public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public abstract static class BaseRunOnSubscriber<T>
    extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription, Runnable {

        public Subscription c;

        public volatile boolean d;

        public Throwable f;

        @Override
        public final void onNext(T t) {
            if (!d) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable t) {
            // An error arriving after termination goes to RxJavaPlugins.b instead of being stored,
            // so f keeps the first error.
            if (d) {
                RxJavaPlugins.b(t);
                return;
            }
            // f is written before the volatile d, so a thread that reads d as true also sees the
            // error.
            f = t;
            d = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            // Completion after termination is ignored.
            if (d) {
                return;
            }

            d = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }


        @Override
        public final void request(long n) {
            // validate returns false for zero or negative n, and such requests leave the counter
            // untouched.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void cancel() {
            // g keeps the cancel steps from running twice; the upstream subscription c is
            // cancelled only on the first call.
            if (!g) {
                g = true;
                c.cancel();
                throw null;
            }
        }

        public volatile boolean g;

        public int h;
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            // validate accepts s only while c is still null, so a second onSubscribe is refused.
            if (SubscriptionHelper.validate(this.c, s)) {
                this.c = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.c, s)) {
                this.c = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {

    }
}
