/*
 * Bridges a String result to the callback by putting it at index 0 of the caller's list and
 * delivering the list, while onError sends Api.errorList(error).
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class TaskCollectorM implements Api.ResultListener<String> {

    final ArrayList results;
    final Chain.Callback callback;

    TaskCollectorM(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult(String value) {
        addResult(value);
    }

    @Override public void onError(Throwable error) {
        callback.deliver(Api.errorList(error));
    }

    public void addResult(String value) {
        // For example, [x, y] becomes [value, x, y].
        results.add(0, value);
        callback.deliver(results);
    }
}
