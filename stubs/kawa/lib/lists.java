// Stand-in for the Kawa 1.x API: Scheme's list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = part("car", 0, true);
    public static final Procedure cdr = part("cdr", 1, false);
    public static final Procedure cadr = part("cadr", 1, true);
    public static final Procedure caddr = part("caddr", 2, true);
    public static final Procedure cadddr = part("cadddr", 3, true);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object element : list.toArray()) {
            reversed = Pair.make(element, reversed);
        }
        return reversed;
    }

    /** A one-argument procedure that skips cdrs pairs, then gives the car or the rest of the list. */
    private static Procedure part(String name, int cdrs, boolean thenCar) {
        return new Procedure(name, 4097) {
            @Override
            protected Object call(Object[] args) {
                Object list = args[0];
                for (int i = 0; i < cdrs; i++) {
                    list = ((Pair) list).getCdr();
                }
                // A non-pair gives ClassCastException in this stub, while Kawa's car and cdr raise
                // WrongType.
                return thenCar ? ((Pair) list).getCar() : list;
            }
        };
    }
}
