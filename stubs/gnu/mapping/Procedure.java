// Stand-in for the Kawa 1.x API: a callable procedure with a fixed range of argument counts.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
    /** The procedure's name: a symbol, a string or null. */
    protected final Object name;
    /** Minimum argument count plus the maximum times 4096; a maximum of -1 takes any number. */
    protected final int numArgs;
    private final Map<Object, Object> properties = new HashMap<>();

    protected Procedure(Object name, int numArgs) {
        this.name = name;
        this.numArgs = numArgs;
    }

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] {arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    /** Checks the argument count, then runs the procedure. */
    public Object applyN(Object[] args) throws Throwable {
        int min = numArgs & 0xFFF;
        int max = numArgs >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            // Kawa reports a wrong argument count with WrongArguments, not with
            // IllegalArgumentException.
            throw new IllegalArgumentException("call to '" + name + "' has " + args.length
                    + " arguments, it takes " + min + (max < 0 ? " or more" : max == min ? "" : " to " + max));
        }
        return call(args);
    }

    protected abstract Object call(Object[] args) throws Throwable;

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
