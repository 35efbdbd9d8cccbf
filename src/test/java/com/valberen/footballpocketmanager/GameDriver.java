/*
 * Builds the game's Activity under Robolectric and drives it by moving the paused main looper by
 * hand, so the game changes only while run idles the looper and every step waits a set time after
 * it. tap, back and shot are the basic steps. newCareer chains taps along a fixed menu path, and
 * play reads steps from a script file. Each method returns the driver so steps can be chained.
 * screen reads the current screen from the game's shared global handler.
 */
package com.valberen.footballpocketmanager;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game's Activity under Robolectric and plays it: waits, taps, back key and screenshots. */
class GameDriver {
	/**
	 * Kept so the Activity's lifecycle can be driven further; setup() has already taken it through
	 * create, start and resume.
	 */
	final ActivityController<CerberusGame> controller;
	final CerberusGame activity;

	GameDriver() {
		controller = Robolectric.buildActivity(CerberusGame.class).setup();
		activity = controller.get();
	}

	/**
	 * Moves virtual time forward by ms milliseconds and runs every main-looper task due in that
	 * span; the game moves on only inside these calls.
	 */
	GameDriver run(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return this;
	}

	/**
	 * A down event and an up event at the same point, 50 ms apart, form one gesture because both
	 * share the down time t; the 450 ms after the release let the screen react, so each tap takes
	 * 500 ms in all.
	 */
	GameDriver tap(float x, float y) {
		View view = BBAndroidGame._androidGame.GetView();
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		run(50);
		view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		return run(450);
	}

	GameDriver back() {
		activity.onBackPressed();
		return run(500);
	}

	/**
	 * Missing parent folders are made first; the current screen bitmap is written as a PNG at
	 * quality 100.
	 */
	GameDriver shot(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			BBAndroidGame._androidGame.GetScreen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return this;
	}

	/** Main menu → play → profile → first country → first team → main view of the new career. */
	GameDriver newCareer() {
		tap(480, 232).run(1000);
		tap(876, 578).run(1000);
		tap(480, 170).run(1000);
		tap(876, 578).run(1000);
		tap(480, 170).run(1000);
		return tap(876, 578).run(8000);
	}

	c_TGameScreen screen() {
		return bb_gameconfig.g_GameHandler.m_CurrentScreen;
	}

	/** One step per line: "wait MS", "tap X Y", "back", "shot NAME"; '#' starts a comment. */
	GameDriver play(File script, File outDir) throws Exception {
		// A blank line splits to one empty word, and a line starting with '#' or an unknown word
		// falls to the default branch and is skipped; a step with a missing or non-numeric
		// argument throws and ends the run.
		for (String line : Files.readAllLines(script.toPath())) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
				case "wait": run(Integer.parseInt(w[1])); break;
				case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "back": back(); break;
				case "shot": shot(new File(outDir, w[1] + ".png")); break;
				default: break;
			}
		}
		return this;
	}
}
