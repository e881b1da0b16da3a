/*
 * Stand-in for Play services' pending result of a games call (see GoogleApiClient). A call made
 * while the client is not connected answers nothing, as a queued call would.
 */
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final GoogleApiClient client;
    private final R result;

    public PendingResult(GoogleApiClient client, R result) {
        this.client = client;
        this.result = client.isConnected() ? result : null;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        if (result != null) {
            client.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result);
                }
            });
        }
    }
}
