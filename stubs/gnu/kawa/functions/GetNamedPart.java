// Stand-in for the Kawa 1.x API: object:name, the object's public method of that name as a
// procedure. Numbers are converted to the int that a method takes.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure("get-named-part", 8194) {
        @Override
        protected Object call(Object[] args) {
            Object target = args[0];
            String methodName = args[1].toString();
            return new Procedure(methodName, -4096) {
                @Override
                protected Object call(Object[] methodArgs) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        // This stub takes the first public method with this name and argument
                        // count, whatever its parameter types, while Kawa chooses among overloads
                        // by the argument types.
                        if (method.getName().equals(methodName) && method.getParameterCount() == methodArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            for (int i = 0; i < methodArgs.length; i++) {
                                if (methodArgs[i] instanceof Number && (types[i] == int.class || types[i] == Integer.class)) {
                                    methodArgs[i] = ((Number) methodArgs[i]).intValue();
                                }
                            }
                            try {
                                return method.invoke(target, methodArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + methodName);
                }
            };
        }
    };
}
