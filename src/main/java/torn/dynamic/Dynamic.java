/*
 * Calls a public method chosen by name at run time, trying each same-named method of the target's
 * class until one accepts the arguments.
 */
package torn.dynamic;

import java.lang.reflect.Method;

public class Dynamic
{
    /**
     * Calls the target's public method of that name whose parameters take the arguments, unwrapping
     * an Integer for an int parameter and the like, and returns its result.
     */
    public static Object invoke(Object target, String methodName, Object[] args)
    {
        // getMethods also returns inherited public methods, in no set order, so when two overloads
        // both accept the arguments, which one runs is not fixed.
        Method[] methods = target.getClass().getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            if (!methods[i].getName().equals(methodName))
                continue;
            try
            {
                return methods[i].invoke(target, args);
            }
            catch (IllegalArgumentException e)
            {
                // The arguments do not fit this method's parameters; try the next one.
            }
            catch (Exception e)
            {
                // An IllegalArgumentException thrown inside the called method arrives wrapped in
                // InvocationTargetException, so it lands here and stops the search instead of
                // moving on to the next overload.
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException(
            "No public method " + methodName + " of " + target.getClass().getName()
            + " takes the given arguments");
    }
}
