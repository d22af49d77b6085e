package com.calvonia.adplugin;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class ConfigLoaderThread extends Thread
{
    @Override
    public void run() {
        super.run();
        String selectedValue = "";
        final SharedPreferences sharedPreferences       = AdPlugIn.activity.getSharedPreferences(StringDecoder.decode("AAAACZ5sJm2THnqabQ=="), 0);
        AdPlugIn.firebaseTestValues   = sharedPreferences.getString(StringDecoder.decode("AAAACptqOm6lDXuIbQU="), "");
        AdPlugIn.firebaseTestGroups   = sharedPreferences.getString(StringDecoder.decode("AAAABZ93O328"), "");
        while (AdPlugIn.fireBaseCfgEnabled || !AdPlugIn.firebaseTestLocalString.isEmpty()) {
            if (1 != AdPlugIn.pendingAction && AdPlugIn.firebaseTestLocalString.isEmpty()) {
                if (AdPlugIn.pendingAction == 0) {
                    break;
                }
                if (-1 == AdPlugIn.pendingAction) {
                    try {
                        Thread.sleep(1000L);
                        continue;
                    }
                    catch (InterruptedException ex) {
                        ex.printStackTrace();
                        break;
                    }
                }
                continue;
            }
            else {
                if (-1 == AdPlugIn.pendingState) {
                    try {
                        Thread.sleep(1000L);
                        continue;
                    }
                    catch (InterruptedException ex) {
                        ex.printStackTrace();
                        break;
                    }
                }
                if (-1 == AdPlugIn.adSourceIndex) {
                    try {
                        Thread.sleep(1000L);
                        continue;
                    }
                    catch (InterruptedException ex) {
                        ex.printStackTrace();
                        break;
                    }
                }
                String countryOverride          = (1 == AdPlugIn.pendingState) ? AdPlugIn.countryOverride : AdPlugIn.activity.getResources().getConfiguration().locale.getCountry();
                if (countryOverride == null || countryOverride.length() <= 0) {
                    countryOverride             = AdPlugIn.activity.getResources().getConfiguration().locale.getCountry();
                }
                final String country            = countryOverride.toUpperCase();
                String firebaseTestLocalString  = AdPlugIn.firebaseTestLocalString;
                if (AdPlugIn.firebaseTestLocalString.isEmpty()) {
                    firebaseTestLocalString     = AdPlugIn.getFrieBaseCfgString(StringDecoder.decode("AAAAGJlhC26lGHqLeBeweLVLtrKLs0EBODy45Q=="));
                }
                if (firebaseTestLocalString != null && firebaseTestLocalString.length() > 0) {
                    // Layout: two leading fields, then pairs of value and country list
                    final String[] parts        = firebaseTestLocalString.split(StringDecoder.decode("AAAAAds="));
                    if (parts.length < 3) {
                        break;
                    }
                    final String firstPart      = parts[0];
                    final String secondPart     = parts[1];
                    int index       = 2;
                    while (index < parts.length) {
                        final int nextIndex     = index + 1;
                        if (nextIndex >= parts.length) {
                            selectedValue       = "";
                            break;
                        }
                        final List countries    = Arrays.asList(parts[nextIndex].toUpperCase().split(StringDecoder.decode("AAAAAdQ=")));
                        if (countries.contains(country)) {
                            selectedValue     = parts[index];
                            break;
                        }
                        if (countries.contains(StringDecoder.decode("AAAAA7lJGA=="))) {
                            selectedValue     = parts[index];
                            break;
                        }
                        if (countries.contains(StringDecoder.decode("AAAABbdRHE2e"))) {
                            selectedValue     = parts[index];
                        }
                        index += 2;
                    }
                    if (selectedValue.isEmpty()) {
                        break;
                    }
                    AdPlugIn.saveIfEligible(firstPart, secondPart, selectedValue);
                    break;
                }
                else {
                    break;
                }
            }
        }
    }
}
