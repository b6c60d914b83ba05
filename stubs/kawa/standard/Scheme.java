// Stand-in for the Kawa 1.x API: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (apply procedure list): calls the procedure with the list's elements. */
    public static final Procedure apply = new Procedure("apply", 8194) {
        @Override
        protected Object call(Object[] args) throws Throwable {
            // This stub takes exactly a procedure and one list, while Kawa's apply also takes
            // arguments before the list.
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    /** (procedure arg ...): calls the first argument with the ones that follow it. */
    public static final Procedure applyToArgs = new Procedure("applyToArgs", -4095) {
        @Override
        protected Object call(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }
}
