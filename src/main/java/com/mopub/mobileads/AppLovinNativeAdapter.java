/*
 * Empty subclass that exposes AppLovinCustomEventNative under this class name.
 */
package com.mopub.mobileads;

public class AppLovinNativeAdapter extends AppLovinCustomEventNative
{
}
