/*
 * Receives one Api.Record and hands the callback the caller's list with that record now first; a
 * failure is sent as Api.errorList(error) instead.
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class SubtaskCollectorC implements Api.ResultListener<Api.Record> {

    final ArrayList results;
    final Chain.Callback callback;

    SubtaskCollectorC(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult(Api.Record record) {
        addResult(record);
    }

    @Override public void onError(Throwable error) {
        callback.deliver(Api.errorList(error));
    }

    public void addResult(Api.Record record) {
        // The record goes to index 0, so [p, q] becomes [record, p, q].
        results.add(0, record);
        callback.deliver(results);
    }
}
