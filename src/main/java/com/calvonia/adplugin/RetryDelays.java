package com.calvonia.adplugin;

import java.util.ArrayList;

class RetryDelays extends ArrayList<Integer> {
    final AdManager owner;

    RetryDelays(AdManager owner) {
        this.owner = owner;
        add(0);
        add(5000);
        add(15000);
        add(30000);
        add(60000);
    }
}
