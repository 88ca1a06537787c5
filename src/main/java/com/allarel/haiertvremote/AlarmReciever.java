package com.allarel.haiertvremote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired by the alarm that the reward schedules: the ad-free day is over, so storevalue goes back
 * to false and the banners and the reward offer return.
 */
public class AlarmReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences("SoldiPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("storevalue", false).apply();
    }
}
