/*
 * Static reflection and call-stack helpers. They find a constructor by exact parameter types from
 * a class name, and collect a class's full type hierarchy and every method declared along it. They
 * also scan the current stack trace, either for the first frame outside given package prefixes or
 * for any frame whose class name contains given substrings. getAllMethods builds on the recursive
 * getAllSupertypes.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ReflectionUtils {
    public static final boolean DEBUG = false;

    static {
        fixHelper.fixfunc(new int[]{17284, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ReflectionUtils() {
    }

    /**
     * Returns the first declared constructor whose parameter types equal paramsType position by
     * position, or null when none does. Primitives must be given as int.class and the like, not
     * Integer.class, and an unknown class name throws ClassNotFoundException.
     */
    public static Constructor<?> findConstructor(String consName, Class<?>[] paramsType) throws ClassNotFoundException {
        Class owner = Class.forName(consName);
        Constructor[] constructors = owner.getDeclaredConstructors();
        int count = constructors.length;

        for(int index = 0; index < count; ++index) {
            Constructor co = constructors[index];
            Class[] cptypes = co.getParameterTypes();
            if(cptypes.length == paramsType.length) {
                boolean cptMatch = true;

                // Keeps looping after a mismatch; the flag only records that one happened.
                for(int i = 0; i < cptypes.length; ++i) {
                    if(!cptypes[i].equals(paramsType[i])) {
                        cptMatch = false;
                    }
                }

                if(cptMatch) {
                    return co;
                }
            }
        }

        return null;
    }

    /**
     * Holds the class, every superclass except Object, and every interface reached from any of
     * them; the set drops duplicates when an interface arrives by two paths. Null or Object gives
     * an empty set.
     */
    public static Set<Class<?>> getAllSupertypes(Class<?> origClz) {
        HashSet supertypes = new HashSet();
        if (origClz != null && !origClz.equals(Object.class)) {
            supertypes.add(origClz);
            supertypes.addAll(getAllSupertypes(origClz.getSuperclass()));
            Class[] interfaces = origClz.getInterfaces();
            int count = interfaces.length;

            for (int index = 0; index < count; ++index) {
                Class ifc = interfaces[index];
                supertypes.addAll(getAllSupertypes(ifc));
            }

            return supertypes;
        } else {
            return supertypes;
        }
    }

    /**
     * Collects declared methods of any visibility from each supertype, so an overridden method
     * appears once per declaring class; Object's own methods are not included.
     */
    public static Set<Method> getAllMethods(Class<?> base) {
        HashSet methods = new HashSet();
        Iterator types = getAllSupertypes(base).iterator();

        while (types.hasNext()) {
            Class type = (Class) types.next();
            Method[] dms = type.getDeclaredMethods();
            Method[] declared = dms;
            int count = dms.length;

            for (int index = 0; index < count; ++index) {
                Method dm = declared[index];
                methods.add(dm);
            }
        }

        return methods;
    }

    /**
     * The first frame is this method itself, so skipPackages must cover this class's package for
     * the result to be a caller. Returns "class.method:line" of the first frame whose class starts
     * with none of the prefixes, or null.
     */
    public static String getCallerLocation(String[] skipPackages) {
        StackTraceElement[] trace = (new Throwable()).getStackTrace();
        int count = trace.length;

        for (int index = 0; index < count; ++index) {
            StackTraceElement ste = trace[index];
            if (!startsWithAny(ste.getClassName(), skipPackages)) {
                return ste.getClassName() + "." + ste.getMethodName() + ":" + ste.getLineNumber();
            }
        }

        return null;
    }

    /**
     * Checks this method's own frame too, so a substring that matches this class always gives
     * true.
     */
    public static boolean isCalledFrom(String[] calledFroms) {
        StackTraceElement[] trace = (new Throwable()).getStackTrace();
        int count = trace.length;
        int index = 0;

        while (index < count) {
            StackTraceElement ste = trace[index];
            if (!containsAny(ste.getClassName(), calledFroms)) {
                ++index;
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * An empty array gives false; a null text or a null entry throws NullPointerException.
     */
    public static final boolean containsAny(String text, String[] wantsAny) {
        String[] candidates = wantsAny;
        int count = wantsAny.length;

        for (int index = 0; index < count; ++index) {
            String wantsAnyString = candidates[index];
            if (text.contains(wantsAnyString)) {
                return true;
            }
        }

        return false;
    }

    private static final boolean startsWithAny(String text, String[] wantsAny) {
        String[] candidates = wantsAny;
        int count = wantsAny.length;

        for (int index = 0; index < count; ++index) {
            String wantsAnyString = candidates[index];
            if (text.startsWith(wantsAnyString)) {
                return true;
            }
        }

        return false;
    }
}
