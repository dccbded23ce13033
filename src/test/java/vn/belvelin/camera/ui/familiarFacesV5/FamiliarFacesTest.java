package vn.belvelin.camera.ui.familiarFacesV5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.support.SupportFlowTest;

/** Familiar faces from the settings of a signed-in user: the family members and acquaintances the server keeps, and one member's details. */
@RunWith(RobolectricTestRunner.class)
public class FamiliarFacesTest {

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void facesListAndMemberInfo() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        // Where the settings row "familiar faces" leads once the server's check passes.
        main.navigateToProfiles();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FamiliarFaceActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity faces = Robolectric.buildActivity(FamiliarFaceActivity.class, intent).setup().get();

        View list = AppRun.shown(faces, "FamiliarFacesFragment");
        AppRun.idleUntil(() -> AppRun.texts(list).contains("Postman"), 20000);
        List<String> texts = AppRun.texts(list);
        assertTrue(texts.contains("Grandma"));

        // The member's photo opens the member.
        clickable(SupportFlowTest.rowWith(list, "Grandma")).performClick();
        View member = AppRun.shown(faces, "MemberInfoFragment");
        AppRun.idleUntil(() -> AppRun.texts(member).contains("Grandma"), 20000);
        assertTrue(AppRun.server().requests().contains("POST /api/v2/familiar/details/"));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
