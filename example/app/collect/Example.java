/*
 * Feeds each command-line word to one result collector, runs a void collector once, then sends an
 * error, printing every reply the callback gets.
 */
package app.collect;

import java.util.ArrayList;

import channel.Chain;

class Example {

    public static void main(String[] args) {
        Chain.Callback print = reply -> System.out.println(reply);
        TaskCollectorI words = new TaskCollectorI(new ArrayList(), print);
        for (String arg : args) {
            words.onResult(arg);
        }
        new TaskCollectorE(new ArrayList(), print).onResult();
        words.onError(new IllegalStateException("no answer"));
    }
}
