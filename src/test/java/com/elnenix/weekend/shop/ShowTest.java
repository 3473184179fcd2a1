/*
 * Covers the review list, a review's detail, likes and comments against the seeded server. reviews
 * opens the list for one activity, or for the signed-in user when the id is empty and the flag is
 * set. row and rows read its rows, and rows also serves the detail and comment screens. Refresh
 * and end-of-list checks use pull and scrollToEnd from ShopDetailTest, and AddShowTest calls
 * reviews to find a posted review.
 */
package com.elnenix.weekend.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.DiscussActivity;
import com.elnenix.weekend.activity.DiscussActivityShowActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.activity.ShowActivityDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    /** The review list as EventDetail (an activity's reviews) or Mine (my reviews, id "") opens it. */
    static ShowActivity reviews(String activityId, boolean mine) {
        // The flag decides whether each row carries the link to its activity; in these tests the
        // link shows only in my reviews.
        return AppRun.open(ShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class)
                .putExtra("_id", activityId).putExtra("show_detail_tip", mine));
    }

    static View row(ShowActivity list, int position) {
        // The result is ignored; the call is made for its effect before the row is read.
        AppRun.texts(list);
        return ((ListView) list.findViewById(R.id.rotate_header_list_view)).getChildAt(position);
    }

    static int rows(android.app.Activity screen) {
        AppRun.texts(screen);
        ListView list = screen.findViewById(R.id.rotate_header_list_view);
        // Counts the rows shown, minus headers and footers; for example, a count of 3 with one
        // header and one footer is 1 review.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    // J81, J83: my reviews carry the activity link, refresh and end; an activity's reviews show author, text, counts and photos
    @Test
    public void reviewListsShowMineOrAnActivitysReviews() {
        AppRun.login("13800000001", "123456");
        ShowActivity mine = reviews("", true);
        assertTrue(AppRun.texts(mine).containsAll(List.of("活动秀(1)", "周末达人", "活动详情", "跑完看夜景太舒服了")));
        // My review's activity link opens that activity with its id.
        AppRun.click(row(mine, 0).findViewById(R.id.show_detail));
        Intent event = shadowOf(mine).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("1", event.getStringExtra("_id"));
        ShopDetailTest.pull(mine.findViewById(R.id.list));
        assertEquals(1, rows(mine));
        // With one review, that row is already the end, and scrollToEnd hands back the no-more
        // toast.
        assertEquals(mine.getString(R.string.no_more_data), ShopDetailTest.scrollToEnd(mine.findViewById(R.id.rotate_header_list_view)));
        ShowActivity tea = reviews("3", false);
        assertTrue(AppRun.texts(tea).containsAll(List.of("活动秀(1)", "小雨", "茶香满山，下次还来")));
        // Without the mine flag, the activity link text is absent.
        assertTrue(!AppRun.texts(tea).contains("活动详情"));
        assertEquals(2, ((GridView) row(tea, 0).findViewById(R.id.review)).getAdapter().getCount());
        // Activity 8 has no reviews, so the count is 0 and the empty view shows.
        ShowActivity none = reviews("8", false);
        assertTrue(AppRun.texts(none).contains("活动秀(0)"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());
    }

    // J82: a like counts once; a second tap is refused without asking the server
    @Test
    public void likeCountsOnce() {
        AppRun.login("13800000002", "123456");
        ShowActivity list = reviews("1", false);
        // User 2 likes the first review of activity 1, and the shown count becomes 1.
        AppRun.click(row(list, 0).findViewById(R.id.support_count));
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.support_count)).getText().toString());
        assertEquals(list.getString(R.string.have_supported_already), AppRun.toastAfter(row(list, 0).findViewById(R.id.support_count)));
        // A freshly opened list also shows 1, so the second tap changed nothing on the server.
        assertEquals("1", ((TextView) row(reviews("1", false), 0).findViewById(R.id.support_count)).getText().toString());
    }

    // J83: the author's avatar opens their public page
    @Test
    public void authorOpensTheirPublicPage() throws Exception {
        ShowActivity list = reviews("3", false);
        AppRun.click(row(list, 0).findViewById(R.id.header));
        MyCollectActivity author = (MyCollectActivity) AppRun.follow(list);
        assertTrue(AppRun.texts(author).containsAll(List.of("小雨", "活动(2)")));
    }

    // J83, J84, J85, J86, J87, J88: detail, like, comment; the comment list screen shows the new one and refreshes
    @Test
    public void detailShowsCommentsTakesALikeAndANewComment() throws Exception {
        AppRun.login("13800000002", "123456");
        ShowActivity list = reviews("3", false);
        AppRun.click(row(list, 0).findViewById(R.id.item_ui));
        ShowActivityDetail detail = (ShowActivityDetail) AppRun.follow(list);
        assertTrue(AppRun.texts(detail).containsAll(List.of("小雨", "茶香满山，下次还来", "周末达人", "照片真好看")));
        // One comment is seeded for this review before the new one is added.
        assertEquals(1, rows(detail));
        AppRun.click(detail.findViewById(R.id.support_count));
        // The count shown goes to 2 after this user's like.
        assertEquals("2", ((TextView) detail.findViewById(R.id.support_count)).getText().toString());
        EditText input = detail.findViewById(R.id.pulish_disscuss);
        // A comment of spaces alone is refused with the no-comment text.
        input.setText("   ");
        assertEquals(detail.getString(R.string.no_comment), AppRun.toastAfter(detail.findViewById(R.id.publish)));
        input.setText("下次一起去");
        assertEquals(detail.getString(R.string.comment_success), AppRun.toastAfter(detail.findViewById(R.id.publish)));
        // The new comment is added as a second row, dated today.
        assertEquals(2, rows(detail));
        assertTrue(AppRun.texts(detail).stream().anyMatch(t -> t.startsWith(LocalDate.now().toString()))); // posted now
        // The input is cleared after a successful post.
        assertEquals("", input.getText().toString());
        ShopDetailTest.pull(detail.findViewById(R.id.list));
        assertEquals(2, rows(detail));
        // The comment count opens the full comment list, which holds both comments.
        AppRun.click(detail.findViewById(R.id.discuss_count));
        DiscussActivityShowActivity all = (DiscussActivityShowActivity) AppRun.follow(detail);
        assertTrue(AppRun.texts(all).containsAll(List.of("照片真好看", "下次一起去")));
        ShopDetailTest.pull(all.findViewById(R.id.list));
        assertEquals(2, rows(all));
        // One footer row sits under the list, and rows leaves it out.
        assertEquals(1, ((ListView) all.findViewById(R.id.rotate_header_list_view)).getFooterViewsCount());
        assertEquals(all.getString(R.string.no_more_data), ShopDetailTest.scrollToEnd(all.findViewById(R.id.rotate_header_list_view)));
    }

    // J88: a review without comments says so
    @Test
    public void reviewWithoutCommentsSaysSo() throws Exception {
        ShowActivity list = reviews("1", false);
        // The review of activity 1 has no comments.
        AppRun.click(row(list, 0).findViewById(R.id.discuss_count));
        DiscussActivityShowActivity all = (DiscussActivityShowActivity) AppRun.follow(list);
        assertTrue(AppRun.texts(all).contains(all.getString(R.string.no_comment)));
    }

    // J89: the placeholder list fills after its pretend load
    @Test
    public void placeholderDiscussListFills() {
        DiscussActivity placeholder = AppRun.open(DiscussActivity.class);
        // Moves the main looper's clock three seconds on, so the screen's delayed load runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The list's adapter then reports nine rows.
        assertEquals(9, ((ListView) placeholder.findViewById(R.id.rotate_header_list_view)).getAdapter().getCount());
    }
}
