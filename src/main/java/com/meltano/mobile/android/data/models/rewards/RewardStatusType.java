package com.meltano.mobile.android.data.models.rewards;

/**
 * An enum representing the different reward statuses.
 */
public enum RewardStatusType {
    /**
     * The order fixes the parcelled ordinals, and the names must match the JSON status text.
     */
    Review,
    Pending,
    Earned,
    Issued,
    Redeemed,
    Canceled
}
