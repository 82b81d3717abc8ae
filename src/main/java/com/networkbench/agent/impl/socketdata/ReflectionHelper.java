/*
 * Wraps a target object and a class for reflective access. One constructor reads a named field,
 * another takes the value as given, and BoundMethod binds a declared method of the target class so
 * it can be called again and again. Lookup goes through findMethod and findDeclaredMethod, which
 * walk the class chain and turn every failure into NoSuchMethodException. invokeMethod always
 * calls on the stored target and wraps failures in HookException. invoke and setField try getField
 * and setField signatures in a fixed order, moving to the next shape on NoSuchMethodException.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectionHelper {
    /**
     * Class searched by findDeclaredMethod and by BoundMethod; the reading constructor assigns it
     * only after the field read succeeds.
     */
    private Class<?> targetClass;
    private Object value;
    /**
     * Receiver for every invokeMethod call; for static methods Java ignores it.
     */
    private Object target;

    static {
        fixHelper.fixfunc(new int[]{17085, 17086, 17087, 17088, 17089, 17090, 17091, 17092, 17093, 17094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Looks up the declared field by name on the class and makes it accessible. It tries a
     * get<name> method through findMethod and falls back to reading the field directly when that
     * lookup throws NoSuchMethodException.
     */
    public ReflectionHelper(Object target, Class<?> cls, String name) {
        this.target = target;
        // findClass returns its argument, so this is null only when cls is null.
        Class<?> c = findClass(cls);
        if (c == null) {
            throw new IllegalArgumentException("Cannot find Android Class: " + cls);
        } else {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                if (Modifier.isStatic(f.getModifiers())) {
                    // Clears only the local parameter, so a static field is read with a null
                    // receiver while this.target keeps the object that was passed in.
                    target = null;
                }
                Method getM;
                try {
                    getM = findMethod("get" + name, new Object[]{});
                    this.value = getM.invoke(target, new Object[]{});
                } catch (NoSuchMethodException e) {
                    this.value = f.get(target);
                }
            } catch (Exception e) {
                // Any reflective failure, including a missing field, surfaces as the unchecked
                // HookException.
                throw new HookException(e);
            }
            this.targetClass = c;
        }
    }

    /**
     * Stores the three values as given, with no reflection or validation.
     */
    public ReflectionHelper(Object target, Class<?> cls, Object value) {
        this.target = target;
        this.targetClass = cls;
        this.value = value;
    }

    /**
     * Resolves the method again on every call; a missing method throws HookException here rather
     * than at invoke time.
     */
    public ReflectionHelper.BoundMethod getMethod(String methodName, Class<?>[] declaredParamTypes) {
        ReflectionHelper.BoundMethod gm = new BoundMethod(this, methodName, declaredParamTypes);
        return gm;
    }

    /**
     * actualArgs is not read. Tries getField with three parameter shapes in turn and reports only
     * the last failure, calling getClassName again for each attempt. The call passes targetClass,
     * the stored value when the found method is static or null when it is not, and 0.
     */
    public final <T> T invoke(Object[] actualArgs) {
        Method method = null;

        try {
            method = this.findMethod("getField", new Object[]{this.getClassName(), this.getClassName(), Integer.TYPE});
        } catch (NoSuchMethodException e1) {
            try {
                method = this.findMethod("getField", new Object[]{this.getClassName(), Long.class, Integer.TYPE});
            } catch (NoSuchMethodException e2) {
                try {
                    method = this.findMethod("getField", new Object[]{this.getClassName(), Boolean.class, Integer.TYPE});
                } catch (Exception e3) {
                    throw new HookException("Exception invoking method getField: " + e3.getMessage());
                }
            }
        }

        // Unchecked cast: a wrong T shows up as a ClassCastException at the caller, not here.
        return (T) this.invokeMethod(method, new Object[]{this.targetClass, Modifier.isStatic(method.getModifiers()) ? this.value : null, Integer.valueOf(0)});
    }

    /**
     * Tries setField with int, long and boolean type arguments in that order, then invokes the one
     * found with the class, the target and the new value. A failure of all three lookups throws a
     * plain Exception.
     */
    private void setField(Class<?> cls, Object target, Object newValue) throws Exception {
        Class<?> c = this.findClass(cls);
        Method method = null;

        Exception failure;
        try {
            method = this.findMethod("setField", new Object[]{target, Integer.TYPE});
        } catch (NoSuchMethodException e1) {
            try {
                method = this.findMethod("setField", new Object[]{target, Long.TYPE});
            } catch (NoSuchMethodException e2) {
                try {
                    method = this.findMethod("setField", new Object[]{target, Boolean.TYPE});
                } catch (Exception e3) {
                    failure = new Exception("Exception invoking method getField: " + e3.getMessage());
                    throw failure;
                }
            }
        }

        this.invokeMethod(method, new Object[]{c, target, newValue});
    }


    /**
     * Returns the class unchanged, so null in gives null out.
     */
    private Class<?> findClass(Class<?> originalClass) {
        return originalClass;
    }

    /**
     * Makes the found method accessible. It turns both a null result and any exception into a bare
     * NoSuchMethodException, so the cause is lost.
     */
    private Method findMethod(String methodName, Object[] parameterTypes) throws NoSuchMethodException {
        try {
            Method method = this.findDeclaredMethod(methodName, parameterTypes);
            if (method != null) {
                method.setAccessible(true);
                return method;
            } else {
                throw new NoSuchMethodException();
            }
        } catch (Exception e) {
            throw new NoSuchMethodException();
        }
    }

    /**
     * Any failure becomes a HookException carrying only the message, including an exception thrown
     * by the method itself, which reflection wraps as InvocationTargetException.
     */
    private Object invokeMethod(Method m, Object[] constructorArgs) {
        try {
            return m.invoke(this.target, constructorArgs);
        } catch (Exception e) {
            throw new HookException("Exception invoking method " + m.getName() + ": " + e.getMessage());
        }
    }

    /**
     * Tries a no-argument getClassName first, then one that takes targetClass. Each form is
     * invoked twice, once for the null check and once for the result, so side effects happen
     * twice. A null return throws HookException, which the outer catch turns into an attempt at
     * the second form.
     */
    private String getClassName() {
        String name = "getClassName";
        Method findM = null;

        Object m;
        try {
            findM = this.findMethod(name, new Object[]{});
            m = this.invokeMethod(findM, new Object[0]);
            if (m == null) {
                throw new HookException("Null returned by method getClassName.  Probably needs porting");
            } else {
                String returnVal = this.invokeMethod(findM, new Object[0]).toString();
                return returnVal;
            }
        } catch (Exception e1) {
            try {
                findM = this.findMethod(name, new Object[]{this.targetClass});
                m = this.invokeMethod(findM, new Object[]{this.targetClass});
                if (m == null) {
                    throw new HookException("Null returned by method getClassName.  Probably needs porting");
                } else {
                    String returnVal = this.invokeMethod(findM, new Object[]{this.targetClass}).toString();
                    return returnVal;
                }
            } catch (Exception e2) {
                throw new HookException("Exception invoking method " + name + ": " + e2.getMessage());
            }
        }
    }

    /**
     * Parameter types come from the runtime classes of the given objects: an Integer matches
     * Integer, not int, and a Class value such as Integer.TYPE matches a parameter of type Class.
     * The search climbs superclasses and stops before Object. A null argument or class lands in
     * the catch, which tries only a public method of that name with no parameters.
     */
    private Method findDeclaredMethod(String name, Object[] constructorArgs) throws NoSuchMethodException {
        try {
            Class<?> clazz = this.targetClass;
            Class[] argTypes = new Class[constructorArgs.length];

            for (int i = 0; i < argTypes.length; ++i) {
                argTypes[i] = constructorArgs[i].getClass();
            }

            while (clazz != Object.class) {
                try {
                    return clazz.getDeclaredMethod(name, argTypes);
                } catch (NoSuchMethodException e) {
                    clazz = clazz.getSuperclass();
                }
            }
        } catch (Exception e1) {
            try {
                return this.targetClass.getMethod(name, new Class[0]);
            } catch (NoSuchMethodException e2) {
                ;
            }
        }

        throw new NoSuchMethodException();
    }

    /**
     * Resolves a declared method of the owner's target class once, by exact parameter types, and
     * calls it on the owner's target.
     */
    public static class BoundMethod {
        private final ReflectionHelper owner;
        private Method method;

        static {
            fixHelper.fixfunc(new int[]{23295, 23296});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public BoundMethod(ReflectionHelper owner, String methodName, Class<?>[] declaredParamTypes) {
            this.owner = owner;
            try {
                // getDeclaredMethod searches only targetClass itself, not its superclasses as
                // findDeclaredMethod does.
                method = owner.targetClass.getDeclaredMethod(methodName, declaredParamTypes);
                this.method.setAccessible(true);
            } catch (Exception e) {
                throw new HookException("Exception invoking method " + methodName + ": " + e.getMessage());
            }
        }

        /**
         * Delegates to invokeMethod, so failures arrive as HookException.
         */
        public <T> T invoke(Object[] actualArgs) {
            return (T) owner.invokeMethod(this.method, actualArgs);
        }
    }
}
