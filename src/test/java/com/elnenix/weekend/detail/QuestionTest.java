/*
 * Tests asking questions on an event's detail page and browsing the all-questions screen, against
 * the test server that AppRun starts. detail(id) opens a detail page. ask() opens the question
 * dialog, types the text, presses OK and returns the dialog, so a test can tell a refused question
 * (the dialog stays open) from an accepted one (the dialog closes). Logging in is done per test,
 * because guests and users take different paths. Reopening a page fetches its data again, which
 * shows what the server stored.
 */
package com.elnenix.weekend.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.toolbox.Volley;
import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.EventDetailQuestionActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /**
     * Each test starts the server and grants permissions; login state is left to the test itself.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    private EventDetailActivity detail(String id) {
        return AppRun.open(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("_id", id));
    }

    private static Dialog ask(Activity detail, String question) {
        AppRun.click(detail.findViewById(R.id.btn_ask));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(question);
        AppRun.click(dialog.findViewById(R.id.iv_ok));
        return dialog;
    }

    // J39 J40: guests are sent to login; an empty question is ignored; a question goes on top and counts
    @Test
    public void askedQuestionGoesOnTop() {
        EventDetailActivity a = detail("2");
        AppRun.click(a.findViewById(R.id.btn_ask));
        // A guest's tap does not open the dialog; it starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppRun.login("13800000002", "123456");
        a = detail("2");
        assertTrue(AppRun.texts(a).containsAll(List.of("提问(2)", "孩子几岁可以参加？", "四岁以上都可以", "作品可以带走吗？")));
        // An empty question is refused, so the dialog stays open.
        assertTrue(ask(a, "").isShowing());
        assertFalse(ask(a, "要预约吗？").isShowing());
        ViewGroup rows = a.findViewById(R.id.ll_question);
        // The two existing questions plus the new one make 3 rows, and the newest sits at index 0.
        assertEquals(3, rows.getChildCount());
        assertTrue(AppRun.texts(rows.getChildAt(0)).containsAll(List.of("小雨", "要预约吗？")));
        assertTrue(AppRun.texts(a).contains("提问(3)"));
        // A freshly opened page still shows the new question and the count of 3, so both were
        // saved on the server, not only shown locally.
        assertTrue(AppRun.texts(detail("2")).containsAll(List.of("提问(3)", "要预约吗？")));
    }

    // J40 J41: the first question of an activity shows the list and makes the title open all questions
    @Test
    public void firstQuestionOpensTheList() {
        AppRun.login("13800000001", "123456");
        EventDetailActivity a = detail("3");
        assertTrue(AppRun.texts(a).contains("暂无提问，快来提一个吧"));
        AppRun.click(a.findViewById(R.id.tv_title));
        // While the event has no questions, tapping the title starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        ask(a, "能带狗吗？");
        assertTrue(AppRun.texts(a).containsAll(List.of("提问(1)", "能带狗吗？")));
        assertFalse(AppRun.texts(a).contains("暂无提问，快来提一个吧"));
        AppRun.click(a.findViewById(R.id.tv_title));
        // After the first question, the title opens the question list for this event's id.
        assertEquals("3", shadowOf(a).getNextStartedActivity().getStringExtra("_id"));
    }

    // J41 J65: all questions with their answers
    @Test
    public void titleOpensAllQuestions() throws Exception {
        EventDetailActivity a = detail("2");
        AppRun.click(a.findViewById(R.id.tv_title));
        Activity all = AppRun.follow(a);
        assertTrue(all instanceof EventDetailQuestionActivity);
        List<String> texts = AppRun.texts(all);
        assertTrue(texts.containsAll(List.of("提问（2）", "周末达人", "孩子几岁可以参加？", "小雨", "作品可以带走吗？")));
        // Each answer appears three text entries after its question in the screen's text order, so
        // this checks that answers line up with their own questions.
        assertEquals(texts.indexOf("孩子几岁可以参加？") + 3, texts.indexOf("四岁以上都可以"));
        assertEquals(texts.indexOf("作品可以带走吗？") + 3, texts.indexOf("烧制后一周寄到家"));
    }

    // J65: pages of 30 follow each other by row offset when the list nears its end
    @Test
    public void moreQuestionsLoadByOffset() {
        AppRun.login("13800000001", "123456");
        Map<String, Object> data = new HashMap<>();
        data.put("activity_id", "4");
        // Posts 35 questions for event "4" straight through the API, ignoring both callbacks;
        // settle() waits for all of them before the screen opens.
        for (int i = 1; i <= 35; i++) {
            data.put("consult_info", "问题" + i);
            Volley.newRequestQueue(RuntimeEnvironment.getApplication())
                    .add(new ApiRequest(RequestUtils.buildRequestBody("user", "requestActiveConsult", data), r -> { }, e -> { }));
        }
        AppRun.settle();
        EventDetailQuestionActivity all = AppRun.open(EventDetailQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailQuestionActivity.class).putExtra("_id", "4"));
        ListView list = all.findViewById(R.id.list_view);
        // The first page holds 30 of the 35 questions.
        assertEquals(30, list.getCount());
        // Reports a scroll with rows 15 to 19 visible out of 30 loaded, which reaches the end
        // region. The next page then starts at row 30 and supplies the remaining 5.
        shadowOf(list).getOnScrollListener().onScroll(list, 15, 5, 30);
        AppRun.settle();
        assertEquals(35, list.getCount());
        assertTrue(AppRun.texts(all).contains("提问（35）"));
    }

    // J42: the asker's avatar opens their page
    @Test
    public void askerAvatarOpensTheirPage() {
        EventDetailActivity a = detail("2");
        ViewGroup rows = a.findViewById(R.id.ll_question);
        // Row 1 is the second question, whose asker is user "2".
        AppRun.click(rows.getChildAt(1).findViewById(R.id.iv_ask_icon));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), next.getComponent().getClassName());
        // The asker is passed as a parcelable under "object", carrying both id and name.
        UserInfo asker = next.getParcelableExtra("object");
        assertEquals("2", asker.getUserId());
        assertEquals("小雨", asker.getUser_name());
    }
}
