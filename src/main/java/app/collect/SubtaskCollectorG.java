/*
 * Takes an Api.Node result, prepends it to the caller's list via addResult and delivers that same
 * list, while failures are delivered as Api.errorList(error).
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class SubtaskCollectorG implements Api.ResultListener<Api.Node> {

    final ArrayList results;
    final Chain.Callback callback;

    SubtaskCollectorG(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult(Api.Node node) {
        addResult(node);
    }

    @Override public void onError(Throwable error) {
        callback.deliver(Api.errorList(error));
    }

    public void addResult(Api.Node node) {
        // Inserting at 0 pushes existing nodes right: [n1] becomes [node, n1].
        results.add(0, node);
        callback.deliver(results);
    }
}
