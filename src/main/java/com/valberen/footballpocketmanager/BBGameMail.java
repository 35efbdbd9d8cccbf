package com.valberen.footballpocketmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

class BBGameMail {
    static void writeEmail(String to[], String subject, String text, String attachment) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        // set the type to plain text
        emailIntent.setType("text/plain");

        // set recipients email
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);

        // set subject
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

        // set text
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);

        // the first 18 characters of the attachment path are a prefix that is replaced by the external storage directory
        if (!"".equals(attachment)) {
            Log.e("EMAIL", "Path: " + Environment.getExternalStorageDirectory() + "/" + attachment.substring(18));
            File myFile = new File(Environment.getExternalStorageDirectory() + "/" + attachment.substring(18));
            if (myFile.exists() == false) {
                Log.e("EMAIL", "not exitst");
            } else {
                Log.e("EMAIL", "file exitst");
                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(myFile));
            }
        }
        if (emailIntent.resolveActivity(BBAndroidGame._androidGame._activity.getPackageManager()) != null) {
            BBAndroidGame._androidGame._activity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }
    }
}
