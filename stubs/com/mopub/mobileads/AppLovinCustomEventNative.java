// Stand-in for AppLovin's MoPub native-ad adapter (the AppLovin SDK is not here): the class MoPub loads by name.
package com.mopub.mobileads;

public class AppLovinCustomEventNative {
}
