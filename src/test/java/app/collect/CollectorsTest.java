/*
 * Runs every collector in one table against the same contract and records each reply the callback
 * receives. Result collectors are the rows with a sample maker. They must put each result at the
 * front of the list they were built with and deliver that same list each time. Void collectors are
 * the rows with a null sample, and they must put null at the front. On error, every collector must
 * deliver a list of the error's simple class name and message, and leave its own list as it was.
 */
package app.collect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import channel.Chain;

class CollectorsTest {

    /**
     * Matches each collector's two-argument constructor, so a constructor reference can fill a
     * row.
     */
    interface Maker {
        Object make(ArrayList results, Chain.Callback callback);
    }

    // Each collector's constructor and a maker of fresh sample results of its type; null for the
    // void collectors.
    record Row(Maker maker, Supplier sample) {
    }

    /**
     * The tests pick VoidListener or ResultListener from whether the sample is null, so each row's
     * sample must match its collector's kind or the cast fails.
     */
    static final Row[] COLLECTORS = {
        new Row(HeadCollectorA::new, Api.Item::new),
        new Row(SubtaskCollectorA::new, Api.Record::new),
        new Row(SubtaskCollectorB::new, Api.Record::new),
        new Row(SubtaskCollectorC::new, Api.Record::new),
        new Row(SubtaskCollectorD::new, Api.Record::new),
        new Row(SubtaskCollectorE::new, null),
        new Row(SubtaskCollectorF::new, null),
        new Row(SubtaskCollectorG::new, Api.Node::new),
        new Row(SubtaskCollectorH::new, Api.Item::new),
        new Row(SubtaskCollectorI::new, Api.Item::new),
        new Row(SubtaskCollectorJ::new, Api.Item::new),
        new Row(SubtaskCollectorK::new, Api.Item::new),
        new Row(SubtaskCollectorL::new, Api.Record::new),
        new Row(SubtaskCollectorM::new, null),
        new Row(SubtaskCollectorN::new, Api.Item::new),
        new Row(TaskCollectorA::new, Api.Item::new),
        new Row(TaskCollectorB::new, Api.Item::new),
        new Row(TaskCollectorC::new, Api.Item::new),
        new Row(TaskCollectorD::new, Api.Item::new),
        new Row(TaskCollectorE::new, null),
        new Row(TaskCollectorF::new, () -> Arrays.asList("x", "y")),
        new Row(TaskCollectorG::new, null),
        new Row(TaskCollectorH::new, null),
        new Row(TaskCollectorI::new, () -> new String("word")),
        new Row(TaskCollectorJ::new, null),
        new Row(TaskCollectorK::new, () -> new String("word")),
        new Row(TaskCollectorL::new, () -> new String("word")),
        new Row(TaskCollectorM::new, () -> new String("word")),
        new Row(TaskCollectorN::new, null),
        new Row(TaskCollectorO::new, () -> new String("word")),
        new Row(TaskCollectorP::new, null),
        new Row(TaskCollectorQ::new, null),
        new Row(TaskCollectorR::new, Api.Value::new),
        new Row(TaskCollectorS::new, null),
        new Row(TaskCollectorT::new, Api.Item::new),
        new Row(TaskCollectorU::new, Api.Item::new),
        new Row(TaskCollectorV::new, Api.Item::new),
    };

    /**
     * Replies received by the most recently made collector, in order; each make call replaces it.
     */
    ArrayList delivered;

    Object make(Row row, ArrayList results) {
        delivered = new ArrayList();
        // delivered::add keeps every reply as the object itself, so the assertions can check by
        // identity that the very list passed in was delivered.
        return row.maker().make(results, delivered::add);
    }

    @Test void resultCollectorsPutEachResultFirstInTheirOwnList() {
        for (Row row : COLLECTORS) {
            if (row.sample() == null) continue;
            ArrayList results = new ArrayList();
            Api.ResultListener collector = (Api.ResultListener) make(row, results);
            // Two separate objects from one supplier, so identity checks can tell them apart; new
            // String keeps the word samples from being one shared instance.
            Object first = row.sample().get(), second = row.sample().get();
            collector.onResult(first);
            collector.onResult(second);
            String name = collector.getClass().getSimpleName() + ": " + results;
            assertTrue(delivered.size() == 2 && delivered.get(0) == results && delivered.get(1) == results, name);
            // Each onResult inserts at index 0, so after first then second the list reads [second,
            // first].
            assertTrue(results.size() == 2 && results.get(0) == second && results.get(1) == first, name);
        }
    }

    @Test void voidCollectorsPutNullFirstInTheirOwnList() {
        for (Row row : COLLECTORS) {
            if (row.sample() != null) continue;
            // The pre-filled entry shows that null is inserted in front rather than the list being
            // replaced, giving [null, "earlier"].
            ArrayList results = new ArrayList(List.of("earlier"));
            Api.VoidListener collector = (Api.VoidListener) make(row, results);
            collector.onResult();
            String name = collector.getClass().getSimpleName();
            assertTrue(delivered.size() == 1 && delivered.get(0) == results, name);
            // Arrays.asList is used here because List.of rejects null elements.
            assertEquals(Arrays.asList(null, "earlier"), results, name);
        }
    }

    @Test void everyCollectorDeliversTheErrorListAndLeavesItsOwnAlone() {
        for (Row row : COLLECTORS) {
            ArrayList results = new ArrayList(List.of("earlier"));
            Object collector = make(row, results);
            Throwable error = new IllegalStateException("no answer");
            if (row.sample() == null) {
                ((Api.VoidListener) collector).onError(error);
            } else {
                ((Api.ResultListener) collector).onError(error);
            }
            String name = collector.getClass().getSimpleName();
            // Exactly one reply, compared by equals: for this error it is
            // ["IllegalStateException", "no answer"], the shape Api.errorList builds.
            assertEquals(List.of(List.of("IllegalStateException", "no answer")), delivered, name);
            // The collector's own list must keep its pre-filled entry untouched after an error.
            assertEquals(List.of("earlier"), results, name);
        }
    }
}
