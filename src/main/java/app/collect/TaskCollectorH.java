/*
 * Signals valueless success by prepending null to the shared list and delivering it, while
 * failures deliver Api.errorList(error).
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class TaskCollectorH implements Api.VoidListener {

    final ArrayList results;
    final Chain.Callback callback;

    TaskCollectorH(ArrayList results, Chain.Callback callback) {
        this.results = results;
        this.callback = callback;
    }

    @Override public void onResult() {
        results.add(0, null);
        callback.deliver(results);
    }

    @Override public void onError(Throwable error) {
        // results is not modified on this path.
        callback.deliver(Api.errorList(error));
    }
}
