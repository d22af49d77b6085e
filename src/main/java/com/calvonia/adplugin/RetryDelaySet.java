package com.calvonia.adplugin;

import java.util.HashSet;

class RetryDelaySet extends HashSet<Integer> {
	final AdManager adManager;

	RetryDelaySet(AdManager adManager) {
		super();
		this.adManager = adManager;
		add(Integer.valueOf(0));
		add(Integer.valueOf(1));
		add(Integer.valueOf(3));
		add(Integer.valueOf(7));
		add(Integer.valueOf(11));
		add(Integer.valueOf(14));
		add(Integer.valueOf(18));
		add(Integer.valueOf(22));
		add(Integer.valueOf(26));
		add(Integer.valueOf(30));
		add(Integer.valueOf(45));
		add(Integer.valueOf(60));
		add(Integer.valueOf(90));
		add(Integer.valueOf(120));
		add(Integer.valueOf(150));
		add(Integer.valueOf(180));
	}

}
