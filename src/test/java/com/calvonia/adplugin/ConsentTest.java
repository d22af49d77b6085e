package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mopub.common.MoPub;
import com.mopub.nativeads.InMobiGDPR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends AdsTestBase {
    // The privacy and vendor links of the consent data, in the language the code asks for.
    private static final String LINKS = "|https://www.mopub.com/" + StringDecoder.decode("AAAAAp1r") + "/legal/privacy"
            + "|https://www.mopub.com/" + StringDecoder.decode("AAAAAp1r") + "/legal/partners)";

    @After
    public void switchesOff() {
        AdPlugIn.setIsUseOwnGDPRDialog(false);
        AdPlugIn.setIsUseOwnGDPRDialogTestMode(false);
        AdPlugIn.setIsUseInmobi(false);
    }

    // The game's first ad call starts MoPub, for a user where the GDPR applies.
    private static void startInTheEu(String bannerId) {
        AdPlugIn.loadBanners(new String[]{bannerId});
        while (manager().personalInfoManager == null) {
            ShadowLooper.runMainLooperOneTask();
        }
        manager().personalInfoManager.forceGdprApplies();
        idle();
    }

    @Test
    public void gameShowsItsOwnDialogAndItsAnswerIsApplied() {
        AdPlugIn.setIsUseOwnGDPRDialog(true);
        AdPlugIn.setIsUseInmobi(true);
        startInTheEu("banner-consent");
        assertEquals(Arrays.asList("SHOW_GDPR_DIALOG(1" + LINKS), unity());

        manager().applyConsent(true);
        assertTrue(MoPub.canCollectPersonalInformation());
        assertEquals("SHOW_GDPR_DIALOG(0" + LINKS, unity().get(1));
        manager().applyConsent(false);
        assertFalse(MoPub.canCollectPersonalInformation());
        assertEquals("revokeConsent", logs(InMobiGDPR.TAG).get(logs(InMobiGDPR.TAG).size() - 1));
    }

    @Test
    public void withoutTheGamesDialogMoPubShowsItsOwn() {
        startInTheEu("banner-consent-2");
        assertTrue(logs(MoPub.TAG).contains("showConsentDialog true"));
        assertFalse(unity().stream().anyMatch(m -> m.startsWith("SHOW_GDPR_DIALOG")));
    }

    @Test
    public void outsideTheGdprTheGameIsToldNoDialogIsNeeded() {
        AdPlugIn.setIsUseOwnGDPRDialog(true);
        AdPlugIn.setIsUseInmobi(true);
        AdPlugIn.loadBanners(new String[]{"banner-consent-3"});
        idle();
        assertEquals(Arrays.asList("SHOW_GDPR_DIALOG(0" + LINKS), unity());
        assertEquals(Arrays.asList("isGDPRApplicable true", "grantConsent"), logs(InMobiGDPR.TAG).subList(0, 2));
    }
}
