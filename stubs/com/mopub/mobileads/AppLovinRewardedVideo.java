// Stand-in for AppLovin's MoPub rewarded-video adapter (the AppLovin SDK is not here): the class MoPub loads by name.
package com.mopub.mobileads;

public class AppLovinRewardedVideo {
}
