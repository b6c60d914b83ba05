// Stand-in for the Kawa 1.x API: a symbol that readResolve interns, so equal names are one object.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** Returns the one symbol of this name, which is this one if it is the first. */
    public Object readResolve() {
        SimpleSymbol first = INTERNED.putIfAbsent(toString(), this);
        return first == null ? this : first;
    }
}
