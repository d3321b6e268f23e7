// Stand-in for Firebase's InstanceIdResult (Firebase is not reachable here): the instance's token.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
