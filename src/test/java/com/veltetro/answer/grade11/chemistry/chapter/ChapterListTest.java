/*
 * Robolectric tests of the screen the app launches into, which is found through the package
 * manager's launch intent rather than by name. Its list of 44 titles is checked row by row for
 * text and background colour. Taps are checked for which screen they start. The banner is checked
 * to exist and to go through the activity's destruction. Taps read started activities from the
 * activity's shadow, so each tap sees only what it started itself.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.veltetro.answer.grade11.chemistry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as the launcher does. */
    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher entry, which fails the assertion below
        // before any class is loaded.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so its views and adapter are
        // in place when it returns.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /** Taps a row of the list and returns what that started, or null. */
    private static Intent tap(Activity activity, int row) {
        ListView listView = list(activity);
        // performItemClick needs a row view, so one is built from the adapter and passed with the
        // row's id, as the list would pass them to its click listener.
        listView.performItemClick(listView.getAdapter().getView(row, null, listView), row, listView.getItemIdAtPosition(row));
        // Taking the next started intent also removes it, so a later tap that starts nothing gets
        // null rather than an earlier intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheTitleList() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity instanceof ChapterList);
        ListView listView = list(activity);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(44, adapter.getCount());
        for (int row = 0; row < adapter.getCount(); row++) {
            View view = adapter.getView(row, null, listView);
            TextView title = view.findViewById(R.id.title_text);
            // Each item is the title string itself, so the adapter's data and the bound text must
            // agree.
            assertEquals(adapter.getItem(row), title.getText().toString());
            int color = ((ColorDrawable) view.getBackground()).getColor();
            // Row 0 alone has the other background.
            assertEquals(row == 0 ? 0xFF00BFFF : 0xFFDCDCDC, color);
            // Masking drops the alpha byte, so 0xFF00BFFF prints as 00BFFF.
            System.out.println(String.format("row %2d #%06X %s", row, color & 0xFFFFFF, title.getText()));
        }
        // Checks the exact text of the first title below row 0.
        assertEquals("ជំពូកទី១ ការគណនាក្នុងគីមី", adapter.getItem(1));
    }

    @Test
    public void tappingALessonRowStartsItsScreen() throws Exception {
        Activity activity = launch().get();
        // Row n starts ChapterN in the list's own package, for n from 1 to 33.
        for (int row = 1; row <= 33; row++) {
            Intent started = tap(activity, row);
            assertEquals(ChapterList.class.getPackage().getName() + ".Chapter" + row,
                    started.getComponent().getClassName());
            // The screen is registered in the manifest, so Android can start it.
            assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        }
        // The remaining ten rows start nothing.
        for (int row = 34; row < 44; row++) {
            assertNull(tap(activity, row));
        }
    }

    @Test
    public void tappingTheFirstRowOpensTheStorePage() throws Exception {
        // Row 0 opens a view intent on the app's store page instead of a chapter.
        Intent started = tap(launch().get(), 0);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.schoolbook"),
                started.getData());
    }

    @Test
    public void bannerIsAddedAndDestroyedWithTheList() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        LinearLayout banner = controller.get().findViewById(R.id.banner_container);
        // After setup the container holds exactly one child, an ad banner.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Drives the rest of the lifecycle; the test passes only if destruction with the banner in
        // place completes.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
