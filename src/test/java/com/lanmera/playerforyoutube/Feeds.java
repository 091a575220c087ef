/*
 * Test helper that shares one local feed server across the JVM and pumps Robolectric's main
 * looper, so that results posted from NetworkUtil's thread get delivered.
 */
package com.lanmera.playerforyoutube;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import feedstub.FeedServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the feed replacement in stubs/ once, points NetworkUtil's feed.url at it, and idles the
 * main looper while a network thread answers.
 */
public class Feeds {
	private static FeedServer server;

	/**
	 * Lazy and synchronized, so all test classes reuse one server. It resets feed.url on every
	 * call, which undoes any override a previous test made.
	 */
	public static synchronized String start() throws IOException {
		if (server == null)
			server = new FeedServer("stubs/feedstub/catalog.txt");
		System.setProperty("feed.url", server.base());
		return server.base();
	}

	/** Runs the main looper's tasks until done holds, for ten seconds at most. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// The sleep lets the network thread progress, and idle then runs whatever it posted. On
		// timeout the method returns silently, so callers must still assert the outcome.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
