// Stand-in for Firebase Instance ID's com.google.firebase.iid.InstanceIdResult (not served here):
// the result of FirebaseInstanceId.getInstanceId(), read by the app for its token only.
package com.google.firebase.iid;

/** The instance id result: the token that identifies this app install to messaging. */
public interface InstanceIdResult {

    /** The registration token. */
    String getToken();
}
