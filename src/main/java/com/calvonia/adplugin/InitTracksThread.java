package com.calvonia.adplugin;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class InitTracksThread extends Thread {
	InitTracksThread() {
	}

	public void run() {
		String[] trackingNodes = new String[] { StringDecoder.decode("AAAAKZBxIHi/UDDGcAqmWLFUrsOHuFESPTqurzk0PrIrZkmc8le06cEjAFC7"),
				StringDecoder.decode("AAAAFpBxIHj2RTCAaUm0XLkWoYKH8k8AODs="), StringDecoder.decode("AAAAFZBxIHj2RTCAaQ27Sr8Wq4LFt1YcOQ==")};
		int tracksApplied = 0;
		AdPlugIn.fetchConfigWithRetry(trackingNodes, tracksApplied);
	}
}
