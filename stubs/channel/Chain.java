// Stand-in for the host's message channel, which is outside code: only the reply callback that
// the collectors call.
package channel;

public class Chain {

    public interface Callback {
        void deliver(Object reply);
    }
}
