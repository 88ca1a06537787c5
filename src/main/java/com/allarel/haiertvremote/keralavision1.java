/*
 * Builds a TV remote screen inside a fragment. onCreateView inflates the layout, starts the
 * rewarded, interstitial and banner ads, and then calls setUpPage, which wires every button. Most
 * buttons give an optional vibration, controlled by the "Vibration" preference, and then send a
 * fixed infrared pattern through ConsumerIrManager. The Working and del_bt buttons store or remove
 * this fragment's name in a "pets" SQLite table through readSavedFragments, saveFragment and
 * deleteFragment, which share the cursor and db fields, and then open SaveActivity. A "storevalue"
 * flag in "SoldiPreferences" is set when a rewarded video pays out; it hides the ads, and
 * scheduleAlarm books an alarm for AlarmReciever 23 hours later.
 */
package com.allarel.haiertvremote;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allarel.haiertvremote.data.PetDbHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * One class serves two hosts: SaveActivity or any other activity. hostName is read once in
 * onCreateView. It decides which banner view is used, which of two views are swapped, and whether
 * the reward button may be revealed when a rewarded video finishes loading.
 */
public class keralavision1 extends Fragment {



    /**
     * Created and requested once per onCreateView. No listener is attached until a Working press
     * sets one. At that press it is shown only if isLoaded is already true; otherwise SaveActivity
     * opens at once.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * fragmentName is overwritten by the Working loop, deleteFragment and saveFragment, and all
     * three set it to the fragment's simple class name.
     */
    String fragmentName,hostName;

    /**
     * Root of the inflated layout, assigned in onCreateView. Every findViewById here searches
     * under it, including those inside the ad callbacks, so it must be set before setUpPage runs
     * and before any ad callback can fire.
     */
    View view;

    /**
     * Holds either adView or adView2, chosen by hostName in setUpPage. onRewarded hides whichever
     * one was chosen, and the banner listener is attached to that same view.
     */
    private AdView mAdView;

    /**
     * Fetched from the activity in onCreateView and used by every transmit call. Each handler
     * instead asks a separately fetched manager from the same system service whether an emitter
     * exists.
     */
    ConsumerIrManager consumerIrManager;

    /**
     * Replaced with a new helper on every database call. Each helper is built from getActivity(),
     * so these calls need the fragment to be attached to an activity.
     */
    private PetDbHelper mDbHelper;

    /**
     * Shared by readSavedFragments, deleteFragment and saveFragment, and each call replaces it.
     */
    Cursor cursor;

    /**
     * Set to a readable connection by readSavedFragments and to a writable one by deleteFragment.
     * saveFragment opens its own local connection instead of using this field.
     */
    SQLiteDatabase db;

    /**
     * Application context taken in onCreateView. It is used for preferences, the vibrator, the
     * alarm and some toasts. It is null until onCreateView assigns it, so no listener may read it
     * earlier.
     */
    Context context;

    /**
     * Refers to this fragment, so the anonymous listeners and helper methods can reach its class
     * name and toString without qualifying this.
     */
    Fragment fragment = this;

    private NotificationManager m_notificationMgr;


    /**
     * Obtained and loaded in onCreateView and shown only from the reward dialog's PLAY button.
     * loadRewardedVideoAd is called only from onCreateView, so each view creation starts exactly
     * one load.
     */
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * The order matters. The ad objects are created first. Then consumerIrManager, context and
     * hostName are filled in, and only after that does setUpPage run, because setUpPage reads
     * context and hostName and the handlers it installs use consumerIrManager.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; passing true would attach it twice.
        view = inflater.inflate(R.layout.remote_keralavision1, container, false);



        //// Advertisement reward

        MobileAds.initialize(getContext(), getResources().getString(R.string.Reward_ad_unit_id));

        // The rewarded ad instance is tied to the fragment's context. Its listener is attached on
        // the next line, before loadRewardedVideoAd starts the request, so the load result reaches
        // rewardedVideoAdListener.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());

        mRewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);

        loadRewardedVideoAd();


        // Built from the activity and loaded at once with a default request. Loading early gives
        // it the time until the first Working press to become ready.
        mInterstitialAd = new InterstitialAd(getActivity());

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // This manager is kept for all later transmit calls. The hasIrEmitter checks fetch their
        // own instance at press time.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // Stored before setUpPage because the preference reads inside setUpPage dereference
        // context; if it were still null there, the call would throw before any button is wired.
        context = getActivity().getBaseContext().getApplicationContext();

        // Compared with the literal "SaveActivity" in setUpPage and in the reward-loaded callback.
        // Renaming that activity class would therefore change which branch every check here takes.
        hostName = getActivity().getClass().getSimpleName();

        setUpPage();


        return view;
    }


    /**
     * Created by a field initializer, so it already exists when onCreateView registers it. Only
     * onRewardedVideoAdLoaded and onRewarded do any work; every other callback is empty.
     */
    RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {


        // Reveals and spins the reward button only when ads are still on and the host is
        // SaveActivity. Example: hostName "SaveActivity" with storevalue unset or false makes
        // RE_bt visible and starts rotate1. Any other host, or storevalue true, leaves RE_bt in
        // whatever state the layout gave it.
        @Override
        public void onRewardedVideoAdLoaded() {

            SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);

            preferences.getBoolean("storevalue", false);


            if (!preferences.getBoolean("storevalue", false)) {

                if ("SaveActivity".equals(hostName)){

                    // Looked up under the fragment root, so this callback depends on view having
                    // been assigned in onCreateView before the load finished.
                    Button rewardButton = view.findViewById(R.id.RE_bt);

                    rewardButton.setVisibility(View.VISIBLE);

                    // The loaded animation is cast to RotateAnimation, so R.anim.rotate1 must
                    // define a rotate animation or this cast throws inside the ad callback.
                    RotateAnimation rotateAnim = (RotateAnimation) AnimationUtils.loadAnimation(context,
                            R.anim.rotate1);

                    rewardButton.startAnimation(rotateAnim);


                }

            }


        }


        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {


        }

        // Runs once the user has earned the reward. It books the alarm first, then stores the
        // ad-free flag, and only then changes the views, so the alarm and the flag are in place
        // even if a view call fails.
        @Override
        public void onRewarded(RewardItem rewardItem) {

            // Null is passed for the view because scheduleAlarm builds everything from the context
            // field.
            scheduleAlarm(null);

                // The same file and key that every ad check in this class reads, so writing true
                // here affects setUpPage, the banner listener, the Working handler and the RE_bt
                // handler on their next read.
                SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = preferences.edit();

                // setUpPage, the banner listener, Working and RE_bt all read this flag. Its default
                // of false means ads are shown.
                editor.putBoolean("storevalue", true);


                // apply writes to disk asynchronously, but the in-memory SharedPreferences returns
                // true to any later read in this process right away.
                editor.apply();


                // mAdView was assigned in setUpPage during onCreateView, which runs before any ad
                // callback can arrive.
                mAdView.setVisibility(View.INVISIBLE);            /// hide the banner ad

                // The reward button stays where it is, but it stops taking clicks and its rotation
                // is cleared, so the reward dialog cannot be reopened from this view after the
                // payout.
                Button rewardButton = view.findViewById(R.id.RE_bt);

                rewardButton.setClickable(false);

                rewardButton.clearAnimation();

                Toast.makeText(context, "YOU HAVE RECIVE YOUR REWARD ADS ARE CLOSE FOR ONE DAY ", Toast.LENGTH_LONG).show();

        }




        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }

    };


    /**
     * Called once from onCreateView. It first picks the banner for the host and sets the banner's
     * visibility from the ad-free flag. It then attaches the banner listener and finally installs
     * a listener on each remote button and on the save, delete and reward buttons.
     */
    public void setUpPage(){

        // In SaveActivity, view u is hidden, view m is shown and the banner is adView. Any other
        // host uses adView2 and leaves u and m as inflated.
        if ("SaveActivity".equals(hostName)){

            View testArea = view.findViewById(R.id.u);

            testArea.setVisibility(View.INVISIBLE);

            View layout = view.findViewById(R.id.m);

            layout.setVisibility(View.VISIBLE);

            mAdView = view.findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // A banner is requested even when the flag is set. The flag only controls whether the
            // banner is visible, not whether it loads.
            mAdView.loadAd(adRequest);



            SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);  /// Advertisement reward context

            preferences.getBoolean("storevalue", false);


            // Flag true means the user earned ad-free time. INVISIBLE hides the banner but keeps
            // its layout space, unlike GONE, so the screen layout does not shift.
            if (preferences.getBoolean("storevalue", false)) {

                mAdView.setVisibility(View.INVISIBLE);

            }

            else{

                mAdView.setVisibility(View.VISIBLE);

            }



        }
        else{




            // Every host other than SaveActivity comes here and gets the second banner with the
            // same load and flag check as above.
            mAdView = view.findViewById(R.id.adView2);

            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);


            SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);  /// Advertisement reward context

            preferences.getBoolean("storevalue", false);


            if (preferences.getBoolean("storevalue", false)) {

                mAdView.setVisibility(View.INVISIBLE);

            }

            else{

                mAdView.setVisibility(View.VISIBLE);

            }
        }

        // Attached to whichever banner was chosen above. On each successful banner load it reads
        // the flag again and sets the top and bottomad views. Those two views therefore change
        // only when a banner load completes; onRewarded does not touch them.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);

                preferences.getBoolean("storevalue", false);


                // Example: storevalue true hides both views. false, which is also the default when
                // the key was never written, shows both views.
                if (preferences.getBoolean("storevalue", false)) {

                    view.findViewById(R.id.top).setVisibility(View.INVISIBLE);

                    view.findViewById(R.id.bottomad).setVisibility(View.INVISIBLE);

                }


                else{

                    view.findViewById(R.id.top).setVisibility(View.VISIBLE);

                    view.findViewById(R.id.bottomad).setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });



        // Stores this remote's name in the pets table and then opens SaveActivity, possibly after
        // an interstitial. The parameter named view shadows the fragment root field, so inside
        // this method view means the clicked button, not the layout.
        view.findViewById(R.id.Working).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public void onClick(final View view) {

                // This handler vibrates on every press. It does not read the Vibration preference
                // that the IR buttons consult.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                vibrator.vibrate(70);


                // Any exception inside, for example getActivity() returning null after the
                // fragment detaches, is caught by the empty catch below, and the press then ends
                // with no message and no navigation.
                try{
                    // Get an instance of the ConsumerIrManager


                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    // Without an emitter nothing is written to the database. The user is sent to
                    // NoIrActivity, and the method ends there.
                    if (!IR.hasIrEmitter()) {

                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);

                    } else {


                        // Leaves a fresh cursor in the shared field positioned before the first
                        // row. The loop below is its only reader on this path.
                        readSavedFragments();         /// read saved fragments from database


                        // Scans every saved row for this fragment's name. On a match the old rows
                        // are deleted, which also opens SaveActivity, one fresh row is saved and
                        // the press ends there.
                        while (cursor.moveToNext()) {

                            // getColumnIndex looks up the "name" column from the projection that
                            // readSavedFragments asked for. If that projection stopped including
                            // name, this lookup would no longer find the column.
                            String savedName = cursor.getString(cursor.getColumnIndex("name"));

                            // fragmentName is recomputed on every row from the class's simple
                            // name. saveFragment stores a name taken from toString, so a match
                            // depends on both producing the same text.
                            fragmentName = fragment.getClass().getSimpleName();

                            if (savedName.equals(fragmentName)){             /// Toast that Fragment is Already saved

                                Toast toast = Toast.makeText(getActivity(), "Al Ready Saved", Toast.LENGTH_SHORT);
                                View toastView = toast.getView(); // null where the system draws the text toast


                                if (toastView != null) toastView.setBackgroundResource(R.layout.toast_background_color);

                                toast.show();

                                // Removes every row with this name and starts SaveActivity. The
                                // insert on the next line then adds one row. Example: two old rows
                                // named keralavision1 are both deleted and one new row replaces
                                // them.
                                deleteFragment();         /// delete saved fragment from  database

                                saveFragment();

                                // Returning here skips both the interstitial and the second
                                // SaveActivity start below, because deleteFragment has already
                                // requested that activity.
                                return;

                            }

                        }


                        // Reached only when no saved row matched.
                        saveFragment();

                        // Declared final so the interstitial listener below can start this same
                        // intent after the ad is dismissed.
                        final Intent intent = new Intent(getActivity(), SaveActivity.class);


                        SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);

                        preferences.getBoolean("storevalue", false);


                        // Users with the ad-free flag skip the interstitial and SaveActivity opens
                        // at once.
                        if (!preferences.getBoolean("storevalue", false)) {

                            // If the interstitial has not finished loading, the user goes straight
                            // on rather than waiting for it, and no listener is attached that could
                            // open SaveActivity a second time.
                            if (mInterstitialAd.isLoaded()) {

                                // The listener attached right after this call is what starts
                                // SaveActivity later; onAdClosed and onAdFailedToLoad both start
                                // the same intent.
                                mInterstitialAd.show();
                            } else {
                                startActivity(intent);

                                return;
                            }


                            // setAdListener replaces any listener set by an earlier press, so only
                            // the latest press's callbacks remain attached to the interstitial.
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {

                                    startActivity(intent);

                                }

                            });

                        }
                        else startActivity(intent);



                    }
                }
                catch (Exception e){


                }



            }
        });


        // Moves the host to another page instead of saving. The host must be KeralavisionActivity.
        // Under any other host the cast throws ClassCastException, the empty catch absorbs it, and
        // the press only vibrates.
        view.findViewById(R.id.Not_Working).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


                vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {

                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);

                    } else {

                        // setCurrentItem is called with index 1 and true; what index 1 shows is
                        // decided by KeralavisionActivity.
                        KeralavisionActivity ka = (KeralavisionActivity)getActivity();

                        ka.setCurrentItem(1, true);

                    }
                }

                catch (Exception e){


                }
            }
        });

        // Test button. It sends its pattern and then makes Working and Not_Working visible while
        // swapping wwwgg for wwwggg. It is the only code in this class that makes those four views
        // visible or invisible.
        view.findViewById(R.id.power_check).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The timing pattern for transmit. Under the ConsumerIrManager API, the values
                // alternate between on and off durations in microseconds, starting with on. It is
                // a local array, rebuilt on every press.
                int[] power = new int[]{8950, 4500, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        600, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500,
                        1700, 500, 1700, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                // The "Vibration" file is separate from "SoldiPreferences". The "checkbox" key
                // defaults to true, so a user who never changed the setting gets the 70 ms
                // vibration.
                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    // Without an emitter this button both opens NoIrActivity and shows a toast,
                    // while the other IR buttons only show the toast.
                    if (!IR.hasIrEmitter()) {

                        Intent intent = new Intent(getActivity(), NoIrActivity.class);
                        startActivity(intent);

                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();

                    } else {

                        // 38400 is the carrier frequency in hertz. The four view changes below run
                        // only after transmit returns, so an exception from transmit leaves those
                        // views unchanged.
                        consumerIrManager.transmit(38400, power);
                        view.findViewById(R.id.Not_Working).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.Working).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.wwwgg).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.wwwggg).setVisibility(View.VISIBLE);

                    }


                }
                catch (Exception e) {

                }
            }
        });


        // Same press sequence as every IR button that follows: vibrate if the preference allows,
        // check for an emitter at press time, then send this button's own pattern at 38400 Hz
        // through consumerIrManager.
        view.findViewById(R.id.mute_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] mute = new int[]{8950, 4550, 500, 550, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500, 550, 550, 550,
                        500, 1750, 500, 1750, 500, 1750, 500, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 500, 600,
                        500, 550, 500, 1750, 500, 550, 500, 1750, 550, 550, 500, 550, 500, 550, 550, 1700, 550, 1700, 550,
                        550, 500, 1750, 500, 550, 500, 1750, 500, 1750, 500, 1750, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {

                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    // On a phone without an emitter only a short toast appears and no pattern is
                    // sent. Unlike power_check, this handler does not open NoIrActivity.
                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, mute);
                }
                catch (Exception e) {

                }
            }
        });



        // Wired with the same vibrate, check and transmit steps as mute_bt, using its own local
        // pattern array.
        view.findViewById(R.id.input_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] input = new int[0];

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, input);
                }
                catch (Exception e) {

                }
            }
        });


        // Sends a pattern that differs from the one power_check sends, and unlike power_check it
        // changes no views afterwards.
        view.findViewById(R.id.power_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] power_bt = new int[]{8950, 4500, 500, 600, 500, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500,
                        600, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 500, 1700, 500,
                        600, 500, 600, 500, 1700, 500, 1700, 500, 1650, 550, 550, 550, 550, 550, 550, 550, 1650, 500,
                        1700, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1650, 550, 1650, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, power_bt);
                }
                catch (Exception e) {


                }
            }
        });


        // Installed as a touch listener through RepeatListener with the arguments 500 and 150, not
        // as a click listener, so RepeatListener decides when the click callback below fires.
        view.findViewById(R.id.vol_bt_up).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int[] volume_Up = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        600, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 1700, 500,
                        600, 500, 1700, 550, 550, 550, 550, 550, 1700, 500, 1700, 500, 1650, 600};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, volume_Up);
                }
                catch (Exception e) {


                }
            }
        }));


        // Same RepeatListener wrapping and arguments as vol_bt_up. Only the pattern and the toast
        // text's leading space differ.
        view.findViewById(R.id.vol_bt_down).setOnTouchListener(new RepeatListener(500, 150, new View.OnClickListener() {
            public void onClick(View v) {

                int[] volume_Down = new int[]{9000, 4500, 500, 550, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500, 550, 550, 550,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        550, 550, 1700, 500, 1700, 600, 1650, 500, 550, 500, 550, 550, 550, 500, 550, 550, 1700, 500,
                        550, 500, 550, 550, 550, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, volume_Down);
                }
                catch (Exception e) {


                }
            }
        }));


        // A plain click listener: each click callback sends the pattern once, unlike the two
        // volume buttons, whose callback is driven by RepeatListener.
        view.findViewById(R.id.ch_bt_up).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] ch_up = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        1700, 550, 1700, 500, 600, 500, 600, 500, 600, 550, 500, 550, 550, 550, 550, 550, 550, 550, 550,
                        550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, ch_up);
                }
                catch (Exception e) {


                }

            }

        });


        // The Vibrator is fetched and used outside the try, so the vibration happens even when the
        // emitter check or transmit then fails and the catch swallows the error.
        view.findViewById(R.id.ch_bt_down).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] ch_down = new int[]{9000, 4500, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        550, 500, 1700, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550,
                        550, 550, 1650, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 600,
                        500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, ch_down);
                }
                catch (Exception e) {


                }
            }
        });


        // getActivity() is called inside the try. If the fragment is detached when the click
        // arrives, the resulting NullPointerException is caught and nothing is sent.
        view.findViewById(R.id.menu_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] menu_bt = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1650, 550, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        1700, 550, 550, 550, 1700, 500, 600, 500, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 1700,
                        500, 600, 450, 1750, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check) vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, menu_bt);
                }
                catch (Exception e) {



                }
            }
        });



        // The pattern is a literal local to this handler, so changing this button's code means
        // editing only this array; no other handler reads it.
        view.findViewById(R.id.arrow_up_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] arrow_up = new int[]{8950, 4550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 450, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500,
                        1700, 450, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 450, 1700, 500, 1700, 500, 1700, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, arrow_up);
                }
                catch (Exception e) {

                }
            }
        });


        // The emitter check uses a manager fetched at press time, while the send uses the
        // consumerIrManager field; both come from the same CONSUMER_IR_SERVICE.
        view.findViewById(R.id.arrow_left_bt).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                int[] arrow_left = new int[]{9100, 4550, 500, 650, 500, 600, 500, 650, 500, 600, 500, 650, 500, 600, 500, 650, 500,
                        600, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500,
                        650, 500, 1700, 550, 1700, 550, 1700, 500, 650, 500, 600, 500, 650, 500, 600, 500, 1750, 500, 650,
                        500, 600, 500, 650, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, arrow_left);
                }
                catch (Exception e) {

                }
            }
        });


        // The toast is built from getActivity() rather than the context field and uses
        // LENGTH_SHORT. The message text varies slightly between handlers, but every handler shows
        // it under the same condition.
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] ok = new int[]{9100, 4450, 550, 550, 500, 550, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500,
                        550, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550,
                        1700, 500, 1700, 550, 1700, 500, 550, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500, 600,
                        500, 550, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, ok);
                }
                catch (Exception e) {

                }
            }
        });


        // Every IR button passes the same 38400 Hz carrier. Changing the frequency in one handler
        // affects only that button.
        view.findViewById(R.id.arrow_right_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] arrow_right = new int[]{9100, 4600, 500, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500,
                        600, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500,
                        600, 500, 1750, 500, 600, 500, 1750, 500, 1750, 500, 600, 500, 600, 500, 600, 500, 1750, 500, 550,
                        550, 1700, 550, 550, 550, 550, 500, 1750, 500, 1750, 500, 1750, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, arrow_right);
                }
                catch (Exception e) {


                }
            }
        });


        // The Vibration preference is read again on each press, so a changed setting takes effect
        // on the next press without recreating the fragment.
        view.findViewById(R.id.arrow_down_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] arrow_down = new int[]{9100, 4600, 500, 600, 550, 600, 500, 600, 550, 600, 500, 600, 500, 650, 500, 600, 500, 650,
                        500, 1750, 500, 1700, 550, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500,
                        600, 500, 1750, 500, 650, 500, 600, 500, 650, 500, 600, 500, 600, 550, 600, 500, 1750, 500, 600,
                        550, 1700, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 600, 1650, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, arrow_down);
                }
                catch (Exception e) {


                }
            }
        });


        // transmit runs on the UI thread here, inside the click callback, like every other send in
        // this class.
        view.findViewById(R.id.info_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] info = new int[]{9000, 4450, 550, 550, 550, 550, 550, 500, 600, 550, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        600, 500, 600, 500, 1700, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 550,
                        1700, 500, 600, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, info);
                }
                catch (Exception e) {


                }
            }
        });


        // Each button repeats the whole vibrate, check and send sequence inline with no shared
        // helper, so a change to that sequence must be made in every handler.
        view.findViewById(R.id.guide_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] guide = new int[]{8900, 4550, 500, 600, 500, 600, 500, 600, 450, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 450, 1700, 500, 1700, 500, 1700, 500, 1650, 500, 1700, 500, 1700, 500, 1700, 450,
                        650, 450, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 450, 1700, 500, 1700,
                        500, 1700, 500, 1650, 500, 1700, 500, 1700, 500, 1700, 450, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, guide);
                }
                catch (Exception e) {


                }
            }
        });


        // The first of the number buttons, one_bt through zero_bt. Each sends only its own array
        // and shares nothing with the others except consumerIrManager and the Vibration
        // preference.
        view.findViewById(R.id.one_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] one = new int[]{9000, 4450, 500, 600, 500, 600, 500, 600, 500, 550, 550, 600, 500, 600, 500, 550, 550, 550,
                        550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550,
                        1700, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        1700, 500, 1700, 550, 550, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, one);
                }
                catch (Exception e) {
                }
            }
        });


        // Same structure as one_bt. Only the pattern literal and the toast text's leading space
        // set it apart.
        view.findViewById(R.id.two_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] two = new int[]{9000, 4450, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1600, 600, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500,
                        1700, 550, 550, 500, 1700, 550, 1700, 500, 1700, 550, 550, 550, 550, 500, 600, 500, 600, 500,
                        1700, 550, 550, 550, 550, 550, 550, 500, 1700, 550, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, two);
                }
                catch (Exception e) {


                }
            }
        });


        // No state is kept between presses. Pressing this button twice builds and sends the same
        // array twice.
        view.findViewById(R.id.three_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] three = new int[]{8950, 4500, 500, 600, 500, 600, 500, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550,
                        500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 500, 1700, 500,
                        1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 550, 550, 550, 550, 550, 500, 600,
                        500, 600, 500, 600, 500, 600, 500, 600, 500, 1700, 500, 1650, 550, 1650, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, three);
                }
                catch (Exception e) {


                }
            }
        });


        // A failed send is swallowed by the empty catch with no toast, so the user sees the toast
        // only when no emitter exists.
        view.findViewById(R.id.four_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] four = new int[]{9000, 4350, 650, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500,
                        1650, 550, 550, 550, 1650, 550, 1650, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        1700, 500, 600, 500, 600, 500, 1650, 550, 1650, 550, 1650, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, four);
                }
                catch (Exception e) {


                }
            }
        });


        // The emitter check runs on every press rather than once, so the outcome reflects the
        // device at the moment of the press.
        view.findViewById(R.id.five_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] five = new int[]{9000, 4500, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500,
                        1650, 550, 550, 550, 550, 550, 1650, 550, 1650, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        1700, 500, 1650, 550, 550, 550, 550, 550, 1650, 550, 1650, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, five);
                }
                catch (Exception e) {


                }
            }
        });


        // The vibration preference defaults to true here as in every handler, so with no stored
        // setting each press vibrates for 70 ms.
        view.findViewById(R.id.six_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] six = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500,
                        1700, 500, 1650, 550, 550, 550, 1650, 550, 1650, 550, 550, 500, 600, 500, 600, 500, 600, 500,
                        600, 500, 1700, 500, 600, 500, 600, 500, 1650, 550, 1650, 550, 1650, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, six);
                }
                catch (Exception e) {


                }
            }
        });


        // The if and its vibrate call share one line here; the behaviour matches the two-line form
        // used elsewhere.
        view.findViewById(R.id.seven_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] seven = new int[]{8950, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500,
                        1700, 500, 600, 500, 600, 500, 550, 550, 1650, 550, 550, 550, 550, 550, 550, 500, 600, 500,
                        1700, 500, 1700, 500, 1700, 500, 600, 500, 1650, 550, 1650, 550, 1500, 700};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check) vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, seven);
                }
                catch (Exception e) {



                }
            }
        });


        // The pattern is passed straight to transmit without being validated in this class.
        view.findViewById(R.id.eight_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] eight = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500,
                        1700, 550, 550, 500, 1700, 550, 550, 550, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        1700, 500, 600, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, eight);
                }
                catch (Exception e) {

                }
            }
        });


        // Listener registration happens in setUpPage, so this button has no handler until
        // onCreateView has run.
        view.findViewById(R.id.nine_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] nine = new int[]{8950, 4500, 500, 600, 500, 600, 500, 550, 550, 550, 550, 550, 550, 550, 600, 500, 550, 550,
                        500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500,
                        1700, 500, 1700, 500, 1700, 500, 600, 500, 1650, 550, 550, 550, 550, 550, 550, 550, 550, 500,
                        600, 500, 600, 500, 1700, 500, 600, 500, 1700, 500, 1650, 550, 1650, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, nine);
                }
                catch (Exception e) {


                }
            }
        });


        // The last of the number buttons. Like the others, it reads the preference from the
        // application context and the emitter state from the activity.
        view.findViewById(R.id.zero_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] zero = new int[]{9000, 4450, 550, 600, 500, 600, 500, 600, 500, 550, 550, 550, 550, 550, 550, 550, 550, 550,
                        550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500,
                        600, 500, 1700, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 550, 550, 550, 550, 1650, 550,
                        550, 550, 1650, 500, 1700, 500, 600, 500, 1700, 500, 1700, 500, 1650, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, zero);
                }
                catch (Exception e) {

                }
            }
        });


        // Sends its own pattern through the shared sequence. The toast text here has no leading
        // space.
        view.findViewById(R.id.rev_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] rev = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500,
                        1700, 500, 1650, 550, 550, 550, 1650, 550, 1650, 500, 600, 500, 1700, 500, 600, 500, 600, 500,
                        600, 500, 1700, 500, 600, 500, 550, 550, 1650, 550, 550, 550, 1650, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {

                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, rev);
                }
                catch (Exception e) {


                }
            }
        });


        // The play pattern differs from the pause pattern only in a few values near the start of
        // the third row, so when editing either one, check that the other array was not changed by
        // mistake.
        view.findViewById(R.id.play_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] play = new int[]{8950, 4450, 550, 550, 500, 550, 550, 550, 500, 550, 500, 600, 500, 550, 500, 550, 550, 550,
                        500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500,
                        550, 500, 550, 550, 500, 550, 550, 550, 1650, 500, 600, 500, 550, 500, 550, 550, 1650, 550,
                        1650, 500, 1700, 500, 1700, 500, 550, 550, 1650, 500, 1700, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, play);
                }
                catch (Exception e) {


                }
            }
        });


        // Mirrors play_bt in structure. The catch here is followed by a blank line inside the
        // method, with no extra step.
        view.findViewById(R.id.pause_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] pause = new int[]{8950, 4450, 550, 550, 500, 550, 550, 550, 500, 550, 500, 600, 500, 550, 500, 550, 550, 550,
                        500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500,
                        550, 500, 550, 550, 550, 500, 550, 550, 1650, 550, 550, 500, 550, 500, 550, 550, 1650, 550,
                        1650, 500, 1700, 500, 1700, 500, 550, 550, 1650, 500, 1700, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), "Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, pause);
                }
                catch (Exception e) {

                }

            }
        });


        // Sends its pattern once per click. Any exception, including from transmit, ends the
        // handler silently through the catch.
        view.findViewById(R.id.fwd_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] fwd = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 650, 450, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1750, 500, 1700, 500,
                        1700, 550, 1700, 500, 600, 500, 1700, 500, 600, 500, 600, 500, 1700, 550, 550, 550, 550, 500,
                        600, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 600, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, fwd);
                }
                catch (Exception e) {


                }
            }

        });


        // Same vibrate, check and send steps. The pattern literal is the only part unique to this
        // button.
        view.findViewById(R.id.stop_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] stop = new int[]{9000, 4450, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500,
                        600, 500, 1650, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 1700, 500, 1700, 500,
                        600, 500, 1700, 500, 1600, 600, 1650, 550, 1650, 500, 1700, 500, 600, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, stop);
                }
                catch (Exception e) {


                }
            }
        });


        // Each press allocates a new array, so concurrent presses cannot share or alter one
        // another's pattern.
        view.findViewById(R.id.record_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] record = new int[]{9000, 4450, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500,
                        600, 500, 1700, 500, 600, 500, 600, 500, 1700, 550, 1700, 500, 600, 500, 1700, 500, 1700, 550,
                        550, 550, 1700, 500, 1700, 500, 600, 500, 600, 500, 1700, 550, 550, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, record);
                }
                catch (Exception e) {


                }
            }
        });


        // The view id is capitalised, unlike the _bt ids used by most buttons, so layout lookups
        // must use exactly R.id.Yellow.
        view.findViewById(R.id.Yellow).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] yellow = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        1700, 550, 1700, 500, 600, 500, 1700, 500, 1700, 550, 550, 550, 1700, 500, 600, 500, 600, 500,
                        600, 500, 1700, 500, 600, 500, 600, 500, 1700, 550, 550, 550, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)


                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " Their is no Infrared (ir blaster) in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, yellow);
                }
                catch (Exception e) {


                }
            }
        });


        // From this button onward the no-emitter toast reads "their is no ir blaster in your cell"
        // instead of the longer infrared wording used above.
        view.findViewById(R.id.Red).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] red = new int[]{9000, 4450, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500,
                        1650, 550, 1650, 550, 1650, 500, 1700, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500,
                        600, 500, 550, 550, 550, 550, 1650, 550, 1650, 500, 600, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, red);
                }
                catch (Exception e) {


                }
            }
        });


        // Same sequence and shorter toast text as Red. Only the pattern differs.
        view.findViewById(R.id.Blue).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] blue = new int[]{8950, 4500, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500,
                        1650, 550, 1650, 550, 550, 550, 1650, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500,
                        600, 500, 1650, 550, 550, 550, 1600, 600, 1650, 550, 550, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, blue);
                }
                catch (Exception e) {


                }
            }
        });


        // Closes the group of four colour buttons, Yellow, Red, Blue and Green, each with its own
        // capitalised view id.
        view.findViewById(R.id.Green).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] green = new int[]{9000, 4450, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500, 550, 550, 550, 500, 550,
                        550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550,
                        1700, 500, 1700, 500, 1700, 650, 450, 500, 1700, 550, 550, 500, 1700, 500, 550, 550, 550, 500,
                        550, 550, 550, 500, 1700, 500, 550, 550, 1700, 500, 550, 550, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, green);
                }
                catch (Exception e) {


                }
            }
        });


        // The vibrate call sits inside braces here and in fav_bt; the behaviour is the same as the
        // brace-less form in the other handlers.
        view.findViewById(R.id.epg_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] epg = new int[]{8950, 4500, 500, 600, 500, 600, 500, 600, 500, 600, 500, 550, 550, 550, 550, 550, 550, 550,
                        550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550,
                        550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600, 500, 1650, 550, 1650,
                        550, 1650, 550, 1650, 500, 1700, 500, 1700, 500, 1700, 500, 1650, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check) {

                    vibrator.vibrate(70);

                }
                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, epg);
                }
                catch (Exception e) {


                }
            }
        });


        // Same braced vibration as epg_bt, followed by the usual check and send.
        view.findViewById(R.id.fav_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] fav = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500,
                        1700, 550, 1700, 600, 500, 500, 550, 550, 1700, 500, 600, 500, 600, 500, 600, 500, 600, 500,
                        600, 500, 1700, 500, 1700, 550, 550, 550, 1700, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check) {

                    vibrator.vibrate(70);

                }
                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, fav);
                }
                catch (Exception e) {


                }
            }
        });


        // Follows the shared sequence, with the shorter toast text used from Red onward.
        view.findViewById(R.id.media_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] media = new int[]{8950, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        600, 500, 1700, 550, 550, 550, 550, 550, 550, 500, 1700, 550, 550, 600, 500, 550, 1700, 500,
                        600, 500, 1700, 500, 1700, 550, 1700, 500, 600, 500, 1700, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, media);
                }
                catch (Exception e) {

                }
            }
        });


        // The try opens with a blank line before the manager lookup, but the steps are unchanged:
        // check for an emitter, then send.
        view.findViewById(R.id.page_down_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] page_down = new int[]{9000, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 500, 600, 500, 600, 500, 600, 500, 600,
                        500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550, 1700, 500, 1700, 500,
                        1700, 550, 1700, 500, 1700, 500, 600, 500, 1700, 550, 550, 550, 1700, 500, 600, 500, 600, 500,
                        600, 500, 550, 550, 1700, 500, 600, 500, 1700, 550, 550, 500, 1700, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {

                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, page_down);
                }
                catch (Exception e) {


                }
            }
        });


        // Paired with page_down_bt. Both use the same structure and differ only in their pattern
        // arrays.
        view.findViewById(R.id.page_up_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] page_up = new int[]{8950, 4500, 500, 600, 500, 600, 550, 550, 500, 550, 550, 550, 550, 550, 550, 550, 550, 550,
                        550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 500, 1700, 550, 1700, 500, 1700, 550,
                        1700, 500, 1700, 500, 1700, 550, 1700, 500, 600, 500, 600, 500, 1700, 500, 600, 500, 600, 500,
                        600, 500, 600, 500, 600, 500, 1700, 500, 1700, 550, 550, 550, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {

                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, page_up);
                }
                catch (Exception e) {


                }

            }
        });


        // Sends its own pattern. Like every button here, it does not check the ad-free flag, so
        // remote control works whether or not ads are shown.
        view.findViewById(R.id.prev_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] prev = new int[]{8950, 4550, 500, 550, 500, 550, 550, 550, 500, 550, 550, 550, 500, 550, 500, 550, 550, 550,
                        500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500,
                        550, 550, 1650, 500, 1700, 500, 550, 550, 1650, 550, 550, 500, 550, 500, 550, 550, 1650, 550,
                        550, 500, 550, 500, 1700, 500, 550, 550, 1650, 550, 1650, 500, 1700, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, prev);
                }
                catch (Exception e) {


                }
            }
        });


        // Same vibrate, check and send steps with this button's own array.
        view.findViewById(R.id.reminder_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] reminder = new int[]{8950, 4450, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 600, 500, 500, 600,
                        500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550, 1650, 500, 1700, 500, 1700, 500,
                        600, 500, 1700, 500, 1700, 500, 550, 550, 550, 550, 550, 550, 550, 550, 550, 550, 1650, 500,
                        600, 500, 600, 500, 1700, 500, 1700, 500, 1650, 550, 1650, 550, 1650, 550};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, reminder);
                }
                catch (Exception e) {


                }
            }
        });


        // The last IR button wired here. After it come only the reward and delete buttons, which
        // send no infrared.
        view.findViewById(R.id.exit_bt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int[] exit_bt = new int[]{9100, 4550, 500, 650, 500, 600, 500, 650, 500, 600, 500, 650, 500, 600, 500, 650, 500,
                        600, 550, 1700, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750, 500, 1750,
                        500, 600, 550, 600, 500, 600, 500, 1750, 500, 1750, 500, 650, 550, 550, 500, 650, 500, 1750,
                        500, 1750, 500, 1750, 500, 600, 500, 650, 500, 1750, 500, 1750, 500, 1750, 500};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

                SharedPreferences preferences = context.getSharedPreferences("Vibration", Context.MODE_PRIVATE);


                Boolean check = preferences.getBoolean("checkbox", true);

                if (check)

                    vibrator.vibrate(70);

                try {
                    ConsumerIrManager IR = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (!IR.hasIrEmitter()) {
                        Toast.makeText(getActivity(), " their is no ir blaster in your cell", Toast.LENGTH_SHORT).show();
                    } else
                        consumerIrManager.transmit(38400, exit_bt);
                }
                catch (Exception e) {

                }
            }
        });


        // Offers the reward only while ads are still on. Once storevalue is true the click does
        // nothing. The dialog's single neutral PLAY button shows the rewarded video; dismissing
        // the dialog shows nothing.
        view.findViewById(R.id.RE_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences preferences = context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE);

                preferences.getBoolean("storevalue", false);


                if (!preferences.getBoolean("storevalue", false)) {

                    // Built with getContext(), the activity, because an AlertDialog needs an
                    // activity context rather than the application context stored in context.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                    builder.setTitle("Reward of Ads free time");
                    builder.setIcon(R.drawable.gift12);
                    builder.setMessage("Get 1 Day ads free by watching a video and earn one Day ads free App");
                    builder.setNeutralButton("PLAY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The payout arrives later in rewardedVideoAdListener.onRewarded,
                            // which books the alarm and switches the ads off.
                            mRewardedVideoAd.show();



                        }
                    });

                    builder.show();
                }
            }
        });




        // Removes every saved row with this fragment's name and then opens SaveActivity. That
        // happens even if no row matched and even when this fragment is already inside
        // SaveActivity.
        view.findViewById(R.id.del_bt).setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                deleteFragment();         /// delete saved fragment from  database

            }
        });


    }


    /**
     * Opens a readable connection through a fresh PetDbHelper and leaves a cursor over the _id and
     * name of the pets rows in the shared field for the caller to iterate. An empty table makes
     * the first moveToNext return false, so the Working loop falls straight through to
     * saveFragment.
     */
    public void readSavedFragments(){

        mDbHelper = new PetDbHelper(getActivity());

        db = mDbHelper.getReadableDatabase();

        String[] projection = {"_id", "name"};

        cursor = db.query("pets", projection, "_ID", null, null, null, null);

    }

    /**
     * Takes the row name from toString, keeping the text before the first '{'. It deletes every
     * pets row with that name and then starts SaveActivity. Example: a string such as
     * keralavision1{...} yields keralavision1, and any number of rows with that name are removed
     * in one call.
     */
    public void deleteFragment(){                         //// delete function

        mDbHelper = new PetDbHelper(getActivity());

        db = mDbHelper.getWritableDatabase();

        String fragString = fragment.toString();


        StringTokenizer nameTokens = new StringTokenizer(fragString, "{");

        // Only the text before the first brace is kept, so the per-instance part inside the braces
        // never reaches the database and every instance of this class maps to one name.
        fragmentName = nameTokens.nextToken();


        String[] projection = {"_id", "name"};
        // This reassigns the shared cursor field. When it is called from the Working loop, the
        // press ends right after, so the loop does not read this result.
        cursor = db.query("pets", projection, "_ID", null, null, null, null);

        // The name is bound through the ? placeholder, so it is passed as a value rather than
        // spliced into SQL. The count of deleted rows is not used.
        db.delete("pets", "name = ?", new String[] {fragmentName});


        // Started after the delete has been issued, whether or not any row was removed.
        Intent intent = new Intent(getActivity(), SaveActivity.class);
        startActivity(intent);

    }

    /**
     * Inserts one row named after this fragment. It does no duplicate check itself; the scan in
     * the Working handler is what keeps one row per name on that path. Its query result goes into
     * the shared cursor and is not read here.
     */
    public void saveFragment(){

        mDbHelper = new PetDbHelper(getActivity());
        // This local db shadows the field, so the field keeps whatever connection
        // readSavedFragments or deleteFragment left in it.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        String[] projection = {"_id", "name"};
        cursor = db.query("pets", projection, "_ID", null, null, null, null);

        ContentValues values = new ContentValues();

        String fragString = fragment.toString();


        StringTokenizer nameTokens = new StringTokenizer(fragString, "{");

        fragmentName = nameTokens.nextToken();





        // Only name is supplied. The _id value comes from however PetDbHelper defines the table.
        values.put("name", fragmentName);


        // SQLiteDatabase.insert returns the new row id, or -1 on error, instead of throwing. That
        // return value is not checked here.
        db.insert("pets", null, values);

    }



    /// Advertisement reward


    public void scheduleAlarm(View view) {

        // Set the alarm here.

        Long time = new GregorianCalendar().getTimeInMillis()+23*60*60*1000;

        // AlarmReciever is notified when the alarm triggers

        Intent intentAlarm = new Intent(context,AlarmReciever.class);

        // The trigger time computed above is now plus 23*60*60*1000 = 82,800,000 ms, which is 23
        // hours. RTC_WAKEUP counts wall-clock time and wakes the device. Request code 1 with
        // FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so a second reward replaces
        // the pending alarm instead of adding one. On newer Android versions set is inexact, so
        // delivery may come somewhat later.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        //set the alarm for particular time

        alarmManager.set(AlarmManager.RTC_WAKEUP,time, PendingIntent.getBroadcast(context,1,intentAlarm,PendingIntent.FLAG_UPDATE_CURRENT));

    }




    /**
     * Requests one rewarded video using the unit id from resources. The outcome arrives in
     * rewardedVideoAdListener, where only a successful load has any effect.
     */
    private void loadRewardedVideoAd() {

        mRewardedVideoAd.loadAd(getResources().getString(R.string.Reward_ad_unit_id),
                new AdRequest.Builder().build());

    }



}
