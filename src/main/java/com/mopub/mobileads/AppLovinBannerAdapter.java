/*
 * Empty subclass that exposes AppLovinBanner under this class name.
 */
package com.mopub.mobileads;

public class AppLovinBannerAdapter extends AppLovinBanner
{
}
