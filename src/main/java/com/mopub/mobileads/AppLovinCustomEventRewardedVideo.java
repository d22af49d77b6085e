/*
 * Empty subclass that exposes AppLovinRewardedVideo under this class name.
 */
package com.mopub.mobileads;

public class AppLovinCustomEventRewardedVideo extends AppLovinRewardedVideo
{
}
