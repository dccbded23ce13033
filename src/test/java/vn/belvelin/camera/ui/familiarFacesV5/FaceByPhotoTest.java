/*
 * Adds a familiar-face member through the photo route and checks what reaches the server. The flow
 * crosses Robolectric-built activities. The faces list starts the take-photo screen, which gets
 * three generated JPEGs through picker results and the content resolver. Its result goes back by
 * hand, and then the profile form opens, where the save button is polled until it is enabled.
 * Server state is only read under the server's lock, and the member is removed by name in finally.
 * The holder and find helpers walk view trees and are package-visible for other tests.
 */
package vn.belvelin.camera.ui.familiarFacesV5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import javax.imageio.ImageIO;

import standin.server.CloudState;
import standin.server.StandInServer;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.databinding.ViewCameraTakePhotoBinding;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.adapter.ProfileInformationAdapter;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto.TakePhotoActivity;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.familiarface.CameraTakePhotoView;

/**
 * Familiar faces: a new member from three photos picked on the photo screen (each checked by the server), a
 * relationship and a name (the form can't be saved without a name), sent with its photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FaceByPhotoTest {

    /**
     * The name keys both the cleanup and the lookup of the new member on the server, so it must
     * not match any member the account already has.
     */
    private static final String NAME = "Aunt Lan";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void memberAddedFromPickedPhotos() throws Exception {
        StandInServer server = AppRun.server();
        // Cleanup is in finally, so a failure part way through still removes any member saved
        // under NAME.
        try {
            addByPhoto(server);
        } finally {
            synchronized (server) {
                server.account(AppRun.PHONE).familiar.removeIf(p -> p.name.equals(NAME));
            }
        }
    }

    private static void addByPhoto(StandInServer server) throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        FamiliarFacesTest.fromTab(main, 4, "Familiar faces");
        Intent intent = AppRun.started(main, FamiliarFaceActivity.class);
        FragmentActivity faces = Robolectric.buildActivity(FamiliarFaceActivity.class, intent).setup().get();
        View list = AppRun.shown(faces, "FamiliarFacesFragment");
        AppRun.idleUntil(() -> AppRun.texts(list).contains("Grandma"), 20000);

        // The list's "add" asks the server whether another face may be named, then shows the three photo slots.
        androidx.appcompat.widget.Toolbar toolbar = list.findViewById(ftel.cmr.camera.R.id.my_toolbar);
        AppRun.tap(toolbar.findViewById(ftel.cmr.camera.R.id.item_add));
        View capture = AppRun.shown(faces, "CapturePortraitPhotoFragment");
        // Counts the verify requests made before any photo is picked, so the later check needs
        // exactly three more whatever earlier tests sent.
        int verified = Collections.frequency(server.requests(), "POST /api/v2/familiar/image/verify/");
        AppRun.tap(AppRun.clickable(capture.findViewById(ftel.cmr.camera.R.id.pfv_front)));

        // The photo screen (camera permission not granted): "pick an image" three times, front, right, left.
        Intent takeIntent = AppRun.started(faces, TakePhotoActivity.class);
        // The tap only recorded the intent; the photo screen is built from it here, and its result
        // is handed back to faces by hand further down.
        Activity take = Robolectric.buildActivity(TakePhotoActivity.class, takeIntent).setup().get();
        CameraTakePhotoView camera = find(take.getWindow().getDecorView(), CameraTakePhotoView.class);
        // The skip button is reached through the binding of the custom view's first child, not
        // through findViewById.
        ViewCameraTakePhotoBinding cameraBinding = DataBindingUtil.getBinding(camera.getChildAt(0));
        // Each round taps skip, waits for the picker intent, serves a distinct JPEG under its own
        // content URI and returns that URI as the picker's result; i = 0, 1, 2 gives green values
        // 150, 170 and 190, so no two photos are alike.
        for (int i = 0; i < 3; i++) {
            AppRun.tap(cameraBinding.btnSkip);
            ShadowActivity.IntentForResult pick = picker(take);
            Uri photo = Uri.parse("content://faces.test/photo" + i + ".jpg");
            byte[] jpeg = jpeg(Color.rgb(200, 150 + 20 * i, 120));
            // The supplier builds a new stream on every open, so the app can read the same photo
            // more than once.
            shadowOf(take.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg));
            shadowOf(take).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        }
        // The photo screen is expected to finish on its own after the third photo; its result code
        // and intent then go to faces as the answer to takeIntent.
        AppRun.idleUntil(take::isFinishing, 20000);
        shadowOf(faces).receiveResult(takeIntent, shadowOf(take).getResultCode(), shadowOf(take).getResultIntent());

        // Each photo is checked by the server; with all three the form can follow.
        ButtonProgressBarView next = capture.findViewById(ftel.cmr.camera.R.id.btn_continue);
        // The inner button of ButtonProgressBarView is polled; once it is enabled, the count check
        // confirms that exactly three verify calls were made.
        AppRun.idleUntil(() -> next.getBinding().button.isEnabled(), 20000);
        assertEquals(verified + 3, Collections.frequency(server.requests(), "POST /api/v2/familiar/image/verify/"));
        AppRun.tap(next.getBinding().button);

        View form = AppRun.shown(faces, "ProfileInformationFragment");
        ButtonProgressBarView save = form.findViewById(ftel.cmr.camera.R.id.button_save_profile);
        // The form's rows come from a RecyclerView, so the relationship row's holder may not exist
        // yet; it is polled before its first chip is tapped.
        AppRun.idleUntil(() -> holder(form, ProfileInformationAdapter.InputRelationshipViewHolder.class) != null, 10000);
        AppRun.tap(holder(form, ProfileInformationAdapter.InputRelationshipViewHolder.class).getBinding().firstChip);
        // A relationship but no name: the form can't be saved.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(save.getBinding().button.isEnabled());
        ProfileInformationAdapter.InputNameViewHolder name = holder(form, ProfileInformationAdapter.InputNameViewHolder.class);
        name.getBinding().inputLayout.editText.setText(NAME);
        // setText alone leaves the button off; the name row acts when the keyboard hides, so that
        // callback is invoked directly with the edited field.
        name.onKeyboardHidden(name.getBinding().inputLayout.editText);
        AppRun.idleUntil(() -> save.getBinding().button.isEnabled(), 5000);
        AppRun.tap(save.getBinding().button);

        // The member goes to the server with its three photos and shows in the list.
        AppRun.idleUntil(() -> person(server) != null, 20000);
        CloudState.Person added = person(server);
        // The first relationship chip is expected to be stored as relationship 2.
        assertEquals(2, added.relationship);
        assertEquals(3, added.photos.size());
        // ImageIO.read returns null for bytes it can't decode, so each stored photo must be a
        // readable image and not just some bytes.
        for (byte[] image : added.photos) assertNotNull(ImageIO.read(new ByteArrayInputStream(image)));
        assertTrue(server.requests().contains("POST /api/v2/familiar/manual-add/"));
        AppRun.idleUntil(() -> AppRun.texts(list).contains(NAME), 20000);
    }

    /** The image picker the photo screen starts for a result (passing over the camera permission request). */
    private static ShadowActivity.IntentForResult picker(Activity take) {
        // Polls the for-result queue and drops any started intent that is not ACTION_GET_CONTENT
        // until the picker shows up; the one-element array carries the match out of the lambda.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        AppRun.idleUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(take).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) found[0] = next;
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    private static byte[] jpeg(int color) {
        // Makes a flat-colour 240 by 320 image and encodes it as JPEG at quality 90; the bytes
        // only need to decode as an image.
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static CloudState.Person person(StandInServer server) {
        // Returns the first stored member named NAME, or null until the save has reached the
        // server.
        synchronized (server) {
            for (CloudState.Person p : server.account(AppRun.PHONE).familiar) if (p.name.equals(NAME)) return p;
        }
        return null;
    }

    /** The form row of this kind (the form's list shows one of each). */
    static <T> T holder(View view, Class<T> type) {
        // A view matches when its parent is a RecyclerView whose holder for it is of the type;
        // otherwise its children are searched depth-first, so the first matching row in layout
        // order is returned, or null.
        if (view.getParent() instanceof RecyclerView && type.isInstance(((RecyclerView) view.getParent()).getChildViewHolder(view))) {
            return type.cast(((RecyclerView) view.getParent()).getChildViewHolder(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = holder(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the view itself if it is of the type, otherwise the
        // first match among its descendants, or null; here it reaches CameraTakePhotoView inside
        // the photo screen's decor view.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

}
