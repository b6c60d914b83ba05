// Stand-in for the screens' Scheme runtime: it sets component properties and calls component
// methods and primitives with their arguments coerced to the declared types, and does the
// companion (REPL) side of building a screen into the running form.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.Language;
import gnu.expr.ModuleInfo;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /** Boolean.FALSE unless the companion (REPL) runs the screens' bodies. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The current form. */
    public static Object $Stthis$Mnform$St;

    /** The current form's start value. */
    public static final Procedure get$Mnstart$Mnvalue = new Procedure("get-start-value", 0) {
        @Override
        protected Object call(Object[] args) {
            return ((Form) $Stthis$Mnform$St).getStartValue();
        }
    };

    /** Closes the current form. */
    public static final Procedure close$Mnscreen = new Procedure("close-screen", 0) {
        @Override
        protected Object call(Object[] args) {
            ((Form) $Stthis$Mnform$St).finish();
            return Values.empty;
        }
    };

    private boolean ready;

    /** Sets the runtime up the first time; later calls change nothing. */
    @Override
    public void run() {
        if (!ready) {
            ready = true;
            ModuleInfo.register(this);
            Language.setDefaults(Scheme.getInstance());
        }
    }

    /** Makes the active form current. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    /** A component given as a symbol is the one bound to it in the current form. */
    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        try {
            return callYailPrimitive(GetNamedPart.getNamedPart.apply2(lookup(component), method), args, types, method);
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>rethrow(thrown);
        }
    }

    /** Applies the procedure to the arguments, each coerced to its type. */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object description) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i].toString());
        }
        try {
            return ((Procedure) procedure).applyN(values);
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>rethrow(thrown);
        }
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(String.valueOf(value));
                } catch (NumberFormatException e) {
                    break;
                }
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Type Error");
    }

    /** Binds name to value in the current form's environment. */
    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        try {
            ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment")).apply2(name, value);
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>rethrow(thrown);
        }
    }

    /** Creates a component in the current form, binds it there and sets it up, as $define would. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookup(container));
            addToCurrentFormEnvironment((Symbol) name, component);
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            if (initThunk != Boolean.FALSE) {
                ((Procedure) initThunk).apply0();
            }
            ((Form) $Stthis$Mnform$St).callInitialize(component);
            return component;
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>rethrow(thrown);
        }
    }

    private static Object lookup(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "lookup$Mnin$Mnform$Mnenvironment")).apply1(component);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
