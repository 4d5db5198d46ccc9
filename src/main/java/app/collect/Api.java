package app.collect;

import java.util.ArrayList;

class Api {

    interface ResultListener<T> {
        void onResult(T result);

        void onError(Throwable error);
    }

    interface VoidListener {
        void onResult();

        void onError(Throwable error);
    }

    static class Item {
    }

    static class Record {
    }

    static class Node {
    }

    static class Value {
    }

    /**
     * A Throwable with no message makes the second element null, since getMessage then returns
     * null.
     */
    static ArrayList errorList(Throwable error) {
        // Tells the receiving end what failed: the error's class simple name, then its message.
        ArrayList list = new ArrayList();
        list.add(error.getClass().getSimpleName());
        list.add(error.getMessage());
        return list;
    }
}
