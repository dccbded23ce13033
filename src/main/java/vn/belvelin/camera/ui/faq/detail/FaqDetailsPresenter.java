/*
 * Holds the question and answer of one FAQ entry, read once from the arguments bundle in the
 * constructor, and pushes them to the view when the lifecycle reaches onCreate.
 */
package vn.belvelin.camera.ui.faq.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class FaqDetailsPresenter extends BasePresenterV2<FaqDetailsView> {
    public String question;
    public String answer;

    public FaqDetailsPresenter(Bundle bundle) {
        if (bundle != null) {
            // A null bundle, or one with no parcelable under PK_KEY, leaves both question and
            // answer null.
            SupportFaqContent faqContent = bundle.getParcelable("PK_KEY");
            if(faqContent == null) return;
            question = faqContent.question;
            answer = faqContent.answer;
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Both texts must be present; for example, a set question with a null answer shows
        // nothing, and the text views keep their layout defaults.
        if (question != null && answer != null) {
            view.showContent(question,answer);
        }
    }
}
