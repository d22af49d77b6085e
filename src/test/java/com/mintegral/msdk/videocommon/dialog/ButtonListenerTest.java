package com.mintegral.msdk.videocommon.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonListenerTest {
    @Test
    public void buttonsCallTheirCallbackAndCloseTheDialog() {
        List<String> calls = new ArrayList<>();
        DialogActionCallback callback = new DialogActionCallback() {
            public void onCancel() { calls.add("cancel"); }
            public void onConfirm() { calls.add("confirm"); }
        };
        MTGAlertDialog dialog = new MTGAlertDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        new ConfirmButtonListener(dialog, callback).onClick(null);
        assertFalse(dialog.isShowing());
        dialog.show();
        new CancelButtonListener(dialog, callback).onClick(null);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }
}
