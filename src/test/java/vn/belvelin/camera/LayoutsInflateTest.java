/*
 * Tests that the generated data-binding classes match their layouts. The main test reflects over
 * every layout id, works out the binding class each layout should produce, skips layouts with
 * none, inflates each through DataBindingUtil and collects every failure with its root cause
 * before asserting, so one run lists all broken layouts. The landscape test repeats that walk
 * under the land qualifier. The remaining tests check particular binding fields, a published
 * variable id and a margin binding adapter at a fixed density.
 */
package vn.belvelin.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vn.belvelin.camera.databinding.BottomSheetOneFragmentBinding;
import vn.belvelin.camera.databinding.BottomSheetThreeFragmentBinding;
import vn.belvelin.camera.databinding.ItemAppInfoBinding;
import vn.belvelin.camera.databinding.ItemAppInfoVideoSoundBinding;
import vn.belvelin.camera.domain.entities.AppInfo;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

/** Every layout whose binding class is built inflates through DataBindingUtil into that binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // layouts only: no app start
public class LayoutsInflateTest {
    @Test
    public void everyBindingLayoutInflates() throws Exception {
        // A fully set up activity gives a themed inflater, which layouts using theme attributes
        // need.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        int inflated = 0;
        java.util.List<String> failed = new java.util.ArrayList<>();
        // Each public static field of the layout R class holds one layout's int id.
        for (Field field : ftel.cmr.camera.R.layout.class.getFields()) {
            String name = field.getName();
            Class<?> bindingClass = bindingClass(name);
            // Layouts that generate no binding class are not checked.
            if (bindingClass == null) continue;
            // The fields are static, so no instance is passed.
            int layoutId = field.getInt(null);
            try {
                // A <merge> layout only inflates into a parent it is attached to, as its views do it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new ConstraintLayout(activity), isMerge(activity, layoutId));
                assertTrue(name + " gives " + binding, bindingClass.isInstance(binding));
            } catch (Throwable e) {
                // Inflation errors usually arrive wrapped, so the deepest cause is recorded as the
                // one that explains the failure.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
                // A failed layout is not counted as inflated.
                continue;
            }
            inflated++;
        }
        assertTrue("layouts that don't inflate:\n" + String.join("\n", failed), failed.isEmpty());
        // Without this, finding no binding classes at all would let the test pass with nothing
        // checked.
        assertTrue(inflated > 0);
    }

    @Test
    @Config(qualifiers = "land") // layout-land variants bind through their own Impl
    public void everyBindingLayoutInflatesInLandscape() throws Exception {
        // Same walk; the class-level configuration plus the land qualifier picks the landscape
        // resources.
        everyBindingLayoutInflates();
    }

    @Test
    public void theThreeFragmentSheetsTitleAndDescriptionAreItsTitleAndContentViews() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // No parent here, since only the two view fields are read.
        BottomSheetThreeFragmentBinding sheet = DataBindingUtil.inflate(activity.getLayoutInflater(), ftel.cmr.camera.R.layout.bottom_sheet_three_fragment, null, false);
        assertEquals(ftel.cmr.camera.R.id.tv_title, sheet.titleView.getId());
        assertEquals(ftel.cmr.camera.R.id.tv_content, sheet.descriptionView.getId());
    }

    @Test
    public void appInfoRowsTakeTheirRowThroughTheVariableIdTheyPublish() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppInfo info = new AppInfo("", "APP_VERSION", "1.0", "Version", true);
        ItemAppInfoBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(), ftel.cmr.camera.R.layout.item_app_info, new ConstraintLayout(activity), false);
        // setVariable returns true only when the binding declares a variable with that id, so this
        // also checks the published id is the right one.
        assertTrue(row.setVariable(ItemAppInfoBinding.appInfoVariableId, info));
        // Bindings are applied lazily; without this the text view would not yet show the value.
        row.executePendingBindings();
        assertEquals("Version", row.valueText.getText().toString());
        ItemAppInfoVideoSoundBinding soundRow = DataBindingUtil.inflate(activity.getLayoutInflater(), ftel.cmr.camera.R.layout.item_app_info_video_sound, new ConstraintLayout(activity), false);
        assertTrue(soundRow.setVariable(ItemAppInfoVideoSoundBinding.appInfoVariableId, info));
        assertSame(info, soundRow.getAppInfo());
    }

    @Test
    @Config(qualifiers = "xxhdpi") // 3 px a dp
    public void aSheetsRightButtonLinesUpWithTheLeftOneAtTheGivenPixelsApart() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomSheetOneFragmentBinding sheet = DataBindingUtil.inflate(activity.getLayoutInflater(), ftel.cmr.camera.R.layout.bottom_sheet_one_fragment, null, false);
        // getDimension returns pixels, so 10 dp at xxhdpi gives 30 px.
        float gap = activity.getResources().getDimension(com.example.zxing.R.dimen.dp_10);
        BindingAdaptersKt.setLeftMarginDp(sheet.btnRight, gap);
        // Exactly 1080 px wide with the height left to the content, as a full-width sheet on such
        // a screen.
        sheet.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // View positions stay 0 until layout runs, so both assertions below need it.
        sheet.getRoot().layout(0, 0, 1080, sheet.getRoot().getMeasuredHeight());
        assertEquals(sheet.btnLeft.getTop(), sheet.btnRight.getTop());
        // With 30 px, the right button's left edge must sit 30 px past the left button's right
        // edge.
        assertEquals((int) gap, sheet.btnRight.getLeft() - sheet.btnLeft.getRight());
    }

    /** The generated name: item_header_view -> ItemHeaderViewBinding, in the app's or the date picker's package. */
    private static Class<?> bindingClass(String layout) {
        // Builds the class name from the underscore parts: item_header_view gives ItemHeaderView;
        // empty parts, as from a double underscore, add nothing.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        // The app's package is tried first; only when no such class exists is the date picker's
        // package tried.
        Class<?> app = load("vn.belvelin.camera.databinding." + name + "Binding");
        return app != null ? app : load("com.example.datepickerspinner.databinding." + name + "Binding");
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Null tells bindingClass and the main test that no such binding exists.
            return null;
        }
    }

    private static boolean isMerge(Activity activity, int layoutId) throws Exception {
        try (XmlResourceParser parser = activity.getResources().getLayout(layoutId)) {
            // Skips the document start and anything else before the first element, which is the
            // layout's root.
            while (parser.next() != XmlResourceParser.START_TAG) { }
            return "merge".equals(parser.getName());
        }
    }
}
