// Stand-in for the MoPub SDK's consent documents (an ad service): the links for a language.
package com.mopub.common.privacy;

public class ConsentData {
    public String getCurrentVendorListLink(String language) {
        return "https://www.mopub.com/" + language + "/legal/partners";
    }

    public String getCurrentPrivacyPolicyLink(String language) {
        return "https://www.mopub.com/" + language + "/legal/privacy";
    }
}
