package com.calvonia.adplugin;

import com.facebook.GraphRequest;

final class EmptyGraphCallback implements GraphRequest.b_2 {
	@Override
	public void a(com.facebook.L response) {}
}
