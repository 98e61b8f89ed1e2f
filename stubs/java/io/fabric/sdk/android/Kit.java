// Stand-in for Fabric's io.fabric.sdk.android.Kit (not served here): the base class of the kits
// handed to Fabric.with, such as Crashlytics.
package io.fabric.sdk.android;

/** A Fabric kit. */
public abstract class Kit {
}
