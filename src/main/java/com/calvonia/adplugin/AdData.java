package com.calvonia.adplugin;

// Events the game can subscribe to (AdPlugIn.subscribeUnityEvent); the index is what the game's scripts pass.
public enum AdData {
    SHOW_BANNER_AD(0),
    HIDE_BANNER_AD(1),
    SHOW_INTERSTITIAL_AD(2),
    HIDE_INTERSTITIAL_AD(3),
    LOAD_ADS(4),
    SHOW_REWARDED_VIDEO(5),
    REWARDED_VIDEO_CLOSED(6),
    SHOW_GDPR_DIALOG(7),
    HIDE_ALL_ADS(8),
    PAUSE_AD_BY_ID(9),
    RESUME_ADS(10),
    DESTROY_ADS(11),
    REQUEST_PERMISSION(12),
    CHECK_PERMISSION(13),
    START_AD_TIMER(14),
    STOP_AD_TIMER_FOR(15),
    AD_TIMEOUT_FOR(16),
    AD_LOAD_FAILED_FOR(17),
    AD_READY(18),
    AD_DISMISSED(19),
    AD_IMPRESSION(20),
    AD_CLICKED(21),
    BACK_PRESSED(22),
    AD_EXPIRED(23),
    AD_REFRESHED(24),
    AD_ERROR(25),
    AD_STARTED(26),
    AD_FINISHED(27),
    AD_MUTED(28),
    AD_UNMUTED(29),
    BANNER_FAILED(30),
    AD_RESUMED(31),
    AD_CANCELLED(32),
    AD_SKIPPED(33),
    REMOVE_AD(34),
    PAUSE_ADS(35),
    RESUME_AD_BY_ID(36),
    DESTROY_AD_BY_ID(37),
    REQUEST_PERMISSION_FOR(38),
    CHECK_PERMISSION_FOR(39),
    START_AD_TIMER_FOR(40),
    AD_LOAD_FAILED(41),
    AD_LOADED(42),
    AD_READY_FOR(43),
    GET_PRODUCT_PRICE(44),
    HIDE_AD_SLOT(45),
    PAUSE_AD_SLOT(46),
    RESUME_AD_SLOT(47),
    DESTROY_AD_SLOT(48),
    PURCHASE_ID(49),
    SHOW_AD_SLOT(50),
    STOP_AD_TIMER(51),
    AD_SHOWN(52),
    ON_RESULT(53),
    FINISH_REWARD(54),
    NOT_FINISH_REWARD(55);

    private final int index;

    AdData(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
