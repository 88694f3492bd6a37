/*
 * Holds one mutable, package-visible static string, kModelFile, initially empty.
 */
package io.belnenor.belnenor.Activity;

public final class ActivityModelViewerComposeKt {
    static String kModelFile = "";
}
