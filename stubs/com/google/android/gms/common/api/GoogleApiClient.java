// Stand-in for Google Play services' API client handed to the Play Games calls.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
