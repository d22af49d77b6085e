// Stand-in for the Mintegral SDK's request signer. Its key is the SDK's own and is not here, so no signature is added.
package com.mintegral.msdk.net.core.request.sign;

import com.mintegral.msdk.net.request.RequestParams;

public final class RequestSigner {
    public static void sign(RequestParams params) {
    }
}
