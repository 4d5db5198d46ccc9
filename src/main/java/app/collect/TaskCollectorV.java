/*
 * Bridges an Api.Item into the callback by inserting it at index 0 of the caller's list and
 * delivering it, while errors go out as Api.errorList(error).
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class TaskCollectorV implements Api.ResultListener<Api.Item> {

    final ArrayList results;
    final Chain.Callback callback;

    TaskCollectorV(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult(Api.Item item) {
        addResult(item);
    }

    @Override public void onError(Throwable error) {
        // results stays unmodified when an error is delivered.
        callback.deliver(Api.errorList(error));
    }

    public void addResult(Api.Item item) {
        results.add(0, item);
        callback.deliver(results);
    }
}
