// Stand-in for Play services' OnSuccessListener (sign-in and instance id are not reachable here): told the task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
