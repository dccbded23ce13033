package vn.belvelin.camera.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.support.sendMessage.SendMessageFragment;

/**
 * Support from the settings list of a signed-in user: the topics from the server, the send button that waits for a
 * topic and for text, and the message that reaches the server under the chosen topic.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFlowTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void faqThenTopicAndMessage() throws Exception {
        StandInServer server = AppRun.server();
        // The settings tab's "Support" row starts the support screen.
        FragmentActivity support = vn.belvelin.camera.ui.userModule.userSetting.AppSettingsTest.fromSettings("Support", SupportActivity.class);
        FragmentManager fragments = support.getSupportFragmentManager();

        // The topic list arrives after the fragment, so the wait checks for one topic's text, not
        // just for the fragment.
        AppRun.idleUntil(() -> fragments.findFragmentByTag("SupportFragment") != null
                && AppRun.texts(fragments.findFragmentByTag("SupportFragment").getView()).contains("Cloud packages"), 20000);
        View topics = fragments.findFragmentByTag("SupportFragment").getView();
        assertTrue(AppRun.texts(topics).contains("Camera is offline"));
        // The FAQ link under the support button.
        TextView helper = topics.findViewById(ftel.cmr.camera.R.id.my_button).findViewById(ftel.cmr.camera.R.id.my_tv_helper);
        // Robolectric does not run a started activity by itself, so the link's intent is taken
        // from the shadow and the FAQ activity is built from it by hand.
        AppRun.tapLink(helper);
        Intent faqIntent = shadowOf(support).getNextStartedActivity();
        assertEquals(vn.belvelin.camera.ui.faq.FAQActivity.class.getName(), faqIntent.getComponent().getClassName());
        FragmentActivity faq = Robolectric.buildActivity(vn.belvelin.camera.ui.faq.FAQActivity.class, faqIntent).setup().get();
        FragmentManager faqFragments = faq.getSupportFragmentManager();

        // The topics become tabs; the first tab lists its questions.
        AppRun.idleUntil(() -> AppRun.texts(faq.getWindow().getDecorView()).contains("How do I share a camera?"), 20000);
        // Only the first tab's questions are listed, so "Recordings" shows as a tab title while
        // its question stays absent.
        List<String> texts = AppRun.texts(faq.getWindow().getDecorView());
        assertTrue(texts.contains("Recordings"));
        assertFalse(texts.contains("How long are recordings kept?"));
        AppRun.tap(rowWith(faqFragments.findFragmentByTag("FaqFragment").getView(), "How do I add a camera?"));
        AppRun.idleUntil(() -> faqFragments.findFragmentByTag("FaqDetailsFragment") != null
                && faqFragments.findFragmentByTag("FaqDetailsFragment").getView() != null, 5000);
        assertTrue(AppRun.texts(faqFragments.findFragmentByTag("FaqDetailsFragment").getView())
                .contains("Open the main screen and tap Add camera."));
        // Back leaves the detail page so the FAQ list and its search field are reachable again.
        faq.onBackPressed();

        // Search: words that no answer holds find nothing; "password" finds the account question.
        AppRun.tap(faqFragments.findFragmentByTag("FaqFragment").getView().findViewById(ftel.cmr.camera.R.id.tv_search));
        AppRun.idleUntil(() -> faqFragments.findFragmentByTag("SearchFaqFragment") != null
                && faqFragments.findFragmentByTag("SearchFaqFragment").getView() != null, 5000);
        View search = faqFragments.findFragmentByTag("SearchFaqFragment").getView();
        android.widget.EditText words = search.findViewById(ftel.cmr.camera.R.id.edt_search_faq);
        // The search starts on the main thread: the typed words reach the search only when the main thread runs.
        vn.belvelin.camera.ui.faq.search.SearchFaqPresenter searching =
                ((vn.belvelin.camera.ui.faq.search.SearchFaqFragment) faqFragments.findFragmentByTag("SearchFaqFragment")).presenter;
        // Sleeping the test thread runs no queued main-thread work, so the presenter's query is
        // still empty after a second.
        words.setText("zebra");
        Thread.sleep(1000);
        assertEquals("", searching.query);
        // Idling the main thread lets the typed words reach the presenter and its search request
        // reach the server.
        AppRun.idleUntil(() -> AppRun.server().requests().stream().filter(r -> r.endsWith("support/faq/content/search/")).count() >= 1, 10000);
        // A further 1.5 seconds of idling gives the reply time to arrive, so the following null
        // check means "nothing found" rather than "not answered yet".
        long answered = System.currentTimeMillis() + 1500;
        AppRun.idleUntil(() -> System.currentTimeMillis() > answered, 5000);
        assertNull(find(search, "How do I change my password?"));
        words.setText("password");
        AppRun.idleUntil(() -> find(search, "How do I change my password?") != null, 10000);
        // The "password" results must leave out the camera question, not just add the account one.
        assertNull(find(search, "How do I add a camera?"));

        // The topic view captured before the FAQ detour still belongs to the support screen, whose
        // send button this is.
        View send = topics.findViewById(ftel.cmr.camera.R.id.my_btn_app);
        // No topic chosen yet: the button stays off.
        assertFalse(send.isEnabled());
        AppRun.tap(rowWith(topics, "Cloud packages"));
        AppRun.idleUntil(send::isEnabled, 2000);
        AppRun.tap(send);

        AppRun.idleUntil(() -> fragments.findFragmentByTag("SendMessageFragment") != null
                && fragments.findFragmentByTag("SendMessageFragment").getView() != null, 5000);
        SendMessageFragment form = (SendMessageFragment) fragments.findFragmentByTag("SendMessageFragment");
        View sendMessage = form.getView().findViewById(ftel.cmr.camera.R.id.my_btn_app);
        form.binding.inputLayout.getEditTextInput().setText("The recordings stop after a day");
        // The keyboard closing is when the form checks the text and turns the button on.
        form.onKeyboardHidden(form.binding.inputLayout.getTextInput());
        assertTrue(sendMessage.isEnabled());
        AppRun.tap(sendMessage);

        AppRun.idleUntil(() -> fragments.findFragmentByTag("ResultFragment") != null, 20000);
        // The account's tickets are read under the server's monitor, as the other tests do when
        // they touch its state.
        synchronized (server) {
            List<CloudState.Ticket> tickets = server.account("0900000001").tickets;
            // The sent message is expected to be the last ticket in the account's list.
            CloudState.Ticket last = tickets.get(tickets.size() - 1);
            assertEquals("st-2", last.topicId);
            assertEquals("The recordings stop after a day", last.message);
        }
    }

    /** The list row (direct child of the list) that shows this text. */
    public static View rowWith(View root, String text) {
        View found = find(root, text);
        assertNotNull("no row shows " + text, found);
        while (!(found.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) found = (View) found.getParent();
        return found;
    }

    /**
     * Pre-order depth-first search that returns the first TextView whose text equals the string,
     * or null. contentEquals compares characters, so styled or editable text still matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
