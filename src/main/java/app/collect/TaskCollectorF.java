/*
 * Delivers a List result by inserting the whole List as one element at index 0 of the caller's
 * list, while errors are delivered as Api.errorList(error).
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;

import channel.Chain;

class TaskCollectorF implements Api.ResultListener<List> {

    final ArrayList results;
    final Chain.Callback callback;

    TaskCollectorF(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult(List value) {
        addResult(value);
    }

    @Override public void onError(Throwable error) {
        callback.deliver(Api.errorList(error));
    }

    public void addResult(List value) {
        // The List is nested rather than merged, so [a] becomes [value, a] where value stays a
        // single List element.
        results.add(0, value);
        callback.deliver(results);
    }
}
