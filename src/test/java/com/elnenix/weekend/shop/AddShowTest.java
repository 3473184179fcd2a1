/*
 * Drives the review-posting screen for one finished order against the seeded server. Photos come
 * from a provider registered under the MediaStore authority or from a camera capture, and they
 * fill a grid whose last cell is the add tile while there is room. choose taps the add tile and a
 * popup button; back then replays the opened screen's result into the page; pick chains both
 * around the photo picker. deviceImages must run before pick so the picker has images, and it
 * leaves a provider that tearDown shuts. The tests cover the nine-photo cap, blank and repeated
 * reviews, and previewing and removing a shot.
 */
package com.elnenix.weekend.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.AddShowActivity;
import com.elnenix.weekend.entity.MyWeekend;
import com.photoselector.ui.PhotoPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AddShowTest {

    /**
     * Bytes written into every image file, so each MediaStore row points at a file that exists on
     * disk.
     */
    private static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};

    private AddShowActivity page;
    private GridView grid;
    /**
     * Set only by deviceImages, so it stays null in tests that never seed images; tearDown checks
     * for that.
     */
    private FakeMediaProvider media;

    /** Seeded user 1's order 1 (activity over, no review yet), as the order row's "show" button hands it on. */
    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        AppRun.login("13800000001", "123456");
        MyWeekend order = new MyWeekend();
        order.setOrder_id("1");
        order.setTitle("龙井茶园采茶");
        order.setActivity_time("2016-05-07 10:00:00-12:00:00");
        page = AppRun.open(AddShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddShowActivity.class).putExtra("object", order));
        grid = page.findViewById(R.id.add_photos);
    }

    /** Closes the stand-in MediaStore's database (the app's StrictMode policy ends the run on a leak). */
    @After
    public void tearDown() {
        if (media != null) media.shutdown();
    }

    /** Puts n images in the device's MediaStore, each with a file. */
    private void deviceImages(int n) throws IOException {
        // Registers a fresh provider under the MediaStore authority and keeps it in media, so
        // tearDown can shut it.
        media = Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < n; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Reads back the DATA path the provider filled in for the new row, so the file is
            // written exactly where the row says it is.
            try (Cursor c = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                c.moveToFirst();
                write(new File(c.getString(0)));
            }
        }
    }

    private static void write(File file) throws IOException {
        // Creates any missing parent folders first, since the provider's path may point into
        // folders that do not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(JPEG);
        }
    }

    private View cell(int position) {
        // The returned texts are discarded; the call is made for its effect on the page before the
        // grid's children are read.
        AppRun.texts(page);
        return grid.getChildAt(position);
    }

    /** Taps the add tile and picks from the popup; returns the screen it opened. */
    private Activity choose(int button) throws Exception {
        // While fewer than nine photos show, the add tile is the last cell: with no photos it is
        // alone at position 0, and after two picks it sits at position 2.
        grid.performItemClick(cell(grid.getCount() - 1), grid.getCount() - 1, 0);
        // The popup is the latest one the application showed, and its content holds the camera and
        // photo buttons.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.click(popup.findViewById(button));
        return AppRun.follow(page);
    }

    /** Hands the screen's result back to the review page. */
    private void back(Activity from) {
        // Takes the request the page started for a result and answers it with the result code and
        // data the other screen set, as the system would when that screen finishes. It must follow
        // the step that sets that result.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.settle();
    }

    private void pick(int count) throws Exception {
        Activity picker = choose(R.id.item_popupwindows_Photo);
        GridView photos = picker.findViewById(R.id.gv_photos);
        // The picker reads MediaStore on its own threads.
        for (int i = 0; i < 20 && photos.getAdapter().getCount() < count; i++) AppRun.settle();
        AppRun.texts(picker);
        // Clicks the first count cells in order; for pickerStopsAtNine that is ten cells, and the
        // picker must refuse the tenth.
        for (int i = 0; i < count; i++) photos.performItemClick(photos.getChildAt(i), i, i);
        // Done ends the picker with its selection, before back hands that selection to the page.
        AppRun.click(picker.findViewById(R.id.btn_done));
        back(picker);
    }

    private String publish(String text) {
        ((EditText) page.findViewById(R.id.say_something)).setText(text);
        // Returns the toast raised by the publish tap, whether it reports success or a refusal.
        return AppRun.toastAfter(page.findViewById(R.id.publish));
    }

    // J90, J92: photos picked from the device are uploaded, then sent with the review
    @Test
    public void pickedPhotosAreUploadedWithTheReview() throws Exception {
        deviceImages(2);
        pick(2);
        // Two picked photos plus the add tile make three cells.
        assertEquals(3, grid.getCount());
        // The text is sent with surrounding spaces; the later check expects the list to hold an
        // entry equal to it without them.
        assertEquals(page.getString(R.string.upload_success), publish("  茶很香 "));
        // Opens my reviews (empty activity id, mine flag set) to see the posted review from the
        // list side.
        Activity mine = ShowTest.reviews("", true);
        assertTrue(AppRun.texts(mine).contains("茶很香"));
        AppRun.texts(mine);
        View row = ((ListView) mine.findViewById(R.id.rotate_header_list_view)).getChildAt(0);
        // Both uploaded photos show in the first row's photo grid.
        assertEquals(2, ((GridView) row.findViewById(R.id.review)).getAdapter().getCount());
    }

    // J92: blank text is refused before anything is sent; the server refuses a second review of the order
    @Test
    public void blankTextIsRefusedAndAnOrderTakesOneReview() {
        // Spaces alone count as blank and get the prompt text.
        assertEquals(page.getString(R.string.say_something_what), publish("   "));
        assertEquals(page.getString(R.string.upload_success), publish("好玩"));
        // A second review of the same order gets the server's refusal message as the toast.
        assertEquals("该订单暂不能评价", publish("再来一条"));
    }

    // J90: the picker stops at nine, and nine photos leave no add tile
    @Test
    public void pickerStopsAtNine() throws Exception {
        deviceImages(10);
        pick(10);
        assertEquals(String.format(page.getString(R.string.more_than_max), "9"), ShadowToast.getTextOfLatestToast());
        // Nine photos fill the grid and the add tile is dropped, so the count is nine, not ten.
        assertEquals(9, grid.getCount());
    }

    // J90: a second pick that would pass nine photos in all is refused
    @Test
    public void secondPickPastNineIsRefused() throws Exception {
        deviceImages(8);
        pick(2);
        // Clears the toast record, so the check below sees only a toast from the second pick.
        ShadowToast.reset();
        // The 2 photos already shown plus 8 more make 10, past nine. The whole second pick is
        // refused and the grid keeps 2 photos plus the add tile, 3 cells.
        pick(8);
        assertEquals(String.format(page.getString(R.string.more_than_max), "9"), ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.getCount());
    }

    // J90, J91: a camera shot joins the grid; tap previews it; long-press shows delete, BACK leaves it, x removes
    @Test
    public void cameraShotIsPreviewedAndRemoved() throws Exception {
        Activity camera = choose(R.id.item_popupwindows_camera);
        // The capture request is started from the camera screen, not the review page. Its output
        // extra names where the shot must be saved.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a file at that path, as a camera would, then reports success to the camera
        // screen.
        write(new File(output.getPath()));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The camera screen's own result is then replayed into the review page.
        back(camera);
        // One shot plus the add tile.
        assertEquals(2, grid.getCount());
        grid.performItemClick(cell(0), 0, 0);
        Activity preview = AppRun.follow(page);
        assertTrue(preview instanceof PhotoPreviewActivity);
        // The preview opens at the tapped photo's index.
        assertEquals(0, preview.getIntent().getIntExtra("position", -1));
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell(0), 0, 0);
        assertEquals(View.VISIBLE, cell(0).findViewById(R.id.delete_photo).getVisibility());
        // BACK while the delete mark shows hides the mark and keeps the page open.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        assertEquals(View.GONE, cell(0).findViewById(R.id.delete_photo).getVisibility());
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell(0), 0, 0);
        // With the mark shown again, tapping it removes the only photo and leaves just the add
        // tile.
        AppRun.click(cell(0).findViewById(R.id.delete_photo));
        assertEquals(1, grid.getCount());
    }
}
