/* Stand-in for the ad service's reward: the app reads nothing from it. */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
