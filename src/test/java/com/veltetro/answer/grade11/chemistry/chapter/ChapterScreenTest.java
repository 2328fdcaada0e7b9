/*
 * Robolectric tests of the chapter screens, mainly Chapter1, whose RecyclerView shows six answer
 * images wrapped by FBNativeAdAdapter with an ad row after every two. Before each test, image
 * loading is routed to LocalImages, where an image's width identifies the address it was served
 * from. Images are checked against the JPEG files each screen caches by name in the app's "data"
 * directory. Tests that wait on downloads use LocalImages.idleUntil, and use its gate and held
 * counter to hold a response while a row is rebound. The remaining tests launch every ChapterN
 * screen, show the offline dialog and probe which networks isConnected accepts.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.chemistry.FBads.FBNativeAdAdapter;
import com.veltetro.answer.grade11.chemistry.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Chapter screens, tall enough that every row of Chapter1 is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChapterScreenTest {
    /**
     * The images Chapter1 shows, in row order; each is cached as its name plus ".jpg".
     */
    private static final String[] CHAPTER1 = {"3Abq", "4Abq", "5Abq", "6Abq", "7Abq", "howtobuy"};

    @Before
    public void serveImagesLocally() throws Exception {
        // Runs before each test and also clears any gate left by the previous test.
        LocalImages.install(RuntimeEnvironment.getApplication());
    }

    private static File cached(String name) {
        // The file a screen caches an image name to, in the app's private "data" directory.
        return new File(RuntimeEnvironment.getApplication().getDir("data", Context.MODE_PRIVATE), name + ".jpg");
    }

    private static int cachedWidth(String name) {
        // Decodes the file on disk, so the width names the server address it was downloaded from,
        // or is 5 for a file a test wrote itself.
        return BitmapFactory.decodeFile(cached(name).getPath()).getWidth();
    }

    /** True while this process holds a descriptor open on the file. */
    private static boolean isOpen(File file) {
        // Each entry in /proc/self/fd is a symbolic link to what that descriptor has open, so this
        // check works only on Linux.
        try (Stream<Path> descriptors = Files.list(Paths.get("/proc/self/fd"))) {
            // Canonical form, so the comparison matches the resolved targets the links hold.
            Path path = file.getCanonicalFile().toPath();
            return descriptors.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(path);
                } catch (IOException e) {
                    // A descriptor closed between listing and reading counts as no match.
                    return false;
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    private static ImageView image(RecyclerView rows, int position) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // Null for positions that are not laid out and for ad rows, whose view has no imageIV.
        return holder == null ? null : holder.itemView.findViewById(R.id.imageIV);
    }

    @Test
    public void answerImagesShowTheCachedFileThenAreDownloadedIntoIt() throws Exception {
        // Server images are at least 20 pixels wide, so a width of 5 can only come from this file,
        // written before the screen opens.
        Files.write(cached("3Abq").toPath(), LocalImages.jpeg(5));
        // Holds every download, so the cached file is shown first.
        LocalImages.gate = new CountDownLatch(1);
        RecyclerView rows = rows(Robolectric.buildActivity(Chapter1.class).setup().get());

        // Row 0 shows the cached file while its download is still held.
        LocalImages.idleUntil(() -> LocalImages.bitmapWidth(image(rows, 0)) == 5);
        LocalImages.gate.countDown();
        // Waits until all six downloads are written to their files and row 0 has replaced the
        // cached bitmap.
        LocalImages.idleUntil(() -> Arrays.stream(CHAPTER1).allMatch(name -> cached(name).exists())
                && LocalImages.bitmapWidth(image(rows, 0)) != 5);

        // The downloaded image was both shown and written to the cache file for 3Abq.
        assertEquals(LocalImages.bitmapWidth(image(rows, 0)), cachedWidth("3Abq"));
        // No cache file is still held open once the downloads have ended.
        assertFalse(Arrays.stream(CHAPTER1).anyMatch(name -> isOpen(cached(name))));
    }

    @Test
    public void aReboundRowKeepsItsNewImageWhenTheOldDownloadEnds() throws Exception {
        RecyclerView rows = rows(Robolectric.buildActivity(Chapter1.class).setup().get());
        LocalImages.idleUntil(() -> Arrays.stream(CHAPTER1).allMatch(name -> cached(name).exists()));
        // Binding through the wrapper applies its position mapping, as the RecyclerView would.
        FBNativeAdAdapter adapter = (FBNativeAdAdapter) rows.getAdapter();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        ImageView view = row.itemView.findViewById(R.id.imageIV);

        // The row's download of 3Abq is held back while the row is rebound to 4Abq.
        CountDownLatch oldDownload = new CountDownLatch(1);
        LocalImages.gate = oldDownload;
        int held = LocalImages.held.get();
        // With both files gone, each rebind must go to the server rather than show a cached file.
        assertTrue(cached("3Abq").delete() && cached("4Abq").delete());
        // Binds content index 0, 3Abq, whose request will wait on the gate.
        adapter.onBindViewHolder(row, 0);
        // Picasso holds targets weakly: the old one is kept reachable, and used, to the end.
        Object oldTarget = view.getTag();
        // Waits until the server has received that request and is holding it.
        LocalImages.idleUntil(() -> LocalImages.held.get() > held);
        // Clears the gate, so only the 3Abq request already waiting stays held.
        LocalImages.gate = null;
        // Position 1 is content index 1, 4Abq, bound into the same view.
        adapter.onBindViewHolder(row, 1);
        LocalImages.idleUntil(() -> cached("4Abq").exists() && LocalImages.bitmapWidth(view) > 0);

        // Lets the 3Abq download finish after the view already shows 4Abq.
        oldDownload.countDown();
        LocalImages.idleUntil(() -> cached("3Abq").exists());
        // The row's tag holds a new target after the rebind, and the old download did not replace
        // the 4Abq bitmap.
        assertNotSame(oldTarget, view.getTag());
        assertEquals(cachedWidth("4Abq"), LocalImages.bitmapWidth(view));
    }

    @Test
    public void anAdRowFollowsEveryIntervalOfImages() throws Exception {
        RecyclerView rows = rows(Robolectric.buildActivity(Chapter1.class).setup().get());
        RecyclerView.Adapter<?> adapter = rows.getAdapter();
        // Six content rows with an interval of 2 give 9 rows.
        assertEquals(6 + 6 / 2, adapter.getItemCount());
        LocalImages.idleUntil(() -> Arrays.stream(CHAPTER1).allMatch(name -> cached(name).exists()));

        int image = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // With an interval of 2, (position + 1) % 3 == 0 is the same test as position % 3 ==
            // 2, which picks positions 2, 5 and 8.
            if (position % 3 == 2) {
                // An ad row's view type differs from that of row 0, which is content.
                assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(position));
                assertNull(image(rows, position));
                // The stand-in SDK fills no ad, so the row stays empty.
                assertEquals(0, ((ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView).getChildCount());
            } else {
                // Content rows show the CHAPTER1 images in order, and the counter moves only on
                // content rows, so position 3 shows 5Abq.
                assertEquals(cachedWidth(CHAPTER1[image++]), LocalImages.bitmapWidth(image(rows, position)));
            }
        }
    }

    @Test
    public void everyChapterScreenStartsWithItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts at 0, so Chapter0 through Chapter33 must each be declared in the manifest.
        for (int chapter = 0; chapter <= 33; chapter++) {
            Intent intent = new Intent().setClassName(context, Chapter1.class.getPackage().getName() + ".Chapter" + chapter);
            assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
            // Each screen is launched from its explicit intent, not through the list.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            assertTrue(rows(screen).getAdapter() instanceof FBNativeAdAdapter);
            assertTrue(rows(screen).getAdapter().getItemCount() >= 2);
        }
    }

    @Test
    public void offlineScreenShowsTheDialogOverItsRowsAndOkFinishesIt() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen is offline from its first start.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity screen = Robolectric.buildActivity(Chapter1.class).setup().get();

        // The latest dialog is the one the screen opened during setup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("សូមមេត្តាជួយបើក អ៊ីនធឺណិត",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The message comes from the string resource named text.
        assertEquals(screen.getString(R.string.text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The rows are filled even when offline: six images and three ad rows.
        assertEquals(9, rows(screen).getAdapter().getItemCount());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posts to the main looper before the check.
        ShadowLooper.idleMainLooper();
        // The OK button finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyAWifiOrMobileConnectionCounts() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Built without setup, so no dialog or rows exist; only isConnected is called.
        Chapter1 chapter = Robolectric.buildActivity(Chapter1.class).get();
        // The default shadow has an active connection.
        assertTrue(chapter.isConnected(context));

        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(chapter.isConnected(context));

        NetworkInfo ethernet = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo wifiOff = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo mobileConnecting = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING);
        // An active ethernet connection does not count when Wi-Fi is disconnected and there is no
        // mobile entry.
        shadowOf(cm).setActiveNetworkInfo(ethernet);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOff);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(chapter.isConnected(context));

        // A mobile network that is only connecting is enough to give true.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobileConnecting);
        assertTrue(chapter.isConnected(context));
    }
}
