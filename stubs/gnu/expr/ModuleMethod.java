// Stand-in for the Kawa 1.x API: a procedure of a module, run by its body under a selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
    /** A match code of WRONG_TYPE + n rejects argument n (1 for the first) for its type. */
    private static final int WRONG_TYPE = -786432;

    public final ModuleBody module;
    public final int selector;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        super(name, numArgs);
        this.module = module;
        this.selector = selector;
    }

    /** The body checks the arguments with its match method, then runs its apply method. */
    @Override
    protected Object call(Object[] args) throws Throwable {
        CallContext context = CallContext.getInstance();
        if (numArgs >> 12 < 0) {
            return module.applyN(this, args);
        }
        // Kawa's ModuleMethod passes the call straight to the body's apply methods, while this
        // stub first runs the matching match method and throws on a negative code.
        switch (args.length) {
            case 0:
                check(module.match0(this, context), args);
                return module.apply0(this);
            case 1:
                check(module.match1(this, args[0], context), args);
                return module.apply1(this, args[0]);
            case 2:
                check(module.match2(this, args[0], args[1], context), args);
                return module.apply2(this, args[0], args[1]);
            case 4:
                check(module.match4(this, args[0], args[1], args[2], args[3], context), args);
                return module.apply4(this, args[0], args[1], args[2], args[3]);
            default:
                return module.applyN(this, args);
        }
    }

    private void check(int code, Object[] args) {
        int argument = code - WRONG_TYPE;
        if (code < 0 && argument > 0 && argument <= args.length) {
            throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
        } else if (code < 0) {
            throw ModuleBody.wrongArguments(this, args.length);
        }
    }
}
