/*
 * A Runnable that holds a fragment, a position and a mode, so one class can serve two deferred
 * jobs on the record list. With mode 0 it smooth-scrolls the list. With any other mode it clears
 * the item's isDownloaded flag and redraws that row. All three fields are fixed at construction,
 * so the position used is the one known when the action was created, not when it runs.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord;

import vn.belvelin.camera.ui.videoRecord.videoRecord.adapter.PlayVideoRecordAdapter;

/** Deferred action on the record list: mode 0 scrolls to a position, otherwise makes an item's row tappable again. */
public final class RecordListScrollOrReenableAction
        implements Runnable {
        /**
         * Only 0 is tested, so 1, 2 or -1 all take the same default branch.
         */
        public final int mode;
        public final PlayVideoRecordFragment fragment;
        public final int position;

        public RecordListScrollOrReenableAction(PlayVideoRecordFragment fragment, int position, int mode) {
            this.mode = mode;
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void run() {
            // Mode 0 needs no isAdded check here, but it still reads the binding, so it must run
            // while the view exists.
            switch (mode) {
                case 0:
                    fragment.binding.rvData.smoothScrollToPosition(position);
                    return;
                default:
                    // The deferred run may come after the fragment is detached, so nothing is
                    // touched in that case.
                    if (fragment.isAdded()) {
                        PlayVideoRecordAdapter adapter = fragment.adapter;
                        // A null adapter leaves nothing to update, and the action ends without
                        // effect.
                        if (adapter != null) {
                            // position must still be valid in the adapter list; if items shrank
                            // since scheduling, get throws IndexOutOfBoundsException.
                            adapter.items.get(position).isDownloaded = false;
                            // notifyItemChanged redraws only this row, so the cleared flag shows
                            // without rebinding the whole list.
                            adapter.notifyItemChanged(position);
                        }
                    }
                    return;
            }
        }
    }
