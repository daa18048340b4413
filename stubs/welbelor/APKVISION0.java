// Stand-in for the protector runtime that binds a class's native methods when the class loads (the
// real runtime and its library are not available). Each native method of the class is bound, through
// the small JNI library built from apkvision0.c, to the static method of the same name in the class's
// engine stand-in (<package>.NativeEngine, the receiver first for instance methods), or, where the
// engine has none, to one that returns the default value of its type.
package welbelor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public final class APKVISION0 {
    /** Where the build puts the library (see pom.xml); a path relative to the project's directory. */
    public static final String LIBRARY = System.getProperty("welbelor.library", "target/native/libapkvision0.so");

    private static boolean loaded = false;

    private APKVISION0() {
    }

    private static native int bind(Class<?> target, String name, String signature, boolean isStatic, Class<?> engine,
            String engineSignature);

    public static synchronized void registerNativesForClass(int classNumber, Class<?> target) {
        load();
        Class<?> engine;
        try {
            engine = Class.forName(target.getPackage().getName() + ".NativeEngine", true, target.getClassLoader());
        } catch (ClassNotFoundException e) {
            engine = null;
        }
        for (Method method : target.getDeclaredMethods()) {
            if (!Modifier.isNative(method.getModifiers())) {
                continue;
            }
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            Class<?>[] engineParams = method.getParameterTypes();
            if (!isStatic) {
                engineParams = new Class<?>[engineParams.length + 1];
                engineParams[0] = target;
                System.arraycopy(method.getParameterTypes(), 0, engineParams, 1, engineParams.length - 1);
            }
            Method implementation = find(engine, method.getName(), engineParams, method.getReturnType());
            String signature = descriptor(method.getParameterTypes(), method.getReturnType());
            int status = bind(target, method.getName(), signature, isStatic, implementation == null ? null : engine,
                    implementation == null ? null : descriptor(engineParams, method.getReturnType()));
            if (status != 0) {
                throw new UnsatisfiedLinkError("APKVISION0: cannot bind " + method);
            }
        }
    }

    private static Method find(Class<?> engine, String name, Class<?>[] params, Class<?> returnType) {
        if (engine == null) {
            return null;
        }
        try {
            Method method = engine.getDeclaredMethod(name, params);
            return Modifier.isStatic(method.getModifiers()) && method.getReturnType() == returnType ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * A JNI library is tied to one class loader, and a test run makes one per sandbox, so each loader
     * loads its own copy.
     */
    private static void load() {
        if (loaded) {
            return;
        }
        try {
            Path copy = Files.createTempFile("apkvision0", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(Paths.get(LIBRARY), copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toAbsolutePath().toString());
        } catch (java.io.IOException e) {
            throw new UnsatisfiedLinkError("APKVISION0: cannot load " + LIBRARY + ": " + e);
        }
        loaded = true;
    }

    private static String descriptor(Class<?>[] params, Class<?> returnType) {
        StringBuilder sb = new StringBuilder("(");
        Arrays.stream(params).forEach(p -> sb.append(descriptor(p)));
        return sb.append(')').append(descriptor(returnType)).toString();
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        return String.valueOf("VZBCSIJFD".charAt(Arrays.asList(void.class, boolean.class, byte.class, char.class,
                short.class, int.class, long.class, float.class, double.class).indexOf(type)));
    }
}
