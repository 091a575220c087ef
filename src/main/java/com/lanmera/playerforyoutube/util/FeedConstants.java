/*
 * Declares an empty interface with no constants or methods.
 */
package com.lanmera.playerforyoutube.util;

public interface FeedConstants {
}
