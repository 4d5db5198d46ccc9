/*
 * Bridges an Api.Value result into a Chain.Callback by prepending it to the supplied list and
 * delivering that list, while errors go out as Api.errorList(error).
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class TaskCollectorR implements Api.ResultListener<Api.Value> {

    final ArrayList results;
    final Chain.Callback callback;

    TaskCollectorR(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult(Api.Value value) {
        addResult(value);
    }

    @Override public void onError(Throwable error) {
        callback.deliver(Api.errorList(error));
    }

    public void addResult(Api.Value value) {
        // Inserting at 0 turns [a, b] into [value, a, b].
        results.add(0, value);
        callback.deliver(results);
    }
}
