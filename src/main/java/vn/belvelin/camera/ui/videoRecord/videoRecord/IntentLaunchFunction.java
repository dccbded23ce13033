/*
 * Wraps a PlayVideoRecordFragment as a Kotlin Function0, so code that expects a no-argument
 * callback can start an intent from that fragment's context.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.utils.uiHelper.IntentUtils;

/** Starts the intent from the fragment's context; both modes do the same. */
public final class IntentLaunchFunction
        implements Function0 {
        /**
         * Fixed at construction; 0 takes the first case and any other value takes the default
         * case.
         */
        public final int mode;
        public final PlayVideoRecordFragment fragment;

        public IntentLaunchFunction(PlayVideoRecordFragment fragment, int mode) {
            this.mode = mode;
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Function0.invoke must return an Object, so null is returned once the intent has been
            // started.
            switch (mode) {
                case 0:
                    IntentUtils.startIntent(fragment.context);
                    return null;
                default:
                    IntentUtils.startIntent(fragment.context);
                    return null;
            }
        }
    }
