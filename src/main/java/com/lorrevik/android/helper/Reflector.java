/*
 * Calls a method by name through reflection, private ones included, with argument types given
 * explicitly and every failure swallowed.
 */
package com.lorrevik.android.helper;

import java.lang.reflect.Method;

public class Reflector {

    /**
     * Carries the type separately because lookup needs exact parameter types, such as int.class
     * for an int parameter, or a type for a null value.
     */
    public static final class TypedObject {
        private final Object mObject;
        private final Class mType;

        public TypedObject(Object object, Class clazz) {
            mObject = object;
            mType = clazz;
        }

        Object getObject() {
            return mObject;
        }

        Class getType() {
            return mType;
        }
    }

    public static void invokeMethodExceptionSafe(
            Object receiver, String methodName, TypedObject... args) {
        if (receiver == null) {
            return;
        }

        try {
            Class[] classes = new Class[args == null ? 0 : args.length];
            Object[] objects = new Object[args == null ? 0 : args.length];
            if (args != null) {
                for (int i = 0, size = classes.length; i < size; i++) {
                    classes[i] = args[i].getType();
                    objects[i] = args[i].getObject();
                }
            }
            // Searches only the receiver's own class, not inherited methods. A missing method, a
            // null args element or a throwing call all end in the catch, and the return value is
            // discarded.
            Method m = receiver.getClass().getDeclaredMethod(methodName, classes);
            m.setAccessible(true);
            m.invoke(receiver, objects);
        } catch (Throwable e) {
            // Any exceptions should be ignored here.
        }
    }
}
