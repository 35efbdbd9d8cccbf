package com.valberen.footballpocketmanager;

import android.content.Intent;

class BBShareService {
    /** Offers the text to the apps that share plain text. */
    static void Share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        BBAndroidGame._androidGame._activity.startActivity(Intent.createChooser(intent, null));
    }
}
