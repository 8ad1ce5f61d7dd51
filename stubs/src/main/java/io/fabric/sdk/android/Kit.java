// Stand-in for Fabric (io.fabric.sdk.android), written for this project: the base type of the
// kits handed to Fabric.with; Crashlytics is the only one.
package io.fabric.sdk.android;

public abstract class Kit {
}
