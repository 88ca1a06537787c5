package com.allarel.haiertvremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.allarel.haiertvremote.data.PetDbHelper;

import device.ir.ConsumerIrDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/** Each job of the remote page, pressed as a user would from the launcher, then its branches. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    // Patterns copied from keralavision1.
    private static final int[] POWER_CHECK = {8950, 4500, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550};
    private static final int[] MUTE = {8950, 4550, 500, 550, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500, 550, 550, 550, 500, 1750, 500, 1750, 500, 1750, 500, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 500, 600, 500, 550, 500, 1750, 500, 550, 500, 1750, 550, 550, 500, 550, 500, 550, 550, 1700, 550, 1700, 550, 550, 500, 1750, 500, 550, 500, 1750, 500, 1750, 500, 1750, 500};
    private static final int[] VOLUME_UP = {9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 600, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 1700, 550, 550, 550, 550, 550, 1700, 500, 1700, 500, 1650, 600};
    private static final int[] RED = {9000, 4450, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 550, 550, 550, 550, 1650, 550, 1650, 500, 600, 500, 1700, 500};

    /**
     * The order matters: job6 reads device.sent by position, so index 1 is mute_bt and index 29 is
     * R.id.Red. vol_bt_up is not here; its own test drives it with touch events.
     */
    private static final int[] CLICK_KEYS = {R.id.power_bt, R.id.mute_bt, R.id.input_bt, R.id.ch_bt_up,
            R.id.ch_bt_down, R.id.menu_bt, R.id.arrow_up_bt, R.id.arrow_down_bt, R.id.arrow_left_bt,
            R.id.arrow_right_bt, R.id.ok_bt, R.id.info_bt, R.id.guide_bt, R.id.zero_bt, R.id.one_bt,
            R.id.two_bt, R.id.three_bt, R.id.four_bt, R.id.five_bt, R.id.six_bt, R.id.seven_bt,
            R.id.eight_bt, R.id.nine_bt, R.id.rev_bt, R.id.play_bt, R.id.pause_bt, R.id.fwd_bt,
            R.id.stop_bt, R.id.record_bt, R.id.Red, R.id.Green, R.id.Yellow, R.id.Blue, R.id.epg_bt,
            R.id.fav_bt, R.id.media_bt, R.id.page_up_bt, R.id.page_down_bt, R.id.prev_bt,
            R.id.reminder_bt, R.id.exit_bt};

    /**
     * Activities started by the tests use this same application, so the preferences and database
     * read through it are the ones the app writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private ConsumerIrDevice device;

    @Before
    public void registerEmitter() {
        device = new ConsumerIrDevice();
        // The device must be registered before any activity starts. Tests can later flip
        // hasEmitter on it, and the app's next press sees the change.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, device);
    }

    // --- helpers ---

    private static void idle() {
        // Runs only the tasks that are due now, without moving the clock. Delayed runnables, such
        // as RepeatListener's repeats, need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    private KeralavisionActivity launch() {
        return start(KeralavisionActivity.class, new Intent(context, KeralavisionActivity.class));
    }

    private static View page(FragmentActivity activity, int position) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return fragment.getView();
    }

    private static void press(View page, int id) {
        page.findViewById(id).performClick();
        // The idle after the click lets work the click posts, such as an interstitial closing,
        // finish before the caller asserts.
        idle();
    }

    private static Intent startedBy(Activity activity) {
        // Each call removes the intent it returns, so repeated calls walk the started activities
        // in order and return null when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private SharedPreferences ads() {
        return context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);
    }

    private void setAdsOff() {
        // commit writes synchronously, so the flag is set before the activity that reads it is
        // launched.
        ads().edit().putBoolean("storevalue", true).commit();
    }

    private long vibrated() {
        // This is the length of the last vibration: 70 means a 70 ms buzz, and 0 means nothing has
        // vibrated in this test.
        return shadowOf(context.getSystemService(Vibrator.class)).getMilliseconds();
    }

    private List<String> savedNames() {
        List<String> names = new ArrayList<>();
        // No order is given; callers compare lists of at most one row, where order cannot matter.
        Cursor cursor = new PetDbHelper(context).getReadableDatabase()
                .query("pets", new String[] {"name"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    /** Launch, test the code set and press Working; returns the SaveActivity that opens. */
    private SaveActivity saveWorkingCodeSet() {
        KeralavisionActivity activity = launch();
        View page = page(activity, 0);
        press(page, R.id.power_check);
        // Pressing through press() idles the looper, so the stub interstitial has closed and the
        // SaveActivity intent is already recorded.
        press(page, R.id.Working);
        return start(SaveActivity.class, startedBy(activity));
    }

    /** In SaveActivity: press the spinning reward button, PLAY, and watch the video. */
    private void watchReward(View page) {
        press(page, R.id.RE_bt);
        // The neutral button is PLAY. The stub video posts onRewarded and then
        // onRewardedVideoAdClosed, so the idle is needed for the reward to land.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
    }

    // --- one test a job ---

    @Test
    public void job1_startShowsTestAreaAndBottomBanner() {
        View page = page(launch(), 0);

        assertEquals(View.VISIBLE, page.findViewById(R.id.u).getVisibility());
        // isShown is false if m or any of its parents is hidden.
        assertFalse(page.findViewById(R.id.m).isShown());
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView2).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottomad).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.top).getVisibility());
    }

    @Test
    public void job2_powerCheckSendsPowerAndShowsTheAnswers() {
        View page = page(launch(), 0);

        press(page, R.id.power_check);

        // 70 ms is the vibration of a send while the Vibration preference is left at its default.
        assertEquals(70, vibrated());
        assertEquals(1, device.sent.size());
        assertEquals(38400, device.sent.get(0).frequency);
        assertArrayEquals(POWER_CHECK, device.sent.get(0).pattern);
        assertEquals(View.VISIBLE, page.findViewById(R.id.Working).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.Not_Working).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.wwwgg).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.wwwggg).getVisibility());
    }

    @Test
    public void job3_workingSavesThePageAndOpensSavedRemotesAfterTheInterstitial() {
        KeralavisionActivity activity = launch();
        View page = page(activity, 0);
        press(page, R.id.power_check);

        // No idle here: the row is saved at once, but SaveActivity waits for the interstitial's
        // onAdClosed, which is still queued.
        page.findViewById(R.id.Working).performClick();

        assertEquals(List.of("keralavision1"), savedNames());
        assertNull("SaveActivity waits for the interstitial", startedBy(activity));
        idle();
        assertStarted(SaveActivity.class, startedBy(activity));
    }

    @Test
    public void job3_workingOnASavedPageSaysSoAndKeepsOneRow() {
        KeralavisionActivity activity = launch();
        View page = page(activity, 0);
        press(page, R.id.power_check);
        press(page, R.id.Working);
        // This drains the first start, so the next check sees only what the second press started.
        startedBy(activity); // the first SaveActivity

        press(page, R.id.Working);

        assertEquals("Al Ready Saved", ShadowToast.getTextOfLatestToast());
        assertStarted(SaveActivity.class, startedBy(activity));
        assertNull("SaveActivity opens once", startedBy(activity));
        assertEquals(List.of("keralavision1"), savedNames());
    }

    @Test
    public void job4_notWorkingMovesToTheNextCodeSet() {
        KeralavisionActivity activity = launch();
        press(page(activity, 0), R.id.power_check);

        // The page is looked up again rather than kept from the earlier press.
        press(page(activity, 0), R.id.Not_Working);

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void job5_savedRemotesShowTheKeypadWithTheTopBanner() {
        View page = page(saveWorkingCodeSet(), 0);

        assertEquals(View.VISIBLE, page.findViewById(R.id.m).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.u).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.top).getVisibility());
    }

    @Test
    public void job6_eachKeySendsItsOwnPattern() {
        View page = page(saveWorkingCodeSet(), 0);
        // Clearing the list makes each index in device.sent match the key's position in
        // CLICK_KEYS.
        device.sent.clear();

        Set<String> patterns = new HashSet<>();
        for (int key : CLICK_KEYS) {
            int before = device.sent.size();
            press(page, key);
            // The key's resource name is the failure message, so a key that sends nothing or twice
            // is named.
            assertEquals(page.getResources().getResourceEntryName(key), before + 1, device.sent.size());
            ConsumerIrDevice.Sent sent = device.sent.get(before);
            assertEquals(38400, sent.frequency);
            patterns.add(Arrays.toString(sent.pattern));
        }

        // Arrays hash by identity, so patterns are compared as strings. 41 distinct strings prove
        // no two keys share a pattern.
        assertEquals(CLICK_KEYS.length, patterns.size());
        assertArrayEquals(MUTE, device.sent.get(1).pattern);
        assertArrayEquals(RED, device.sent.get(29).pattern);
        // Only the last press, exit_bt, is measured here.
        assertEquals(70, vibrated());
    }

    @Test
    public void job6_volumeKeysRepeatWhileHeld() {
        View volumeUp = page(saveWorkingCodeSet(), 0).findViewById(R.id.vol_bt_up);
        device.sent.clear();

        // Timeline of a held key: one send at t=0, nothing through 499 ms, the second send at 500
        // ms and the third by 650 ms. After ACTION_UP a full second passes with no send, because
        // RepeatListener removes its pending runnable.
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(1, device.sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1, device.sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, device.sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(3, device.sent.size());
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(3, device.sent.size());
        assertEquals(38400, device.sent.get(2).frequency);
        assertArrayEquals(VOLUME_UP, device.sent.get(2).pattern);
    }

    @Test
    public void job7_deleteRemovesThePageAndReopensSavedRemotes() {
        SaveActivity saved = saveWorkingCodeSet();

        // SaveActivity reads its names only at creation, so deleting a page reopens it to rebuild
        // the pager.
        press(page(saved, 0), R.id.del_bt);

        assertEquals(List.of(), savedNames());
        assertStarted(SaveActivity.class, startedBy(saved));
    }

    @Test
    public void job8_rewardTurnsAdsOffForADay() {
        View page = page(saveWorkingCodeSet(), 0);
        View reward = page.findViewById(R.id.RE_bt);
        assertEquals(View.VISIBLE, reward.getVisibility());
        // While ads are on, the reward button spins.
        assertTrue(reward.getAnimation() instanceof RotateAnimation);

        press(page, R.id.RE_bt);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("PLAY", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // before and after bracket the click. A click at time T must schedule the alarm at T +
        // 82,800,000 ms, which is 23 hours.
        long before = System.currentTimeMillis();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        long after = System.currentTimeMillis();

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        long hours23 = 23 * 60 * 60 * 1000L;
        assertTrue(alarm.triggerAtTime >= before + hours23 && alarm.triggerAtTime <= after + hours23);
        // The alarm's PendingIntent targets AlarmReciever, which sets storevalue back to false.
        assertStarted(AlarmReciever.class, shadowOf(alarm.operation).getSavedIntent());
        assertTrue(ads().getBoolean("storevalue", false));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.adView).getVisibility());
        // Once rewarded, the button can't be clicked again and its spin is cleared.
        assertFalse(reward.isClickable());
        assertNull(reward.getAnimation());
        assertEquals("YOU HAVE RECIVE YOUR REWARD ADS ARE CLOSE FOR ONE DAY ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job9_whenTheAlarmFiresAdsComeBack() {
        watchReward(page(saveWorkingCodeSet(), 0));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

        // fireAlarm sends the broadcast, and the idle lets the receiver run.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        // The default is true, so this passes only if false was actually stored.
        assertFalse(ads().getBoolean("storevalue", true));
        // A newly created SaveActivity reads the cleared flag and shows the banner and the reward
        // offer again.
        View page = page(start(SaveActivity.class, new Intent(context, SaveActivity.class)), 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.RE_bt).getVisibility());
    }

    @Test
    public void job10_noEmitterOpensNoIrActivityThatSaysSo() {
        // The flag is set before launch, so the very first send finds no emitter.
        device.hasEmitter = false;
        KeralavisionActivity activity = launch();

        press(page(activity, 0), R.id.power_check);

        assertEquals(" Their is no Infrared (ir blaster) in your cell", ShadowToast.getTextOfLatestToast());
        assertEquals(0, device.sent.size());
        NoIrActivity noIr = start(NoIrActivity.class, startedBy(activity));
        // The layout's root is the first child of the content frame.
        TextView message = (TextView) ((ViewGroup) noIr.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.isShown());
        assertTrue(message.getText().toString().contains("no IR blaster"));
    }

    // --- the branches the jobs rest on ---

    @Test
    public void noEmitter_theAnswersOpenNoIrActivityAndKeysOnlyToast() {
        KeralavisionActivity activity = launch();
        View page = page(activity, 0);
        press(page, R.id.power_check);
        // The flag is turned off after the check has sent. Working and Not_Working then take the
        // no-emitter branch: they open NoIrActivity, save nothing and leave the pager on page 0.
        device.hasEmitter = false;

        press(page, R.id.Working);
        assertStarted(NoIrActivity.class, startedBy(activity));
        assertEquals(List.of(), savedNames());
        press(page, R.id.Not_Working);
        assertStarted(NoIrActivity.class, startedBy(activity));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());

        device.hasEmitter = true;
        // The emitter is back on only long enough to save the code set and open SaveActivity.
        SaveActivity saved = saveWorkingCodeSet();
        device.hasEmitter = false;
        device.sent.clear();
        // With no emitter, a keypad key only toasts: it starts nothing and sends nothing.
        press(page(saved, 0), R.id.mute_bt);
        assertEquals(" Their is no Infrared (ir blaster) in your cell", ShadowToast.getTextOfLatestToast());
        assertNull(startedBy(saved));
        assertEquals(0, device.sent.size());
    }

    @Test
    public void vibrationOff_keysSendWithoutVibratingButWorkingStillVibrates() {
        // Vibration/checkbox set to false turns off the buzz on sends.
        context.getSharedPreferences("Vibration", Context.MODE_PRIVATE).edit().putBoolean("checkbox", false).commit();
        View page = page(launch(), 0);

        press(page, R.id.power_check);
        assertEquals(1, device.sent.size());
        assertEquals(0, vibrated());

        press(page, R.id.Working);
        // Working vibrates whatever that preference says.
        assertEquals(70, vibrated());
    }

    @Test
    public void adsOff_noBannerNoInterstitialAndNoRewardOffer() {
        // The flag must be set before launch, because the page decides on its banners when it is
        // created.
        setAdsOff();
        KeralavisionActivity activity = launch();
        View page = page(activity, 0);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.adView2).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.bottomad).getVisibility());

        press(page, R.id.power_check);
        // Unlike job3, the intent is recorded without an idle: with ads off, Working starts
        // SaveActivity at once, with no interstitial to wait for.
        page.findViewById(R.id.Working).performClick();
        Intent saveActivity = startedBy(activity);
        assertStarted(SaveActivity.class, saveActivity);
        assertEquals(List.of("keralavision1"), savedNames());

        View saved = page(start(SaveActivity.class, saveActivity), 0);
        assertEquals(View.INVISIBLE, saved.findViewById(R.id.RE_bt).getVisibility());
        // performClick ignores visibility, so the null dialog below shows that the click listener
        // itself holds the offer back.
        press(saved, R.id.RE_bt);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
