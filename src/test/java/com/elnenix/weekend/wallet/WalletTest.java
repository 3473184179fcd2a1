/*
 * Walks the wallet from the Mine tab through its figures, bills, withdrawal records, bank cards
 * and a withdrawal. Each test checks what a screen shows and which screen a tap starts. The
 * helpers wrap the plumbing: wallet reaches the wallet screen, tap clicks and follows the started
 * activity, pick and popupTexts work on the list in the latest popup, and type fills a field.
 * Validation is checked by submitting after each field is filled and reading the toast, so the
 * order of the type calls fixes which message comes next. The user cached under "userInfo" is
 * edited directly to steer where the withdraw button leads.
 */
package com.elnenix.weekend.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.AddBankCardActivity;
import com.elnenix.weekend.activity.ExpenditureDetailActivity;
import com.elnenix.weekend.activity.InComeRuleActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.MyBankCardListActivity;
import com.elnenix.weekend.activity.SearchCityActivity;
import com.elnenix.weekend.activity.SetPasswordActivity;
import com.elnenix.weekend.activity.WithdrawActivity;
import com.elnenix.weekend.activity.WithdrawRecordActivity;
import com.elnenix.weekend.activity.WithdrawSuccess;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The wallet: figures, bills, withdrawal records, bank cards and a withdrawal, opened from the Mine tab as a user does. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Built by setUp; a test that needs another account replaces it by logging in as that phone.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        main = login("13800000001");
    }

    private static MainActivity login(String phone) {
        AppRun.login(phone, "123456");
        return AppRun.open(MainActivity.class);
    }

    /**
     * Opens the Mine tab, taps the income entry and returns the wallet activity that tap started.
     */
    private static Activity wallet(MainActivity main) throws Exception {
        AppRun.click(main.findViewById(R.id.rb_mine));
        AppRun.click(main.findViewById(R.id.my_income));
        return AppRun.follow(main);
    }

    /** Taps the view and opens the screen it started. */
    private static Activity tap(Activity on, int id) throws Exception {
        AppRun.click(on.findViewById(id));
        return AppRun.follow(on);
    }

    /** Picks a row of the list in the popup that opened last. */
    private static void pick(int row) {
        // The application's shadow keeps the last popup window shown, and the bank and amount
        // lists are both found in it by card_list. The item click passes no view and uses the row
        // as both position and id. settle then lets any reply the pick triggers arrive.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.card_list);
        list.performItemClick(null, row, row);
        AppRun.settle();
    }

    private static List<String> popupTexts() {
        return AppRun.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /**
     * setText goes straight into the field, without key events, so only the submit checks see the
     * value.
     */
    private static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }

    // J147 J150 J151
    @Test
    public void walletShowsItsFiguresAndOpensItsScreens() throws Exception {
        Activity wallet = wallet(main);
        List<String> texts = AppRun.texts(wallet);
        // These figures come from the seeded first user; 300 is also the withdrawable amount on
        // the withdraw screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("账户余额", "300", "12", "520", "8800")));
        Activity rule = tap(wallet, R.id.handler_function);
        assertEquals(InComeRuleActivity.class, rule.getClass());
        // The rule screen is a WebView, and the test checks only the end of the last URL it
        // loaded.
        assertTrue(shadowOf((android.webkit.WebView) rule.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/page/incomeRule"));
        assertEquals(MyBankCardListActivity.class, tap(wallet, R.id.my_bank_cards).getClass());
        assertEquals(WithdrawRecordActivity.class, tap(wallet, R.id.withdraw_record).getClass());
        assertEquals(ExpenditureDetailActivity.class, tap(wallet, R.id.expenditure_details).getClass());
    }

    // J152 J153
    @Test
    public void billsAndWithdrawalRecordsAreListedByDay() throws Exception {
        Activity wallet = wallet(main);
        List<String> bills = AppRun.texts(tap(wallet, R.id.expenditure_details));
        assertTrue(bills.toString(), bills.containsAll(List.of("收支明细", "+12元", "活动分成", "100元", "提现", "+20元", "邀请奖励")));
        List<String> records = AppRun.texts(tap(wallet, R.id.withdraw_record));
        assertTrue(records.toString(), records.containsAll(List.of("提现记录", "提现成功", "提现100元到中国工商银行尾号1234")));

        // The second seeded phone has no bills and no records, so each list shows its empty text
        // instead.
        main = login("13800000002");
        wallet = wallet(main);
        assertTrue(AppRun.texts(tap(wallet, R.id.expenditure_details)).contains("暂无收支明细"));
        assertTrue(AppRun.texts(tap(wallet, R.id.withdraw_record)).contains("暂无提现记录"));
    }

    // J148 J149: the withdrawal needs a login password; a cached user without the flag is fetched again first
    @Test
    public void withdrawalStartsOnlyWithALoginPassword() throws Exception {
        UserInfo user = CacheHelper.getObject("userInfo", UserInfo.class);
        // With the password flag cleared, the wallet must fetch the user again before choosing a
        // screen. The fetched user has a login password, so the tap starts WithdrawActivity with a
        // rate extra of "0.05".
        user.setIsBandPW(null);
        CacheHelper.putObject("userInfo", user);
        Activity wallet = wallet(main);
        AppRun.click(wallet.findViewById(R.id.withdraw));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.05", next.getStringExtra("rate"));

        // With the flag "0", the tap starts SetPasswordActivity instead. After the phone is also
        // emptied, the bind-phone toast is what shows, so the phone check wins over the password
        // check.
        user.setIsBandPW("0");
        CacheHelper.putObject("userInfo", user);
        AppRun.click(wallet.findViewById(R.id.withdraw));
        assertEquals(SetPasswordActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        user.setPhone("");
        CacheHelper.putObject("userInfo", user);
        assertEquals("请先绑定手机号", AppRun.toastAfter(wallet.findViewById(R.id.withdraw)));
    }

    // J154 J155 J156 J157
    @Test
    public void aBankCardIsAddedWithABankTypeAndACity() throws Exception {
        Activity wallet = wallet(main);
        AppRun.click(wallet.findViewById(R.id.my_bank_cards));
        // The card list is built from the intent the wallet started and kept as a controller, so
        // it can be paused and resumed later to reload.
        ActivityController<MyBankCardListActivity> list =
                Robolectric.buildActivity(MyBankCardListActivity.class, shadowOf(wallet).getNextStartedActivity()).setup();
        AppRun.settle();
        Activity cards = list.get();
        assertTrue(AppRun.texts(cards).containsAll(List.of("中国工商银行", "尾号1234")));
        Activity add = tap(cards, R.id.add_card);
        assertEquals(AddBankCardActivity.class, add.getClass());

        AppRun.click(add.findViewById(R.id.text_name));
        assertTrue(popupTexts().containsAll(List.of("中国工商银行", "中国建设银行", "招商银行", "中国农业银行")));
        // Row 2 of the four listed banks is 招商银行.
        pick(2);
        assertEquals("招商银行", ((TextView) add.findViewById(R.id.text_name)).getText().toString());
        // The number is padded with spaces at both ends; this same padded number passes the final
        // submit.
        type(add, R.id.text_card, " 6225880112345678 ");
        // Each submit names the first missing field, in the order owner, area, then area detail,
        // which is the order the fields are filled here.
        assertEquals(add.getString(R.string.hint_fill_bank_owner), AppRun.toastAfter(add.findViewById(R.id.submit)));
        type(add, R.id.text_owner, "周达人");
        assertEquals(add.getString(R.string.hint_fill_bank_area), AppRun.toastAfter(add.findViewById(R.id.submit)));

        AppRun.click(add.findViewById(R.id.tv_select_city));
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SearchCityActivity.class.getName(), asked.getComponent().getClassName());
        // the picker's answer, as SearchCityActivity returns a chosen city
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("city", "杭州").putExtra("city_code", "330100"));
        assertEquals("杭州", ((TextView) add.findViewById(R.id.tv_select_city)).getText().toString());
        assertEquals(add.getString(R.string.hint_fill_bank_area_detail), AppRun.toastAfter(add.findViewById(R.id.submit)));

        type(add, R.id.text_area_deail, "1234");
        type(add, R.id.text_card, "1234");
        // With every field filled, only the card number is left to check, and "1234" fails its
        // format.
        assertEquals("银行卡号格式不正确", AppRun.toastAfter(add.findViewById(R.id.submit)));
        type(add, R.id.text_card, " 6225880112345678 ");
        assertEquals(add.getString(R.string.add_bank_success), AppRun.toastAfter(add.findViewById(R.id.submit)));
        assertTrue(add.isFinishing());

        // Pause and resume make the list load again. The new card appears as 尾号5678, the last four
        // digits typed.
        list.pause().resume();
        AppRun.settle();
        assertTrue(AppRun.texts(cards).containsAll(List.of("中国工商银行", "招商银行", "尾号5678")));
    }

    // J158 J159 J160
    @Test
    public void aWithdrawalIsCheckedSentAndRecorded() throws Exception {
        Activity wallet = wallet(main);
        Activity withdraw = tap(wallet, R.id.withdraw);
        assertTrue(AppRun.texts(withdraw).contains("可提现金额300元"));
        assertEquals(withdraw.getString(R.string.please_select_bank_card), AppRun.toastAfter(withdraw.findViewById(R.id.submit)));

        AppRun.click(withdraw.findViewById(R.id.choose_bank));
        pick(0);
        assertEquals("中国工商银行  尾号1234", ((TextView) withdraw.findViewById(R.id.choose_bank)).getText().toString());
        assertEquals("周达人", ((TextView) withdraw.findViewById(R.id.bank_host)).getText().toString());
        assertEquals(withdraw.getString(R.string.plese_input_withdraw), AppRun.toastAfter(withdraw.findViewById(R.id.submit)));
        // "5O" contains a letter O and is a format error. "120" is a number but not a multiple of
        // fifty, so it gets the fifty-times hint.
        type(withdraw, R.id.input_withdraw, "5O");
        assertEquals(withdraw.getString(R.string.withdraw_format_error), AppRun.toastAfter(withdraw.findViewById(R.id.submit)));
        type(withdraw, R.id.input_withdraw, "120");
        assertEquals(withdraw.getString(R.string.put_fifty_times), AppRun.toastAfter(withdraw.findViewById(R.id.submit)));
        AppRun.click(withdraw.findViewById(R.id.input_withdraw));
        // The amount popup offers 50, 100, 150 and 200; pick(1) fills in 100.
        assertEquals(List.of("50", "100", "150", "200"), popupTexts());
        pick(1);
        assertEquals(withdraw.getString(R.string.put_input_password), AppRun.toastAfter(withdraw.findViewById(R.id.submit)));

        type(withdraw, R.id.input_password, "654321");
        // A wrong password comes back in the toast as the server's own message.
        assertEquals("密码错误", confirm(withdraw));
        type(withdraw, R.id.input_password, "123456");
        assertEquals(withdraw.getString(R.string.withdraw_success), confirm(withdraw));
        Activity done = AppRun.follow(withdraw);
        assertEquals(WithdrawSuccess.class, done.getClass());
        // Withdrawing 100 leaves the cached balance at 300 − 100 = 200.
        assertEquals("200", CacheHelper.getObject("userInfo", MyInfo.class).getBalance());

        List<String> records = AppRun.texts(tap(wallet, R.id.withdraw_record));
        // The new withdrawal is listed as 处理中 next to the earlier successful one.
        assertTrue(records.toString(), records.containsAll(List.of("处理中", "提现100元到中国工商银行尾号1234", "提现成功")));
    }

    /** Submits, checks the confirm dialog's fee and amount, confirms, and returns the toast. */
    private static String confirm(Activity withdraw) {
        AppRun.click(withdraw.findViewById(R.id.submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected tip formats "5%" and "285.0" into withdraw_tips. 285.0 equals the 300
        // balance less 5%.
        assertEquals(withdraw.getString(R.string.withdraw_tips, "5%", "285.0"),
                ((TextView) dialog.findViewById(R.id.withdraw_tips)).getText().toString());
        // The dialog's button is looked up through its window's decor view, and the toast its
        // click leads to is returned.
        return AppRun.toastAfter(dialog.getWindow().getDecorView().findViewById(R.id.sure));
    }
}
