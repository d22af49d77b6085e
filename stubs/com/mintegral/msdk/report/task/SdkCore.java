// Stand-in for the Mintegral SDK's controller under its other name; SdkController serves it.
package com.mintegral.msdk.report.task;

public class SdkCore extends SdkController {
}
