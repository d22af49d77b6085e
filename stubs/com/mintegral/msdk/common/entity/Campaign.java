// Stand-in for the Mintegral SDK's campaign under the name the video feeds use; core.entity.Campaign serves it.
package com.mintegral.msdk.common.entity;

public class Campaign extends com.mintegral.msdk.core.entity.Campaign {
}
