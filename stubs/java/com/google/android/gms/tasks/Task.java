// Stand-in for Play services' com.google.android.gms.tasks.Task (the members called); see TaskCompletionSource.
package com.google.android.gms.tasks;

/** The result of an asynchronous operation. Listeners run on the main thread. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws if the task is not complete or failed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
