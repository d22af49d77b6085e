package com.galdelia.android;

// Calls the classes and methods the tracker names (advertising id, referrer lookup) by reflection.
final class ReflectionHelper {
    static Object invokeStatic(String className, String methodName, Class<?>[] paramTypes, Object[] args) throws Exception {
        return Class.forName(className).getMethod(methodName, paramTypes).invoke(null, args);
    }

    static Object invokeMethod(Object target, String methodName, Class<?>[] paramTypes, Object... args) throws Exception {
        if (paramTypes == null) {
            paramTypes = new Class<?>[0];
        }
        return target.getClass().getMethod(methodName, paramTypes).invoke(target, args);
    }
}
