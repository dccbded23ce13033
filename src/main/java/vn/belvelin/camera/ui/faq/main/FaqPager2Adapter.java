/*
 * ViewPager2 adapter that creates one ContentFaqFragment per FAQ topic and passes each topic as a
 * parcelable argument. The page count and the page contents come from the same list, which is
 * stored as given.
 */
package vn.belvelin.camera.ui.faq.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList;
import vn.belvelin.camera.ui.faq.main.content.ContentFaqFragment;

public class FaqPager2Adapter extends FragmentStateAdapter {
    public final List<SupportFaqTopicList> topics;

    public FaqPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<SupportFaqTopicList> topics) {
        super(fragmentActivity);
        this.topics = topics;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (topics == null || topics.isEmpty()) {
            return null;
        }
        return newInstance(topics.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero pages; otherwise, for example, three topics give pages 0
        // to 2, with page 1 built from topics.get(1).
        if (topics == null || topics.isEmpty()) {
            return 0;
        }
        return topics.size();
    }

    private static ContentFaqFragment newInstance(SupportFaqTopicList topicList) {
        ContentFaqFragment fragment = new ContentFaqFragment();
        Bundle args = new Bundle();
        // The topic goes into the arguments Bundle rather than a field so the fragment manager can
        // recreate the fragment with the same topic.
        args.putParcelable("KEY_FAQ_TOPIC", topicList);
        fragment.setArguments(args);
        return fragment;
    }
}
